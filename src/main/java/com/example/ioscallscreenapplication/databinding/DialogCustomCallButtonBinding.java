/*
 * Binds the views of the dialog_custom_call_button layout to final fields. inflate creates the
 * layout and delegates to bind. bind searches the root for ten required child views and stops at
 * the first one that is absent; when all are found it builds the instance through the private
 * constructor. Two fields, cancelDialog and proceedDialog, are read from IDs written with
 * underscores (cancel_dialog, proceed_dialog), so their field names differ from the ID names.
 */
package com.example.ioscallscreenapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ioscallscreenapplication.R;

public final class DialogCustomCallButtonBinding implements ViewBinding {
  /**
   * Root handed to bind and returned by getRoot, typed as ConstraintLayout because bind casts it
   * to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancelDialog;

  @NonNull
  public final ConstraintLayout clTwoButtons;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final TextView exit;

  @NonNull
  public final ImageView ivAccept;

  @NonNull
  public final ImageView ivPremium;

  @NonNull
  public final ImageView ivReject;

  @NonNull
  public final ImageView ivSingleButton;

  @NonNull
  public final AppCompatButton proceedDialog;

  @NonNull
  public final TextView sure;

  private DialogCustomCallButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancelDialog, @NonNull ConstraintLayout clTwoButtons,
      @NonNull ConstraintLayout constraintLayout3, @NonNull TextView exit,
      @NonNull ImageView ivAccept, @NonNull ImageView ivPremium, @NonNull ImageView ivReject,
      @NonNull ImageView ivSingleButton, @NonNull AppCompatButton proceedDialog,
      @NonNull TextView sure) {
    this.rootView = rootView;
    this.cancelDialog = cancelDialog;
    this.clTwoButtons = clTwoButtons;
    this.constraintLayout3 = constraintLayout3;
    this.exit = exit;
    this.ivAccept = ivAccept;
    this.ivPremium = ivPremium;
    this.ivReject = ivReject;
    this.ivSingleButton = ivSingleButton;
    this.proceedDialog = proceedDialog;
    this.sure = sure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomCallButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomCallButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then attaches explicitly when asked, so bind always receives
    // the layout's own root; a null parent is accepted only when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_custom_call_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomCallButtonBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order inside a labeled block; a null result breaks out with
    // id still set to the view that was missing, so only the first gap is reported even if several
    // views are absent.
    missingId: {
      id = R.id.cancel_dialog;
      AppCompatButton cancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (cancelDialog == null) {
        break missingId;
      }

      id = R.id.clTwoButtons;
      // Both clTwoButtons and constraintLayout3 are typed ConstraintLayout; a view with this ID
      // but of another type causes ClassCastException at the assignment, not a null result.
      ConstraintLayout clTwoButtons = ViewBindings.findChildViewById(rootView, id);
      if (clTwoButtons == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.exit;
      TextView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.ivAccept;
      ImageView ivAccept = ViewBindings.findChildViewById(rootView, id);
      if (ivAccept == null) {
        break missingId;
      }

      id = R.id.ivPremium;
      ImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.ivReject;
      ImageView ivReject = ViewBindings.findChildViewById(rootView, id);
      if (ivReject == null) {
        break missingId;
      }

      id = R.id.ivSingleButton;
      ImageView ivSingleButton = ViewBindings.findChildViewById(rootView, id);
      if (ivSingleButton == null) {
        break missingId;
      }

      id = R.id.proceed_dialog;
      AppCompatButton proceedDialog = ViewBindings.findChildViewById(rootView, id);
      if (proceedDialog == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      // All ten views exist at this point, so the constructor receives no nulls; the root cast is
      // the last check that can still fail.
      return new DialogCustomCallButtonBinding((ConstraintLayout) rootView, cancelDialog,
          clTwoButtons, constraintLayout3, exit, ivAccept, ivPremium, ivReject, ivSingleButton,
          proceedDialog, sure);
    }
    // Only reached through a break, so id holds the first missing view's ID; getResourceName turns
    // it into a resource name, and the error is thrown as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
