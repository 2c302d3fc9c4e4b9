/*
 * Binds the flash-call settings layout to typed fields: a flash switch, on-time and off-time
 * sliders, several text actions and plain views. inflate inflates the layout and hands its root to
 * bind. bind resolves each id in a fixed order and either builds the instance or throws an
 * exception naming the first missing id. A constructed instance therefore holds a non-null
 * reference in every field.
 */
package com.example.ioscallscreenapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ioscallscreenapplication.R;
import com.google.android.material.slider.Slider;

/**
 * Same structure as the contact-detail binding but for a different layout, so field names the two
 * share, such as appBarLayout and backBtn, have different view types here.
 */
public final class ActivityFlashCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final ConstraintLayout appBarLayout;

  @NonNull
  public final LinearLayout backBtn;

  @NonNull
  public final TextView closeHeading;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * A Material Slider; this class only exposes it, so its range, step and the meaning of its value
   * come from the layout and from callers.
   */
  @NonNull
  public final Slider offTimeSlider;

  @NonNull
  public final Slider onTimeSlider;

  @NonNull
  public final TextView openlaytext;

  @NonNull
  public final TextView saveFlashSettings;

  /**
   * This is the framework android.widget.Switch, so the layout must declare a view castable to
   * that class at this id for bind to succeed.
   */
  @NonNull
  public final Switch switchFlash;

  @NonNull
  public final TextView testFlashlight;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * Typed as plain View, so any view class at this id, and at v1 to v3, passes the cast in bind.
   */
  @NonNull
  public final View toolbarViewLine;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  /**
   * Private; only bind calls it, after checking every argument for null.
   */
  private ActivityFlashCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adLayout, @NonNull ConstraintLayout appBarLayout,
      @NonNull LinearLayout backBtn, @NonNull TextView closeHeading,
      @NonNull ConstraintLayout constraintLayout, @NonNull Slider offTimeSlider,
      @NonNull Slider onTimeSlider, @NonNull TextView openlaytext,
      @NonNull TextView saveFlashSettings, @NonNull Switch switchFlash,
      @NonNull TextView testFlashlight, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull View toolbarViewLine, @NonNull View v1, @NonNull View v2, @NonNull View v3) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.appBarLayout = appBarLayout;
    this.backBtn = backBtn;
    this.closeHeading = closeHeading;
    this.constraintLayout = constraintLayout;
    this.offTimeSlider = offTimeSlider;
    this.onTimeSlider = onTimeSlider;
    this.openlaytext = openlaytext;
    this.saveFlashSettings = saveFlashSettings;
    this.switchFlash = switchFlash;
    this.testFlashlight = testFlashlight;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.toolbarViewLine = toolbarViewLine;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlashCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToParent as false, so no parent is dereferenced and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlashCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is this layout's root; with true,
    // LayoutInflater would return parent instead. attachToParent true needs a non-null parent for
    // the addView call below.
    View root = inflater.inflate(R.layout.activity_flash_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout whose descendants carry each of the seventeen ids
   * looked up below. If several are absent, only the first one in this order is reported.
   */
  @NonNull
  public static ActivityFlashCallBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.adLayout;
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      ConstraintLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back_btn;
      LinearLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.close_heading;
      TextView closeHeading = ViewBindings.findChildViewById(rootView, id);
      if (closeHeading == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.off_time_slider;
      // Off-time is checked before on-time, so if both sliders are missing, the error names
      // off_time_slider.
      Slider offTimeSlider = ViewBindings.findChildViewById(rootView, id);
      if (offTimeSlider == null) {
        break missingId;
      }

      id = R.id.on_time_slider;
      Slider onTimeSlider = ViewBindings.findChildViewById(rootView, id);
      if (onTimeSlider == null) {
        break missingId;
      }

      id = R.id.openlaytext;
      TextView openlaytext = ViewBindings.findChildViewById(rootView, id);
      if (openlaytext == null) {
        break missingId;
      }

      id = R.id.save_flash_settings;
      TextView saveFlashSettings = ViewBindings.findChildViewById(rootView, id);
      if (saveFlashSettings == null) {
        break missingId;
      }

      id = R.id.switch_flash;
      Switch switchFlash = ViewBindings.findChildViewById(rootView, id);
      if (switchFlash == null) {
        break missingId;
      }

      id = R.id.test_flashlight;
      TextView testFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (testFlashlight == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.toolbar_view_line;
      View toolbarViewLine = ViewBindings.findChildViewById(rootView, id);
      if (toolbarViewLine == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. The cast of rootView throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new ActivityFlashCallBinding((ConstraintLayout) rootView, adLayout, appBarLayout,
          backBtn, closeHeading, constraintLayout, offTimeSlider, onTimeSlider, openlaytext,
          saveFlashSettings, switchFlash, testFlashlight, textView5, textView6, toolbarViewLine, v1,
          v2, v3);
    }
    // id holds the value from the failing lookup, so an absent switch gives a message ending in
    // com.example.ioscallscreenapplication:id/switch_flash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
