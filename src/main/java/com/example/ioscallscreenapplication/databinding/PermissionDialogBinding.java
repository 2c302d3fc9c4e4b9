/*
 * Binds the permission_dialog layout, which holds two Buttons, exitfromapp and gotosettings, under
 * a ConstraintLayout root. inflate builds the tree and calls bind, which looks up both buttons by
 * id in that order and fails with the first missing one's resource name. The private constructor
 * is reached only through bind, so both buttons are always present on an instance.
 */
package com.example.ioscallscreenapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ioscallscreenapplication.R;

public final class PermissionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button exitfromapp;

  @NonNull
  public final Button gotosettings;

  private PermissionDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button exitfromapp,
      @NonNull Button gotosettings) {
    this.rootView = rootView;
    this.exitfromapp = exitfromapp;
    this.gotosettings = gotosettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned View as the layout root that bind expects, while a
    // given parent still shapes its layout params; attaching happens separately and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Example: if exitfromapp is found but gotosettings is not, id has moved on to
    // R.id.gotosettings when the break fires, so the exception names gotosettings.
    missingId: {
      id = R.id.exitfromapp;
      Button exitfromapp = ViewBindings.findChildViewById(rootView, id);
      if (exitfromapp == null) {
        break missingId;
      }

      id = R.id.gotosettings;
      Button gotosettings = ViewBindings.findChildViewById(rootView, id);
      if (gotosettings == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the inflated or supplied tree does not start
      // with a ConstraintLayout.
      return new PermissionDialogBinding((ConstraintLayout) rootView, exitfromapp, gotosettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
