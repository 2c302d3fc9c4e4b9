/*
 * Holds typed references to the views of the settings screen layout, so callers reach them without
 * repeated id lookups. A caller either inflates the layout through one of the inflate overloads,
 * which end in bind, or hands an already inflated root to bind directly. bind resolves every
 * required child by id in a fixed order and builds the instance only once all of them are found;
 * the first absent one aborts with an exception that names it. The object keeps no other state:
 * every field is final and set once in the private constructor.
 */
package com.example.ioscallscreenapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Instances come only from bind, since the constructor is private, so every public field is
 * non-null by the time a caller can read it.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot as its concrete
   * FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout about;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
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
  public final ImageView premIcon;

  @NonNull
  public final ConstraintLayout privacyPolicy;

  @NonNull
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
   * Takes views already resolved by bind. Argument order must match the call in bind: many
   * parameters share a type, such as ConstraintLayout, TextView or ImageView, so a swapped pair
   * would still compile and wire a field to the wrong view.
   */
  private FragmentSettingsBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout about,
      @NonNull AppBarLayout appBarLayout, @NonNull CardView cardPremium,
      @NonNull ConstraintLayout clExit, @NonNull ConstraintLayout clHelp,
      @NonNull TextView closeHeading, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView5,
      @NonNull ImageView ivExit, @NonNull ImageView ivHelp, @NonNull LinearLayout openlay,
      @NonNull TextView openlaytext, @NonNull ImageView premIcon,
      @NonNull ConstraintLayout privacyPolicy, @NonNull ConstraintLayout rateOngoogleplay,
      @NonNull TextView settingTxt, @NonNull TextView settingTxt2, @NonNull TextView textView9,
      @NonNull Toolbar toolBar, @NonNull View toolbarViewLine,
      @NonNull ConstraintLayout toolbarcollapselay, @NonNull TextView txtGet,
      @NonNull TextView txtGetPrem, @NonNull View v1) {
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
   * Narrows the ViewBinding return type to FrameLayout, so callers get the concrete root without a
   * cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Detached form: with no parent, layout params in the root's XML are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is passed to the inflater only so the root's layout params are built for
   * that container; attaching happens separately below. attachToParent true requires a non-null
   * parent, because addView is called on it.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout root itself
    // rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains the expected ids. The root itself must be a FrameLayout,
   * or the cast before construction throws ClassCastException.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labelled block: any failed lookup breaks out to the throw below and skips the constructor.
    // Example: if about and appBarLayout resolve but cardPremium does not, id still holds
    // R.id.cardPremium at the break, so the message names that view and the later ids are never
    // tried.
    missingId: {
      id = R.id.about;
      // A view found under this id but of a different class fails at this assignment's implicit
      // cast with ClassCastException rather than returning null.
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

      // Reached only when every lookup above succeeded; the FrameLayout cast is the only check on
      // the root's type.
      return new FragmentSettingsBinding((FrameLayout) rootView, about, appBarLayout, cardPremium,
          clExit, clHelp, closeHeading, collapsingToolbarLayout, imageView2, imageView3, imageView5,
          ivExit, ivHelp, openlay, openlaytext, premIcon, privacyPolicy, rateOngoogleplay,
          settingTxt, settingTxt2, textView9, toolBar, toolbarViewLine, toolbarcollapselay, txtGet,
          txtGetPrem, v1);
    }
    // getResourceName turns the int id that failed into its package:type/entry name, so the
    // message is readable rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so code that catches that type also catches a layout lacking
    // one of these views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
