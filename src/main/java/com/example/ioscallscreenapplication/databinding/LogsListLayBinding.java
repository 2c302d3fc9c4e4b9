/*
 * Binds the logs_list_lay layout, which exposes no child views, so an instance only holds the root
 * LinearLayout. inflate builds the tree and passes it to bind, which checks it for null and casts
 * it.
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

public final class LogsListLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LogsListLayBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogsListLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogsListLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.logs_list_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogsListLayBinding bind(@NonNull View rootView) {
    // With no child lookups there is no labeled block or resource-name message; a null root is
    // reported by the parameter name instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root given to bind is not a LinearLayout.
    return new LogsListLayBinding((LinearLayout) rootView);
  }
}
