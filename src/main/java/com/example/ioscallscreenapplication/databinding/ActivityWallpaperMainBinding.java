/*
 * Wraps the wallpaper screen layout and keeps typed references to its root and four of its child
 * views, so callers need no repeated lookups. Both inflate methods load the layout and end in
 * bind, and bind can also be called on a view inflated elsewhere. bind looks each child up by id
 * and throws as soon as one is absent, so any instance it returns has every field set. getRoot
 * exposes the root as a ConstraintLayout, and that root is the view callers place on screen.
 */
package com.example.ioscallscreenapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ioscallscreenapplication.R;

public final class ActivityWallpaperMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adViewWallpaper;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView rvWallpaper;

  @NonNull
  public final TextView tvTitle;

  private ActivityWallpaperMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adViewWallpaper, @NonNull ImageView backBtn,
      @NonNull RecyclerView rvWallpaper, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adViewWallpaper = adViewWallpaper;
    this.backBtn = backBtn;
    this.rvWallpaper = rvWallpaper;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns ConstraintLayout rather than View, a covariant override of the interface method, so
   * callers get the layout type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params against it.
    // Attaching always happens through addView below, so attachToParent true with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.activity_wallpaper_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.adViewWallpaper;
      LinearLayout adViewWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (adViewWallpaper == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.rvWallpaper;
      RecyclerView rvWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (rvWallpaper == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type ends in
      // a ClassCastException here rather than the missing-view error.
      return new ActivityWallpaperMainBinding((ConstraintLayout) rootView, adViewWallpaper,
          backBtn, rvWallpaper, tvTitle);
    }
    // If backBtn is absent, adViewWallpaper was already found, id still holds the backBtn value,
    // and getResourceName turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
