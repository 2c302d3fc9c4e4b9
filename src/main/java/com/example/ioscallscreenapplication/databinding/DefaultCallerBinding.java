/*
 * Binds the default_caller layout, keeping typed references to its ConstraintLayout root and four
 * children: an image view, an AppCompat button and two text views. inflate loads the layout and
 * passes it to bind, which can also be given a view inflated elsewhere. bind looks each child up
 * in turn and throws as soon as one is absent, so every field of a returned binding is set.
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

public final class DefaultCallerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView4;

  /**
   * Declared as AppCompatButton, so the view with this id must be that class or a subclass;
   * otherwise the lookup assignment throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton setDefaultBtn;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  private DefaultCallerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView4,
      @NonNull AppCompatButton setDefaultBtn, @NonNull TextView textView3,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.setDefaultBtn = setDefaultBtn;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultCallerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultCallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the inflated root, which bind
    // needs. Attaching, if asked, happens through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.default_caller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultCallerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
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

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      return new DefaultCallerBinding((ConstraintLayout) rootView, imageView4, setDefaultBtn,
          textView3, textView4);
    }
    // If textView3 is absent, imageView4 and set_default_btn were already found, id still holds
    // the textView3 value, and getResourceName turns it into the name shown in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
