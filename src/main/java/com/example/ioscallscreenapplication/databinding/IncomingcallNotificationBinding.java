/*
 * Wraps a layout with a LinearLayout root and no child views to bind, so the binding holds only
 * the root; inflate builds the tree and bind wraps it.
 */
package com.example.ioscallscreenapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.ioscallscreenapplication.R;

public final class IncomingcallNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncomingcallNotificationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncomingcallNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncomingcallNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.incomingcall_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncomingcallNotificationBinding bind(@NonNull View rootView) {
    // With no child lookups to dereference rootView, this check is what rejects a null root; the
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    return new IncomingcallNotificationBinding((LinearLayout) rootView);
  }
}
