/*
 * Wraps a layout whose root view is a SwipeLayout from the swipe library and looks up no child
 * views, so the binding exposes only that root. inflate always inflates detached, attaches the
 * view only when asked, and then passes it to bind.
 */
package com.example.ioscallscreenapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daimajia.swipe.SwipeLayout;
import com.example.ioscallscreenapplication.R;

public final class SwipeLayoutBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  private SwipeLayoutBinding(@NonNull SwipeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.swipe_layout, parent, false);
    // Attaching happens only on request; a true flag with a null parent throws a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipeLayoutBinding bind(@NonNull View rootView) {
    // The explicit check gives an error that names the argument, while a non-null view that is not
    // a SwipeLayout fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new SwipeLayoutBinding((SwipeLayout) rootView);
  }
}
