/*
 * Binds the permission screen's layout to typed fields for an image and a button. inflate builds
 * the view tree detached, adds it to the parent only when asked, then passes the root to bind.
 * bind looks up each required child by id and throws if one is absent. getRoot returns the
 * ConstraintLayout that bind received.
 */
package com.example.ioscallscreenapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.ioscallscreenapplication.R;

/**
 * Holds the views of R.layout.activity_permission under a ConstraintLayout root; instances come only from bind.
 */
public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final AppCompatButton setDefaultBtn;

  private ActivityPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView4, @NonNull AppCompatButton setDefaultBtn) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.setDefaultBtn = setDefaultBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout params are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when the caller asked to attach, so the returned view is the
    // layout's own root rather than the parent; attaching is done by hand below, and with
    // attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the one error path with id still holding
    // the id that was not found; the return inside the block skips that path.
    missingId: {
      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.set_default_btn;
      AppCompatButton setDefaultBtn = ViewBindings.findChildViewById(rootView, id);
      if (setDefaultBtn == null) {
        break missingId;
      }

      // The cast expects the layout's root element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new ActivityPermissionBinding((ConstraintLayout) rootView, imageView4, setDefaultBtn);
    }
    // getResourceName turns the int id into its full name, e.g.
    // com.example.ioscallscreenapplication:id/set_default_btn, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
