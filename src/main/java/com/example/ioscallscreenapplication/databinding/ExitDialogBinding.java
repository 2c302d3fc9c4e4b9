/*
 * Inflates the exit_dialog layout and keeps typed references to six of its child views, so callers
 * reach them as fields instead of repeated id lookups. Either inflate overload loads the layout
 * and hands its root to bind. bind looks up every required view in a fixed order and either
 * returns a fully filled binding or throws, naming the first id it could not find. The constructor
 * is private and only bind calls it, so every field of an instance is non-null.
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

public final class ExitDialogBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the layout root to that class; a root of any
   * other class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appExitDialogImg;

  @NonNull
  public final AppCompatButton cancelDialog;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final TextView exit;

  @NonNull
  public final AppCompatButton proceedDialog;

  @NonNull
  public final TextView sure;

  private ExitDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appExitDialogImg, @NonNull AppCompatButton cancelDialog,
      @NonNull ConstraintLayout constraintLayout3, @NonNull TextView exit,
      @NonNull AppCompatButton proceedDialog, @NonNull TextView sure) {
    this.rootView = rootView;
    this.appExitDialogImg = appExitDialogImg;
    this.cancelDialog = cancelDialog;
    this.constraintLayout3 = constraintLayout3;
    this.exit = exit;
    this.proceedDialog = proceedDialog;
    this.sure = sure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root. Attaching is done by hand
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.exit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appExitDialogImg;
      // If a view is found under this id but is of another class, this assignment fails with
      // ClassCastException, not with the missing-view error.
      ImageView appExitDialogImg = ViewBindings.findChildViewById(rootView, id);
      if (appExitDialogImg == null) {
        break missingId;
      }

      id = R.id.cancel_dialog;
      AppCompatButton cancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (cancelDialog == null) {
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

      return new ExitDialogBinding((ConstraintLayout) rootView, appExitDialogImg, cancelDialog,
          constraintLayout3, exit, proceedDialog, sure);
    }
    // For example, if cancel_dialog is absent, id still holds R.id.cancel_dialog and the message
    // ends with com.example.ioscallscreenapplication:id/cancel_dialog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
