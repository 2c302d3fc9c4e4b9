/*
 * Gives typed, non-null access to the twenty child views of the inflated more-options layout:
 * ConstraintLayout groups, image and text views, one CardView and one plain view. Callers inflate
 * through either inflate method, or hand an existing root to bind; both paths finish in bind. bind
 * checks each required id in the order written and stops at the first that is absent. The result
 * only stores references; all behaviour is left to whoever holds the binding.
 */
package com.example.ioscallscreenapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ioscallscreenapplication.R;

public final class FragmentMoreOptionsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is typed FrameLayout because bind casts the
   * inflated root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout callAnouncer;

  @NonNull
  public final ConstraintLayout callBlocker;

  /**
   * Comes from the androidx CardView library, so the layout must use that same class or the typed
   * lookup in bind fails.
   */
  @NonNull
  public final CardView cardPremium;

  @NonNull
  public final ConstraintLayout clCallButtons;

  @NonNull
  public final ConstraintLayout clWallpapers;

  @NonNull
  public final ConstraintLayout flashOnCall;

  @NonNull
  public final ImageView img6;

  @NonNull
  public final ImageView img7;

  @NonNull
  public final ImageView img8;

  @NonNull
  public final ImageView ivCallButtons;

  @NonNull
  public final ImageView ivQuickMessages;

  @NonNull
  public final ImageView ivWallpapers;

  @NonNull
  public final ImageView premIcon;

  @NonNull
  public final ConstraintLayout quickMessages;

  @NonNull
  public final TextView settingTxt;

  @NonNull
  public final TextView settingTxt2;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView txtGet;

  @NonNull
  public final TextView txtGetPrem;

  @NonNull
  public final View v1;

  /**
   * Reached only from bind once every view is known to be present. Many parameters share the
   * ConstraintLayout, ImageView or TextView type, so the compiler cannot catch two arguments
   * swapped in the call.
   */
  private FragmentMoreOptionsBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout callAnouncer, @NonNull ConstraintLayout callBlocker,
      @NonNull CardView cardPremium, @NonNull ConstraintLayout clCallButtons,
      @NonNull ConstraintLayout clWallpapers, @NonNull ConstraintLayout flashOnCall,
      @NonNull ImageView img6, @NonNull ImageView img7, @NonNull ImageView img8,
      @NonNull ImageView ivCallButtons, @NonNull ImageView ivQuickMessages,
      @NonNull ImageView ivWallpapers, @NonNull ImageView premIcon,
      @NonNull ConstraintLayout quickMessages, @NonNull TextView settingTxt,
      @NonNull TextView settingTxt2, @NonNull TextView textView9, @NonNull TextView txtGet,
      @NonNull TextView txtGetPrem, @NonNull View v1) {
    this.rootView = rootView;
    this.callAnouncer = callAnouncer;
    this.callBlocker = callBlocker;
    this.cardPremium = cardPremium;
    this.clCallButtons = clCallButtons;
    this.clWallpapers = clWallpapers;
    this.flashOnCall = flashOnCall;
    this.img6 = img6;
    this.img7 = img7;
    this.img8 = img8;
    this.ivCallButtons = ivCallButtons;
    this.ivQuickMessages = ivQuickMessages;
    this.ivWallpapers = ivWallpapers;
    this.premIcon = premIcon;
    this.quickMessages = quickMessages;
    this.settingTxt = settingTxt;
    this.settingTxt2 = settingTxt2;
    this.textView9 = textView9;
    this.txtGet = txtGet;
    this.txtGetPrem = txtGetPrem;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds the returned root to a container
    // later, if at all.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's root and not the parent.
    // When attachToParent is true, the root is then added by hand, which requires a non-null
    // parent or addView throws a NullPointerException. A parent, when given, still lets the
    // inflater build LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_more_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreOptionsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each step sets id before its lookup, so the break leaves the failing id in place. If
      // call_anouncer and call_blocker are found but cardPremium is not, the block exits with id
      // equal to R.id.cardPremium. When several views are absent, only the first in this order is
      // reported.
      id = R.id.call_anouncer;
      ConstraintLayout callAnouncer = ViewBindings.findChildViewById(rootView, id);
      if (callAnouncer == null) {
        break missingId;
      }

      id = R.id.call_blocker;
      ConstraintLayout callBlocker = ViewBindings.findChildViewById(rootView, id);
      if (callBlocker == null) {
        break missingId;
      }

      id = R.id.cardPremium;
      CardView cardPremium = ViewBindings.findChildViewById(rootView, id);
      if (cardPremium == null) {
        break missingId;
      }

      id = R.id.clCallButtons;
      ConstraintLayout clCallButtons = ViewBindings.findChildViewById(rootView, id);
      if (clCallButtons == null) {
        break missingId;
      }

      id = R.id.clWallpapers;
      ConstraintLayout clWallpapers = ViewBindings.findChildViewById(rootView, id);
      if (clWallpapers == null) {
        break missingId;
      }

      id = R.id.flash_on_call;
      ConstraintLayout flashOnCall = ViewBindings.findChildViewById(rootView, id);
      if (flashOnCall == null) {
        break missingId;
      }

      id = R.id.img6;
      ImageView img6 = ViewBindings.findChildViewById(rootView, id);
      if (img6 == null) {
        break missingId;
      }

      id = R.id.img7;
      ImageView img7 = ViewBindings.findChildViewById(rootView, id);
      if (img7 == null) {
        break missingId;
      }

      id = R.id.img8;
      ImageView img8 = ViewBindings.findChildViewById(rootView, id);
      if (img8 == null) {
        break missingId;
      }

      id = R.id.ivCallButtons;
      ImageView ivCallButtons = ViewBindings.findChildViewById(rootView, id);
      if (ivCallButtons == null) {
        break missingId;
      }

      id = R.id.ivQuickMessages;
      ImageView ivQuickMessages = ViewBindings.findChildViewById(rootView, id);
      if (ivQuickMessages == null) {
        break missingId;
      }

      id = R.id.ivWallpapers;
      ImageView ivWallpapers = ViewBindings.findChildViewById(rootView, id);
      if (ivWallpapers == null) {
        break missingId;
      }

      id = R.id.prem_icon;
      ImageView premIcon = ViewBindings.findChildViewById(rootView, id);
      if (premIcon == null) {
        break missingId;
      }

      id = R.id.quickMessages;
      ConstraintLayout quickMessages = ViewBindings.findChildViewById(rootView, id);
      if (quickMessages == null) {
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

      // Runs only when all twenty lookups succeeded. The FrameLayout cast is the last check and
      // throws ClassCastException if the layout's root is some other view class.
      return new FragmentMoreOptionsBinding((FrameLayout) rootView, callAnouncer, callBlocker,
          cardPremium, clCallButtons, clWallpapers, flashOnCall, img6, img7, img8, ivCallButtons,
          ivQuickMessages, ivWallpapers, premIcon, quickMessages, settingTxt, settingTxt2, textView9,
          txtGet, txtGetPrem, v1);
    }
    // getResourceName gives the id's full package:type/entry name, so the message names the
    // resource instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
