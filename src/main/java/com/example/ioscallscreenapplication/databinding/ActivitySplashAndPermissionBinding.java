/*
 * Holds direct references to the views of the activity_splash_and_permission layout. The inflate
 * overloads inflate that layout and pass its root to bind. bind looks up each required child by id
 * in a fixed order and builds the instance through the private constructor only when all of them
 * are found; otherwise it throws a NullPointerException naming the first missing id. Every field
 * is final, set once and non-null.
 */
package com.example.ioscallscreenapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ioscallscreenapplication.R;

public final class ActivitySplashAndPermissionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind guarantees it is a ConstraintLayout by casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button startButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
// version name of the application
  public final TextView tvVersion;

  /**
   * Called only from bind, after each argument has been checked against null.
   */
  private ActivitySplashAndPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView,
      @NonNull TextView privacy,
      @NonNull ProgressBar progressBar,
      @NonNull Button startButton,
      @NonNull TextView textView,
      @NonNull TextView textView2,
      @NonNull TextView textView3,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.privacy = privacy;
    this.progressBar = progressBar;
    this.startButton = startButton;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashAndPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it directly.
   */
  @NonNull
  public static ActivitySplashAndPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated view itself rather than the
    // parent, while the parent still shapes that view's layout parameters.
    View root = inflater.inflate(R.layout.activity_splash_and_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below; for example, if imageView and privacy exist but progressBar
   * does not, id ends as R.id.progressBar and the remaining five views are not searched.
   */
  @NonNull
  public static ActivitySplashAndPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.start_button;
      Button startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if rootView is not a ConstraintLayout, even when
      // every child was found.
      return new ActivitySplashAndPermissionBinding((ConstraintLayout) rootView, imageView, privacy,
          progressBar, startButton, textView, textView2, textView3, tvVersion);
    }
    // Converts the failing id to its resource name for the exception message, only on the failure
    // path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
