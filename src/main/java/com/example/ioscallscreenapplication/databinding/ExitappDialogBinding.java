/*
 * Inflates the exitapp_dialog layout, whose root must be a CardView, and exposes four of its child
 * views as final fields. Both inflate overloads end in bind. bind resolves the views in field
 * order and either builds the binding or throws, naming the first id it could not find.
 */
package com.example.ioscallscreenapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ioscallscreenapplication.R;

public final class ExitappDialogBinding implements ViewBinding {
  /**
   * getRoot returns this view. The cast in bind fixes its class, so a layout rooted in another
   * view type fails with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton cancelDialog;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppCompatButton proceedDialog;

  private ExitappDialogBinding(@NonNull CardView rootView, @NonNull AppCompatButton cancelDialog,
      @NonNull View divider, @NonNull LinearLayout linearLayout,
      @NonNull AppCompatButton proceedDialog) {
    this.rootView = rootView;
    this.cancelDialog = cancelDialog;
    this.divider = divider;
    this.linearLayout = linearLayout;
    this.proceedDialog = proceedDialog;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitappDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitappDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it uses parent only for layout params. The add happens on
    // the next lines, which need parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.exitapp_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitappDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancel_dialog;
      AppCompatButton cancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (cancelDialog == null) {
        break missingId;
      }

      id = R.id.divider;
      // Typed as plain View, so any view class under this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.proceed_dialog;
      AppCompatButton proceedDialog = ViewBindings.findChildViewById(rootView, id);
      if (proceedDialog == null) {
        break missingId;
      }

      return new ExitappDialogBinding((CardView) rootView, cancelDialog, divider, linearLayout,
          proceedDialog);
    }
    // If both buttons are absent, only cancel_dialog is named, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
