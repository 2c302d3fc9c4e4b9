/*
 * Binds the end_call_dialog layout, which exposes no child views, so the instance carries only its
 * ConstraintLayout root. inflate creates the tree and bind wraps it.
 */
package com.example.ioscallscreenapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.ioscallscreenapplication.R;

public final class EndCallDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private EndCallDialogBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EndCallDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EndCallDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached separately after inflating so bind gets the layout's root; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.end_call_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EndCallDialogBinding bind(@NonNull View rootView) {
    // With no children to search, this null check is the only validation before the cast. A null
    // view fails here with the message rootView, and a root that is not a ConstraintLayout fails
    // at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EndCallDialogBinding((ConstraintLayout) rootView);
  }
}
