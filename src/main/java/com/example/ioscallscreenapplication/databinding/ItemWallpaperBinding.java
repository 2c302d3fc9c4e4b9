/*
 * Turns the item_wallpaper layout into typed references: inflate builds the view tree, and bind
 * finds the download ImageView and the ShapeableImageView ivImage under its root and keeps them
 * with the root ConstraintLayout. bind is the single place that checks ids and casts, so both
 * inflate overloads end in it. Each instance holds final references that are fixed at
 * construction.
 */
package com.example.ioscallscreenapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ioscallscreenapplication.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemWallpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ShapeableImageView ivImage;

  private ItemWallpaperBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDownload,
      @NonNull ShapeableImageView ivImage) {
    this.rootView = rootView;
    this.ivDownload = ivDownload;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added by hand, so the View passed to bind is always
    // the layout root and never parent; the one-argument inflate passes a null parent, so the
    // root's layout attributes get no parent to build params from.
    View root = inflater.inflate(R.layout.item_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallpaperBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ivDownload;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after both children were already found.
      return new ItemWallpaperBinding((ConstraintLayout) rootView, ivDownload, ivImage);
    }
    // getResourceName returns the package:type/entry form, so a missing ivImage gives a message
    // ending in :id/ivImage rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
