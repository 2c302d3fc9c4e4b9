/*
 * Wraps the about_layout view tree in a typed holder: the inflate methods build the layout and
 * pass its root to bind, which looks up each required child by id and either returns a binding
 * holding all of them or throws naming the first id it could not find. Callers then read the
 * public fields and call getRoot to place the CardView on screen.
 */
package com.example.ioscallscreenapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ioscallscreenapplication.R;

public final class AboutLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final AppCompatButton okprivacyBtn;

  @NonNull
  public final TextView versionCode;

  private AboutLayoutBinding(@NonNull CardView rootView, @NonNull TextView appName,
      @NonNull AppCompatButton okprivacyBtn, @NonNull TextView versionCode) {
    this.rootView = rootView;
    this.appName = appName;
    this.okprivacyBtn = okprivacyBtn;
    this.versionCode = versionCode;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater resolve the root's layout params against it, while attaching
   * is left to the explicit addView so the returned view is the layout's own root; attachToParent
   * true requires a non-null parent.
   */
  @NonNull
  public static AboutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.about_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutLayoutBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the resource that was not found.
    int id;
    // Lookups run in field order, so the exception names the earliest absent view; with app_name
    // found and okprivacy_btn absent, id holds R.id.okprivacy_btn at the break.
    missingId: {
      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.okprivacy_btn;
      AppCompatButton okprivacyBtn = ViewBindings.findChildViewById(rootView, id);
      if (okprivacyBtn == null) {
        break missingId;
      }

      id = R.id.version_code;
      TextView versionCode = ViewBindings.findChildViewById(rootView, id);
      if (versionCode == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root type fails here with a
      // ClassCastException.
      return new AboutLayoutBinding((CardView) rootView, appName, okprivacyBtn, versionCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
