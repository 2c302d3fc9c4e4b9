/*
 * Binds the views of a call button item, a ConstraintLayout root holding one inner
 * ConstraintLayout and five image views, into final fields. The inflate overloads inflate the item
 * unattached and hand the root to bind; bind resolves each child by id in declared order and
 * either builds the binding or throws naming the first id it cannot find. Callers read the public
 * fields and getRoot; the binding does no work after construction.
 */
package com.example.ioscallscreenapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ioscallscreenapplication.R;

public final class ItemCallButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView ivAccept;

  @NonNull
  public final ImageView ivDecline;

  @NonNull
  public final ImageView ivPremium;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ImageView ivSingleButton;

  /**
   * Argument order matches the call in bind; five parameters share the ImageView type, so a
   * swapped pair would compile and wire the wrong view.
   */
  private ItemCallButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ImageView ivAccept,
      @NonNull ImageView ivDecline, @NonNull ImageView ivPremium, @NonNull ImageView ivSelected,
      @NonNull ImageView ivSingleButton) {
    this.rootView = rootView;
    this.constraintLayout4 = constraintLayout4;
    this.ivAccept = ivAccept;
    this.ivDecline = ivDecline;
    this.ivPremium = ivPremium;
    this.ivSelected = ivSelected;
    this.ivSingleButton = ivSingleButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the item root is returned and attached below only on request;
    // with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_call_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallButtonsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Trace: with constraintLayout4 and ivAccept present and ivDecline absent, the block exits
    // after the third lookup with id set to R.id.ivDecline, and the three later ids are never
    // checked.
    missingId: {
      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.ivAccept;
      ImageView ivAccept = ViewBindings.findChildViewById(rootView, id);
      if (ivAccept == null) {
        break missingId;
      }

      id = R.id.ivDecline;
      ImageView ivDecline = ViewBindings.findChildViewById(rootView, id);
      if (ivDecline == null) {
        break missingId;
      }

      id = R.id.ivPremium;
      ImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.ivSingleButton;
      ImageView ivSingleButton = ViewBindings.findChildViewById(rootView, id);
      if (ivSingleButton == null) {
        break missingId;
      }

      // All six children exist here; the root cast throws ClassCastException if the layout root is
      // not a ConstraintLayout.
      return new ItemCallButtonsBinding((ConstraintLayout) rootView, constraintLayout4, ivAccept,
          ivDecline, ivPremium, ivSelected, ivSingleButton);
    }
    // Resolves the failed id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
