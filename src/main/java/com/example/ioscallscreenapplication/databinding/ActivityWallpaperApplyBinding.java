/*
 * Binds the activity_wallpaper_apply layout to typed fields. Either inflate overload inflates the
 * layout and passes the root to bind. bind finds ten required child views by id in a fixed order
 * and stores them, together with the root, in final fields of a new instance. The first id not
 * found stops binding with a NullPointerException that names it, so each field of a returned
 * instance refers to a view that was actually found.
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

public final class ActivityWallpaperApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view found under this id must be an AppCompatButton or a subclass of it; otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton btnApplyWallpaper;

  /**
   * The field name differs from its id: it is looked up as R.id.contact_name2, so a search of the
   * layout for contactName2 finds nothing.
   */
  @NonNull
  public final TextView contactName2;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView ivSlideToAnswer;

  @NonNull
  public final ImageView ivWallpaper;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvSendMessage2;

  @NonNull
  public final TextView tvSendMessage3;

  private ActivityWallpaperApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnApplyWallpaper, @NonNull TextView contactName2,
      @NonNull ImageView imageView10, @NonNull ImageView imageView14, @NonNull ImageView imageView15,
      @NonNull ImageView ivSlideToAnswer, @NonNull ImageView ivWallpaper,
      @NonNull TextView textView7, @NonNull TextView tvSendMessage2,
      @NonNull TextView tvSendMessage3) {
    this.rootView = rootView;
    this.btnApplyWallpaper = btnApplyWallpaper;
    this.contactName2 = contactName2;
    this.imageView10 = imageView10;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.ivSlideToAnswer = ivSlideToAnswer;
    this.ivWallpaper = ivWallpaper;
    this.textView7 = textView7;
    this.tvSendMessage2 = tvSendMessage2;
    this.tvSendMessage3 = tvSendMessage3;
  }

  /**
   * Gives back the root with its ConstraintLayout type, so callers can pass it straight to
   * setContentView or a parent without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here and, when requested, is done by hand on the next lines; a
    // true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_wallpaper_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperApplyBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block, and id still holds the failing value for the error
    // built after it.
    missingId: {
      id = R.id.btnApplyWallpaper;
      AppCompatButton btnApplyWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyWallpaper == null) {
        break missingId;
      }

      id = R.id.contact_name2;
      TextView contactName2 = ViewBindings.findChildViewById(rootView, id);
      if (contactName2 == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.ivSlideToAnswer;
      ImageView ivSlideToAnswer = ViewBindings.findChildViewById(rootView, id);
      if (ivSlideToAnswer == null) {
        break missingId;
      }

      id = R.id.ivWallpaper;
      ImageView ivWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (ivWallpaper == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tvSendMessage2;
      TextView tvSendMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMessage2 == null) {
        break missingId;
      }

      id = R.id.tvSendMessage3;
      TextView tvSendMessage3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMessage3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after all
      // ten children were found.
      return new ActivityWallpaperApplyBinding((ConstraintLayout) rootView, btnApplyWallpaper,
          contactName2, imageView10, imageView14, imageView15, ivSlideToAnswer, ivWallpaper,
          textView7, tvSendMessage2, tvSendMessage3);
    }
    // Reached only after a break, so id is the first missing view in lookup order; for example, if
    // imageView14 and textView7 are both absent, imageView14 is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
