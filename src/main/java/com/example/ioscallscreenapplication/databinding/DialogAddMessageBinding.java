/*
 * Gives typed access to the views of the dialog_add_message layout. inflate builds the layout and
 * passes its root to bind. bind can also be called on a root the caller already has. It finds the
 * six required child views in a fixed order and hands them, with the root, to the private
 * constructor, which stores them in final fields that never change afterwards.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ioscallscreenapplication.R;

public final class DialogAddMessageBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; every other field refers to a view found
   * beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appExitDialogImg;

  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final AppCompatEditText etMessage;

  @NonNull
  public final TextView textView8;

  private DialogAddMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appExitDialogImg, @NonNull AppCompatButton btnAdd,
      @NonNull AppCompatButton btnCancel, @NonNull ConstraintLayout constraintLayout3,
      @NonNull AppCompatEditText etMessage, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.appExitDialogImg = appExitDialogImg;
    this.btnAdd = btnAdd;
    this.btnCancel = btnCancel;
    this.constraintLayout3 = constraintLayout3;
    this.etMessage = etMessage;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by hand below, so the inflated root,
    // not the parent, reaches bind; passing parent still lets its layout params apply. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_add_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddMessageBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break leaves id on the first missing view; if btnAdd
    // is absent, id holds R.id.btnAdd and the views after it are never searched.
    missingId: {
      id = R.id.appExitDialogImg;
      ImageView appExitDialogImg = ViewBindings.findChildViewById(rootView, id);
      if (appExitDialogImg == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      AppCompatButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.etMessage;
      AppCompatEditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogAddMessageBinding((ConstraintLayout) rootView, appExitDialogImg, btnAdd,
          btnCancel, constraintLayout3, etMessage, textView8);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the exception
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
