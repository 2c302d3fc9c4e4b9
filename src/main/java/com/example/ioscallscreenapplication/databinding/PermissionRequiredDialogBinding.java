/*
 * Binds the permission_required_dialog layout, a CardView root with one AppCompatButton
 * agreecontBtn. inflate builds the tree and sends its root to bind, which checks for the button
 * and stores it with the root.
 */
package com.example.ioscallscreenapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ioscallscreenapplication.R;

public final class PermissionRequiredDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton agreecontBtn;

  private PermissionRequiredDialogBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton agreecontBtn) {
    this.rootView = rootView;
    this.agreecontBtn = agreecontBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionRequiredDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionRequiredDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.permission_required_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionRequiredDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // The resource id is agreecont_btn, and the field takes the camel-case form agreecontBtn; a
      // missing view is reported under the underscored resource name.
      id = R.id.agreecont_btn;
      AppCompatButton agreecontBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreecontBtn == null) {
        break missingId;
      }

      // The CardView cast fails with ClassCastException if bind is handed a tree whose root is
      // some other view type.
      return new PermissionRequiredDialogBinding((CardView) rootView, agreecontBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
