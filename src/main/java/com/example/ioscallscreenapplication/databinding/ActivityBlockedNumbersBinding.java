/*
 * Wraps the activity_blocked_numbers view tree in a typed holder: inflate creates the layout under
 * an optional parent and hands its root to bind, which fetches eleven child views by id in a fixed
 * order. Every lookup must succeed before the private constructor is called, so each public field
 * is non-null once a binding exists. A failed lookup stops the sequence and throws a
 * NullPointerException carrying the resource name of that id. The CoordinatorLayout root returned
 * by getRoot is what an activity would pass to setContentView.
 */
package com.example.ioscallscreenapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ioscallscreenapplication.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityBlockedNumbersBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout backBtn;

  /**
   * RecyclerView for the blocked-number list; the binding only holds the reference, so setting an
   * adapter and layout manager is up to the caller.
   */
  @NonNull
  public final RecyclerView blocklistlistRecycler;

  @NonNull
  public final TextView closeHeading;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final LinearLayout openlay;

  @NonNull
  public final TextView openlaytext;

  /**
   * Alongside tvNoBlockedContacts and the list, this is one of three views found for the list
   * area; the binding sets none of their visibility, so which one shows is left to the caller.
   */
  @NonNull
  public final ProgressBar progressBlockedContacts;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Declared as plain View, so any view class carrying this id satisfies the lookup without a type
   * cast failing.
   */
  @NonNull
  public final View toolbarViewLine;

  @NonNull
  public final TextView tvNoBlockedContacts;

  /**
   * Private so instances only come from bind, which guarantees each argument was found under the
   * same root.
   */
  private ActivityBlockedNumbersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout backBtn,
      @NonNull RecyclerView blocklistlistRecycler, @NonNull TextView closeHeading,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull LinearLayout openlay,
      @NonNull TextView openlaytext, @NonNull ProgressBar progressBlockedContacts,
      @NonNull Toolbar toolBar, @NonNull View toolbarViewLine, @NonNull TextView tvNoBlockedContacts) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backBtn = backBtn;
    this.blocklistlistRecycler = blocklistlistRecycler;
    this.closeHeading = closeHeading;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.openlay = openlay;
    this.openlaytext = openlaytext;
    this.progressBlockedContacts = progressBlockedContacts;
    this.toolBar = toolBar;
    this.toolbarViewLine = toolbarViewLine;
    this.tvNoBlockedContacts = tvNoBlockedContacts;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlockedNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for building the layout standalone, for example in an activity, with no
    // parent to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlockedNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed for attaching here so inflate returns the layout's root; the explicit
    // addView below then attaches when requested, and a null parent with attachToParent true would
    // fail at that call.
    View root = inflater.inflate(R.layout.activity_blocked_numbers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlockedNumbersBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the resource that was not found.
    int id;
    // Lookups follow the field order, so when several views are absent only the earliest is
    // reported; with appBarLayout and back_btn found but blocklistlist_recycler absent, id is
    // R.id.blocklistlist_recycler when the break runs.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back_btn;
      LinearLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.blocklistlist_recycler;
      RecyclerView blocklistlistRecycler = ViewBindings.findChildViewById(rootView, id);
      if (blocklistlistRecycler == null) {
        break missingId;
      }

      id = R.id.close_heading;
      TextView closeHeading = ViewBindings.findChildViewById(rootView, id);
      if (closeHeading == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      // The assignment casts to CollapsingToolbarLayout, so a differently typed view under this id
      // fails with ClassCastException instead of taking the missing-view path.
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.openlay;
      LinearLayout openlay = ViewBindings.findChildViewById(rootView, id);
      if (openlay == null) {
        break missingId;
      }

      id = R.id.openlaytext;
      TextView openlaytext = ViewBindings.findChildViewById(rootView, id);
      if (openlaytext == null) {
        break missingId;
      }

      id = R.id.progress_blocked_contacts;
      ProgressBar progressBlockedContacts = ViewBindings.findChildViewById(rootView, id);
      if (progressBlockedContacts == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.toolbar_view_line;
      View toolbarViewLine = ViewBindings.findChildViewById(rootView, id);
      if (toolbarViewLine == null) {
        break missingId;
      }

      id = R.id.tvNoBlockedContacts;
      TextView tvNoBlockedContacts = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBlockedContacts == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a CoordinatorLayout.
      return new ActivityBlockedNumbersBinding((CoordinatorLayout) rootView, appBarLayout, backBtn,
          blocklistlistRecycler, closeHeading, collapsingToolbarLayout, openlay, openlaytext,
          progressBlockedContacts, toolBar, toolbarViewLine, tvNoBlockedContacts);
    }
    // getResourceName yields the full package:type/entry name, so the message identifies the exact
    // resource that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
