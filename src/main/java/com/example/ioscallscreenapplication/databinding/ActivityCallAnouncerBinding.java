/*
 * Wraps the activity_call_anouncer view tree in a typed holder for the announcer settings screen:
 * inflate builds the layout from resources and hands its root to bind, which resolves twenty-eight
 * child views by id, one after another. Only when every lookup succeeds does the private
 * constructor assemble them into a binding; the first failure ends the sequence and throws a
 * NullPointerException naming that id. Callers read the sliders, switches and text fields through
 * the public fields and use getRoot for the ConstraintLayout root. The binding keeps references
 * only, so the values the user enters live in the views themselves.
 */
package com.example.ioscallscreenapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ioscallscreenapplication.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.slider.Slider;

public final class ActivityCallAnouncerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found as a LinearLayout; the binding adds nothing to it, so any content placed inside comes
   * from the caller.
   */
  @NonNull
  public final LinearLayout adViewAnnouncer;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout backBtn;

  @NonNull
  public final TextView closeHeading;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final TextView numberOfTimesAnounce;

  @NonNull
  public final LinearLayout openlay;

  @NonNull
  public final TextView openlaytext;

  /**
   * Material Slider; its range and step come from the layout, and the binding neither reads nor
   * sets its value.
   */
  @NonNull
  public final Slider pitchSlider;

  @NonNull
  public final TextView saveSettings;

  /**
   * Together with sayBefore, an EditText whose text is read directly from the view, since the
   * binding stores no copy of its content.
   */
  @NonNull
  public final EditText sayAfter;

  @NonNull
  public final EditText sayBefore;

  /**
   * Typed as the platform android.widget.Switch, so a layout using a different switch class under
   * this id fails the lookup's cast.
   */
  @NonNull
  public final Switch speakCallerNameSwitch;

  @NonNull
  public final Switch speakUnknownNumberSwitch;

  @NonNull
  public final Slider speechRateSlider;

  @NonNull
  public final TextView testTextBtn;

  @NonNull
  public final EditText testTextEdittext;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final View toolbarViewLine;

  /**
   * Declared as plain View, so any view class with this id matches; the same holds for the seven
   * that follow.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  @NonNull
  public final View v5;

  @NonNull
  public final View v6;

  @NonNull
  public final View v7;

  @NonNull
  public final View v8;

  /**
   * Argument order must match the call at the end of bind exactly, since many parameters share a
   * type and a swap would still compile.
   */
  private ActivityCallAnouncerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adViewAnnouncer, @NonNull AppBarLayout appBarLayout,
      @NonNull LinearLayout backBtn, @NonNull TextView closeHeading,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull TextView numberOfTimesAnounce, @NonNull LinearLayout openlay,
      @NonNull TextView openlaytext, @NonNull Slider pitchSlider, @NonNull TextView saveSettings,
      @NonNull EditText sayAfter, @NonNull EditText sayBefore,
      @NonNull Switch speakCallerNameSwitch, @NonNull Switch speakUnknownNumberSwitch,
      @NonNull Slider speechRateSlider, @NonNull TextView testTextBtn,
      @NonNull EditText testTextEdittext, @NonNull TextView textView6, @NonNull Toolbar toolBar,
      @NonNull View toolbarViewLine, @NonNull View v1, @NonNull View v2, @NonNull View v3,
      @NonNull View v4, @NonNull View v5, @NonNull View v6, @NonNull View v7, @NonNull View v8) {
    this.rootView = rootView;
    this.adViewAnnouncer = adViewAnnouncer;
    this.appBarLayout = appBarLayout;
    this.backBtn = backBtn;
    this.closeHeading = closeHeading;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.numberOfTimesAnounce = numberOfTimesAnounce;
    this.openlay = openlay;
    this.openlaytext = openlaytext;
    this.pitchSlider = pitchSlider;
    this.saveSettings = saveSettings;
    this.sayAfter = sayAfter;
    this.sayBefore = sayBefore;
    this.speakCallerNameSwitch = speakCallerNameSwitch;
    this.speakUnknownNumberSwitch = speakUnknownNumberSwitch;
    this.speechRateSlider = speechRateSlider;
    this.testTextBtn = testTextBtn;
    this.testTextEdittext = testTextEdittext;
    this.textView6 = textView6;
    this.toolBar = toolBar;
    this.toolbarViewLine = toolbarViewLine;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
    this.v7 = v7;
    this.v8 = v8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent leaves the root's layout params unresolved until the view is attached
   * somewhere.
   */
  @NonNull
  public static ActivityCallAnouncerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallAnouncerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView instead of inflate keeps the layout root as the view passed to
    // bind, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_call_anouncer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallAnouncerBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the resource that was not found.
    int id;
    // The lookup order fixes which id is reported when several views are absent; with
    // adViewAnnouncer through save_settings present but say_after absent, id holds R.id.say_after
    // at the break and later lookups never run.
    missingId: {
      id = R.id.adViewAnnouncer;
      LinearLayout adViewAnnouncer = ViewBindings.findChildViewById(rootView, id);
      if (adViewAnnouncer == null) {
        break missingId;
      }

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

      id = R.id.close_heading;
      TextView closeHeading = ViewBindings.findChildViewById(rootView, id);
      if (closeHeading == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.number_of_times_anounce;
      TextView numberOfTimesAnounce = ViewBindings.findChildViewById(rootView, id);
      if (numberOfTimesAnounce == null) {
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

      id = R.id.pitch_slider;
      // The assignment casts the found view to Slider, so a view of another class under
      // pitch_slider raises ClassCastException rather than the missing-view exception.
      Slider pitchSlider = ViewBindings.findChildViewById(rootView, id);
      if (pitchSlider == null) {
        break missingId;
      }

      id = R.id.save_settings;
      TextView saveSettings = ViewBindings.findChildViewById(rootView, id);
      if (saveSettings == null) {
        break missingId;
      }

      id = R.id.say_after;
      EditText sayAfter = ViewBindings.findChildViewById(rootView, id);
      if (sayAfter == null) {
        break missingId;
      }

      id = R.id.say_before;
      EditText sayBefore = ViewBindings.findChildViewById(rootView, id);
      if (sayBefore == null) {
        break missingId;
      }

      id = R.id.speak_caller_name_switch;
      Switch speakCallerNameSwitch = ViewBindings.findChildViewById(rootView, id);
      if (speakCallerNameSwitch == null) {
        break missingId;
      }

      id = R.id.speak_unknown_number_switch;
      Switch speakUnknownNumberSwitch = ViewBindings.findChildViewById(rootView, id);
      if (speakUnknownNumberSwitch == null) {
        break missingId;
      }

      id = R.id.speech_rate_slider;
      Slider speechRateSlider = ViewBindings.findChildViewById(rootView, id);
      if (speechRateSlider == null) {
        break missingId;
      }

      id = R.id.test_text_btn;
      TextView testTextBtn = ViewBindings.findChildViewById(rootView, id);
      if (testTextBtn == null) {
        break missingId;
      }

      id = R.id.test_text_edittext;
      EditText testTextEdittext = ViewBindings.findChildViewById(rootView, id);
      if (testTextEdittext == null) {
        break missingId;
      }

      // Lookup by id alone means a view with the right type but placed outside rootView's subtree
      // is not found and counts as missing.
      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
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

      id = R.id.v4;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v5;
      View v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }

      id = R.id.v6;
      View v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }

      id = R.id.v7;
      View v7 = ViewBindings.findChildViewById(rootView, id);
      if (v7 == null) {
        break missingId;
      }

      id = R.id.v8;
      View v8 = ViewBindings.findChildViewById(rootView, id);
      if (v8 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for the cast to succeed; a layout with any other root
      // type fails here after all lookups have passed.
      return new ActivityCallAnouncerBinding((ConstraintLayout) rootView, adViewAnnouncer,
          appBarLayout, backBtn, closeHeading, collapsingToolbarLayout, numberOfTimesAnounce,
          openlay, openlaytext, pitchSlider, saveSettings, sayAfter, sayBefore,
          speakCallerNameSwitch, speakUnknownNumberSwitch, speechRateSlider, testTextBtn,
          testTextEdittext, textView6, toolBar, toolbarViewLine, v1, v2, v3, v4, v5, v6, v7, v8);
    }
    // The message carries the full package:type/entry resource name of the id recorded at the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
