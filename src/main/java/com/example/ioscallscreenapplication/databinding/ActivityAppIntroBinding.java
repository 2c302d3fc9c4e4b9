/*
 * Wraps the activity_app_intro view tree in a typed holder for the intro screen: inflate builds
 * the layout from resources, and bind resolves the back, next, skip and finish controls, the
 * indicator row and the ViewPager by id. A binding is returned only when all six views are
 * present; otherwise the first missing id is reported in a NullPointerException. The root
 * ConstraintLayout is exposed through getRoot for use as the activity's content.
 */
package com.example.ioscallscreenapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.ioscallscreenapplication.R;

public final class ActivityAppIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnFinish;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final ViewPager slideViewPager;

  private ActivityAppIntroBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnFinish, @NonNull ImageView btnNext, @NonNull TextView btnSkip,
      @NonNull LinearLayout indicatorLayout, @NonNull ViewPager slideViewPager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnFinish = btnFinish;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.indicatorLayout = indicatorLayout;
    this.slideViewPager = slideViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent means the root's own layout_width and layout_height attributes are
   * not resolved against a container until the view is later attached.
   */
  @NonNull
  public static ActivityAppIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView so the view handed to bind is the layout root, not the
    // parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.activity_app_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppIntroBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the resource that was not found.
    int id;
    // Each found view is held in a local and only assembled into a binding at the end, so a
    // partial binding is never returned; if btnNext is absent, btnBack and btnFinish are dropped
    // and the message names btnNext.
    missingId: {
      id = R.id.btnBack;
      // The assignment casts the found view to the declared type, so a view with the right id but
      // a different class raises ClassCastException rather than reaching the missing-view path.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnFinish;
      TextView btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btnNext;
      ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.indicatorLayout;
      LinearLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.slideViewPager;
      ViewPager slideViewPager = ViewBindings.findChildViewById(rootView, id);
      if (slideViewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; the layout must keep that root type for bind to
      // succeed.
      return new ActivityAppIntroBinding((ConstraintLayout) rootView, btnBack, btnFinish, btnNext,
          btnSkip, indicatorLayout, slideViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
