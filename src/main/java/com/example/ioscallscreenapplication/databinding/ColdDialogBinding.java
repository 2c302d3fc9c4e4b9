/*
 * Wraps a dialog layout whose only bound view is its ConstraintLayout root, because there are no
 * child ids to look up. inflate loads the layout and calls bind, which only checks and casts the
 * root.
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

public final class ColdDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ColdDialogBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cold_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColdDialogBinding bind(@NonNull View rootView) {
    // Without this check, a null root would be cast without error and stored, and getRoot would
    // then return null despite its NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ColdDialogBinding((ConstraintLayout) rootView);
  }
}
