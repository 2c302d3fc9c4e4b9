/*
 * Wraps the inflated recents layout and exposes its sixteen children as typed, non-null fields.
 * These include the app-bar, collapsing-toolbar and tab widgets from the Material library, a
 * RecyclerView, a ProgressBar and empty-state views. inflate builds the tree and passes it to
 * bind. bind resolves each id in the order written and either constructs the binding or throws,
 * naming the first absent id. No adapter, listener or visibility state is set here; the class only
 * holds references.
 */
package com.example.ioscallscreenapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ioscallscreenapplication.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentRecentsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView clearAllRecents;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Only the RecyclerView itself is stored; nothing here attaches an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView contactlogsRecyclerview;

  @NonNull
  public final TextView editRecents;

  @NonNull
  public final LinearLayout linearTab;

  @NonNull
  public final AppCompatButton missedList;

  /**
   * The empty-state group and the progress bar below are both required views, so bind fails if the
   * layout drops either one.
   */
  @NonNull
  public final LinearLayout noRecents;

  @NonNull
  public final ImageView noRecentsImage;

  @NonNull
  public final TextView noRecentsText;

  @NonNull
  public final LinearLayout openlay;

  @NonNull
  public final TextView openlaytext;

  @NonNull
  public final ProgressBar progressRecents;

  @NonNull
  public final AppCompatButton recentsList;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Private, so every instance comes from bind after all sixteen lookups returned non-null.
   * Several arguments share the TextView, LinearLayout or AppCompatButton type, so their order in
   * the call must match the field they fill.
   */
  private FragmentRecentsBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull TextView clearAllRecents,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull RecyclerView contactlogsRecyclerview, @NonNull TextView editRecents,
      @NonNull LinearLayout linearTab, @NonNull AppCompatButton missedList,
      @NonNull LinearLayout noRecents, @NonNull ImageView noRecentsImage,
      @NonNull TextView noRecentsText, @NonNull LinearLayout openlay, @NonNull TextView openlaytext,
      @NonNull ProgressBar progressRecents, @NonNull AppCompatButton recentsList,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clearAllRecents = clearAllRecents;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.contactlogsRecyclerview = contactlogsRecyclerview;
    this.editRecents = editRecents;
    this.linearTab = linearTab;
    this.missedList = missedList;
    this.noRecents = noRecents;
    this.noRecentsImage = noRecentsImage;
    this.noRecentsText = noRecentsText;
    this.openlay = openlay;
    this.openlaytext = openlaytext;
    this.progressRecents = progressRecents;
    this.recentsList = recentsList;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and nothing is attached; the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so bind receives the layout's own root. When
    // attachToParent is true, the root is added afterwards, so parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_recents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecentsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is updated before each lookup so the break carries the failing id out. If appBarLayout
      // and clear_all_recents exist but collapsingToolbarLayout does not, the block exits with id
      // equal to R.id.collapsingToolbarLayout.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.clear_all_recents;
      TextView clearAllRecents = ViewBindings.findChildViewById(rootView, id);
      if (clearAllRecents == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.contactlogs_recyclerview;
      RecyclerView contactlogsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (contactlogsRecyclerview == null) {
        break missingId;
      }

      id = R.id.edit_recents;
      TextView editRecents = ViewBindings.findChildViewById(rootView, id);
      if (editRecents == null) {
        break missingId;
      }

      id = R.id.linear_tab;
      LinearLayout linearTab = ViewBindings.findChildViewById(rootView, id);
      if (linearTab == null) {
        break missingId;
      }

      id = R.id.missed_list;
      AppCompatButton missedList = ViewBindings.findChildViewById(rootView, id);
      if (missedList == null) {
        break missingId;
      }

      id = R.id.no_recents;
      LinearLayout noRecents = ViewBindings.findChildViewById(rootView, id);
      if (noRecents == null) {
        break missingId;
      }

      id = R.id.no_recents_image;
      ImageView noRecentsImage = ViewBindings.findChildViewById(rootView, id);
      if (noRecentsImage == null) {
        break missingId;
      }

      id = R.id.no_recents_text;
      TextView noRecentsText = ViewBindings.findChildViewById(rootView, id);
      if (noRecentsText == null) {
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

      id = R.id.progress_recents;
      ProgressBar progressRecents = ViewBindings.findChildViewById(rootView, id);
      if (progressRecents == null) {
        break missingId;
      }

      id = R.id.recents_list;
      AppCompatButton recentsList = ViewBindings.findChildViewById(rootView, id);
      if (recentsList == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the final cast throws ClassCastException if the
      // layout's root is not a FrameLayout.
      return new FragmentRecentsBinding((FrameLayout) rootView, appBarLayout, clearAllRecents,
          collapsingToolbarLayout, contactlogsRecyclerview, editRecents, linearTab, missedList,
          noRecents, noRecentsImage, noRecentsText, openlay, openlaytext, progressRecents,
          recentsList, tabLayout, toolBar);
    }
    // The numeric id is turned into its package:type/entry name for the exception message. The
    // NullPointerException keeps bind from ever returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
