/*
 * Binds the activity_wallpaper layout to five typed fields plus its root. Either inflate overload
 * inflates the layout and hands the root to bind. bind looks up each required child in a fixed
 * order and builds the instance only when all five exist; otherwise it throws a
 * NullPointerException that names the first missing id.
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

public final class ActivityWallpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be an AppCompatButton or a subclass in the layout; any other class under this id fails
   * the implicit cast in bind.
   */
  @NonNull
  public final AppCompatButton btnPreview;

  @NonNull
  public final ImageView ivAnimation;

  @NonNull
  public final ImageView ivWallpaper;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubStatus;

  private ActivityWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnPreview, @NonNull ImageView ivAnimation,
      @NonNull ImageView ivWallpaper, @NonNull TextView tvStatus, @NonNull TextView tvSubStatus) {
    this.rootView = rootView;
    this.btnPreview = btnPreview;
    this.ivAnimation = ivAnimation;
    this.ivWallpaper = ivWallpaper;
    this.tvStatus = tvStatus;
    this.tvSubStatus = tvSubStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching; when attaching is requested it is done afterward by hand,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block whose break skips the return and falls through to the throw; id is set before
    // each lookup so the failure can be named.
    missingId: {
      id = R.id.btnPreview;
      AppCompatButton btnPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.ivAnimation;
      ImageView ivAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimation == null) {
        break missingId;
      }

      id = R.id.ivWallpaper;
      ImageView ivWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (ivWallpaper == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSubStatus;
      TextView tvSubStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSubStatus == null) {
        break missingId;
      }

      // Constructor arguments are positional; ivAnimation and ivWallpaper share a type, so
      // swapping them would compile but bind the wrong images. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityWallpaperBinding((ConstraintLayout) rootView, btnPreview, ivAnimation,
          ivWallpaper, tvStatus, tvSubStatus);
    }
    // Converts the first missing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
