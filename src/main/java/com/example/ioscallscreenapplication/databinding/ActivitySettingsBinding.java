/*
 * Holds direct references to the views of the activity_settings layout, so callers reach them
 * through fields instead of repeated id lookups. Either inflate overload inflates that layout and
 * passes its root to bind. bind looks up every required child by id in a fixed order and calls the
 * private constructor only once all of them are found. If any lookup fails, bind throws a
 * NullPointerException naming the first missing id, so a partly filled instance never exists.
 * Every field is final and set once, and getRoot hands back the layout's top view.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ioscallscreenapplication.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * The type of each field is enforced during lookup in bind: a view that has the expected id but a
 * different class makes the assignment throw a ClassCastException instead of yielding null.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Private, so it is reachable only through getRoot; its ConstraintLayout type comes from the
   * cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is non-null after construction, because bind stops before the
   * constructor whenever one of them is missing.
   */
  @NonNull
  public final ConstraintLayout about;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  // card view for premium
  public final CardView cardPremium;

  @NonNull
  public final ConstraintLayout clExit;

  @NonNull
  public final ConstraintLayout clHelp;

  @NonNull
  public final TextView closeHeading;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final LinearLayout openlay;

  @NonNull
  public final TextView openlaytext;

  @NonNull
  // premium icon
  public final ImageView premIcon;

  @NonNull
  // privacy policy section
  public final ConstraintLayout privacyPolicy;

  @NonNull
  // layout to rate on google play store
  public final ConstraintLayout rateOngoogleplay;

  @NonNull
  public final TextView settingTxt;

  @NonNull
  public final TextView settingTxt2;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final View toolbarViewLine;

  @NonNull
  public final ConstraintLayout toolbarcollapselay;

  @NonNull
  public final TextView txtGet;

  @NonNull
  public final TextView txtGetPrem;

  @NonNull
  public final View v1;

  /**
   * Private, so instances come only from bind, which has already checked each argument; the
   * constructor itself does no checking and only stores the references.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout about,
      @NonNull AppBarLayout appBarLayout,
      @NonNull CardView cardPremium,
      @NonNull ConstraintLayout clExit,
      @NonNull ConstraintLayout clHelp,
      @NonNull TextView closeHeading,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ImageView imageView2,
      @NonNull ImageView imageView3,
      @NonNull ImageView imageView5,
      @NonNull ImageView ivExit,
      @NonNull ImageView ivHelp,
      @NonNull LinearLayout openlay,
      @NonNull TextView openlaytext,
      @NonNull ImageView premIcon,
      @NonNull ConstraintLayout privacyPolicy,
      @NonNull ConstraintLayout rateOngoogleplay,
      @NonNull TextView settingTxt,
      @NonNull TextView settingTxt2,
      @NonNull TextView textView9,
      @NonNull Toolbar toolBar,
      @NonNull View toolbarViewLine,
      @NonNull ConstraintLayout toolbarcollapselay,
      @NonNull TextView txtGet,
      @NonNull TextView txtGetPrem,
      @NonNull View v1) {
    this.rootView = rootView;
    this.about = about;
    this.appBarLayout = appBarLayout;
    this.cardPremium = cardPremium;
    this.clExit = clExit;
    this.clHelp = clHelp;
    this.closeHeading = closeHeading;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView5 = imageView5;
    this.ivExit = ivExit;
    this.ivHelp = ivHelp;
    this.openlay = openlay;
    this.openlaytext = openlaytext;
    this.premIcon = premIcon;
    this.privacyPolicy = privacyPolicy;
    this.rateOngoogleplay = rateOngoogleplay;
    this.settingTxt = settingTxt;
    this.settingTxt2 = settingTxt2;
    this.textView9 = textView9;
    this.toolBar = toolBar;
    this.toolbarViewLine = toolbarViewLine;
    this.toolbarcollapselay = toolbarcollapselay;
    this.txtGet = txtGet;
    this.txtGetPrem = txtGetPrem;
    this.v1 = v1;
  }

  /**
   * Returns the same view that was inflated or passed to bind; the narrower ConstraintLayout
   * return type is a covariant override of ViewBinding's View-returning getRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the root comes back detached, and its layout parameters
   * that need a parent are not generated.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, otherwise parent.addView
   * throws a NullPointerException.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because with true LayoutInflater returns the parent rather than
    // the new view, and bind needs the layout's own root; the parent is still passed so the root
    // gets layout parameters that suit it.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      // Attaching after inflation means the added view is exactly the one bind then scans.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout; the view must be a ConstraintLayout, and
   * the cast that checks this runs only after every lookup has succeeded.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The label and the String local further down share the name missingId, which Java allows
    // because labels have their own namespace.
    missingId: {
      // id is written before each lookup so that after a break it still holds the id that failed;
      // for example, if about is found but appBarLayout is not, the exception names appBarLayout
      // and the later views are never searched.
      id = R.id.about;
      // findChildViewById returns null when no descendant of rootView has this id, which is the
      // only case that triggers the break.
      ConstraintLayout about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cardPremium;
      CardView cardPremium = ViewBindings.findChildViewById(rootView, id);
      if (cardPremium == null) {
        break missingId;
      }

      id = R.id.clExit;
      ConstraintLayout clExit = ViewBindings.findChildViewById(rootView, id);
      if (clExit == null) {
        break missingId;
      }

      id = R.id.clHelp;
      ConstraintLayout clHelp = ViewBindings.findChildViewById(rootView, id);
      if (clHelp == null) {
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

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.ivExit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.ivHelp;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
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

      id = R.id.prem_icon;
      ImageView premIcon = ViewBindings.findChildViewById(rootView, id);
      if (premIcon == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      ConstraintLayout privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.rate_ongoogleplay;
      ConstraintLayout rateOngoogleplay = ViewBindings.findChildViewById(rootView, id);
      if (rateOngoogleplay == null) {
        break missingId;
      }

      id = R.id.settingTxt;
      TextView settingTxt = ViewBindings.findChildViewById(rootView, id);
      if (settingTxt == null) {
        break missingId;
      }

      id = R.id.settingTxt2;
      TextView settingTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (settingTxt2 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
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

      id = R.id.toolbarcollapselay;
      ConstraintLayout toolbarcollapselay = ViewBindings.findChildViewById(rootView, id);
      if (toolbarcollapselay == null) {
        break missingId;
      }

      id = R.id.txtGet;
      TextView txtGet = ViewBindings.findChildViewById(rootView, id);
      if (txtGet == null) {
        break missingId;
      }

      id = R.id.txtGetPrem;
      TextView txtGetPrem = ViewBindings.findChildViewById(rootView, id);
      if (txtGetPrem == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the argument order must match the
      // constructor's parameters exactly, since many neighbours share a type and a swap would
      // still compile.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, about, appBarLayout,
          cardPremium, clExit, clHelp, closeHeading, collapsingToolbarLayout, imageView2, imageView3,
          imageView5, ivExit, ivHelp, openlay, openlaytext, premIcon, privacyPolicy,
          rateOngoogleplay, settingTxt, settingTxt2, textView9, toolBar, toolbarViewLine,
          toolbarcollapselay, txtGet, txtGetPrem, v1);
    }
    // getResourceName turns the numeric id into its full resource name for a readable message, and
    // it runs only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing, so callers never receive a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
