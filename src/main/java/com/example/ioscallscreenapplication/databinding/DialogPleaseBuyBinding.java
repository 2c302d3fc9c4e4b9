/*
 * Exposes the twenty-two required child views of the dialog_please_buy layout, plus its
 * ConstraintLayout root, as final fields. inflate builds the layout and passes its root to bind.
 * bind searches for every child in the order the fields are declared and bails out at the first
 * one it cannot find; otherwise it passes all of them to the private constructor. The fields are
 * grouped by type: eight ImageView, ten TextView and four plain View references.
 */
package com.example.ioscallscreenapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ioscallscreenapplication.R;

public final class DialogPleaseBuyBinding implements ViewBinding {
  /**
   * Root returned by getRoot; every other field is located beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ImageView fields; bind assigns each lookup to this type, so a view with the same ID but an
   * unrelated type throws ClassCastException instead of producing a null.
   */
  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView ivBlocks;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivUnlimitedCalls;

  @NonNull
  public final ImageView ivUnlimitedNumberSearches;

  @NonNull
  public final ImageView ivWhoIsCalling;

  /**
   * TextView fields; any view whose class extends TextView satisfies the assignment in bind.
   */
  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView tvBlocks;

  @NonNull
  public final TextView tvSubscribeNow;

  @NonNull
  public final TextView tvUnlimitedCalls;

  @NonNull
  public final TextView tvUnlimitedNumberSearches;

  @NonNull
  public final TextView tvWhoIsCalling;

  @NonNull
  public final TextView tvWithAds;

  /**
   * These four are typed as plain View, so any kind of view carrying these IDs is accepted; only
   * absence causes a failure.
   */
  @NonNull
  public final View vBlocks;

  @NonNull
  public final View vUnlimitedCalls;

  @NonNull
  public final View vUnlimitedNumberSearches;

  @NonNull
  public final View vWhoIsCalling;

  /**
   * Private so instances come only from bind, which ensures every argument is non-null before
   * calling it.
   */
  private DialogPleaseBuyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView11, @NonNull ImageView imageView12,
      @NonNull ImageView imageView4, @NonNull ImageView ivBlocks, @NonNull ImageView ivClose,
      @NonNull ImageView ivUnlimitedCalls, @NonNull ImageView ivUnlimitedNumberSearches,
      @NonNull ImageView ivWhoIsCalling, @NonNull TextView textView15,
      @NonNull TextView textView20, @NonNull TextView textView21, @NonNull TextView textView22,
      @NonNull TextView tvBlocks, @NonNull TextView tvSubscribeNow,
      @NonNull TextView tvUnlimitedCalls, @NonNull TextView tvUnlimitedNumberSearches,
      @NonNull TextView tvWhoIsCalling, @NonNull TextView tvWithAds, @NonNull View vBlocks,
      @NonNull View vUnlimitedCalls, @NonNull View vUnlimitedNumberSearches,
      @NonNull View vWhoIsCalling) {
    this.rootView = rootView;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView4 = imageView4;
    this.ivBlocks = ivBlocks;
    this.ivClose = ivClose;
    this.ivUnlimitedCalls = ivUnlimitedCalls;
    this.ivUnlimitedNumberSearches = ivUnlimitedNumberSearches;
    this.ivWhoIsCalling = ivWhoIsCalling;
    this.textView15 = textView15;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.tvBlocks = tvBlocks;
    this.tvSubscribeNow = tvSubscribeNow;
    this.tvUnlimitedCalls = tvUnlimitedCalls;
    this.tvUnlimitedNumberSearches = tvUnlimitedNumberSearches;
    this.tvWhoIsCalling = tvWhoIsCalling;
    this.tvWithAds = tvWithAds;
    this.vBlocks = vBlocks;
    this.vUnlimitedCalls = vUnlimitedCalls;
    this.vUnlimitedNumberSearches = vUnlimitedNumberSearches;
    this.vWhoIsCalling = vWhoIsCalling;
  }

  /**
   * Returns the root bind received, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPleaseBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching; the caller must attach getRoot
    // itself if it needs the view in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPleaseBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root, which bind needs;
    // attaching is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_please_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPleaseBuyBinding bind(@NonNull View rootView) {
    int id;
    // All twenty-two lookups share one pattern: set id, search the descendants of rootView, break
    // on null. Because id is written before each search, after a break it still identifies the
    // view that failed; a missing ivClose leaves id equal to R.id.ivClose, and none of the later
    // views are searched.
    missingId: {
      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      // imageView4 is searched after imageView12 because lookups follow field order, not the order
      // of the numeric suffixes.
      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.ivBlocks;
      ImageView ivBlocks = ViewBindings.findChildViewById(rootView, id);
      if (ivBlocks == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivUnlimitedCalls;
      ImageView ivUnlimitedCalls = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlimitedCalls == null) {
        break missingId;
      }

      id = R.id.ivUnlimitedNumberSearches;
      ImageView ivUnlimitedNumberSearches = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlimitedNumberSearches == null) {
        break missingId;
      }

      id = R.id.ivWhoIsCalling;
      ImageView ivWhoIsCalling = ViewBindings.findChildViewById(rootView, id);
      if (ivWhoIsCalling == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.tvBlocks;
      TextView tvBlocks = ViewBindings.findChildViewById(rootView, id);
      if (tvBlocks == null) {
        break missingId;
      }

      id = R.id.tvSubscribeNow;
      TextView tvSubscribeNow = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeNow == null) {
        break missingId;
      }

      id = R.id.tvUnlimitedCalls;
      TextView tvUnlimitedCalls = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlimitedCalls == null) {
        break missingId;
      }

      id = R.id.tvUnlimitedNumberSearches;
      TextView tvUnlimitedNumberSearches = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlimitedNumberSearches == null) {
        break missingId;
      }

      id = R.id.tvWhoIsCalling;
      TextView tvWhoIsCalling = ViewBindings.findChildViewById(rootView, id);
      if (tvWhoIsCalling == null) {
        break missingId;
      }

      id = R.id.tvWithAds;
      TextView tvWithAds = ViewBindings.findChildViewById(rootView, id);
      if (tvWithAds == null) {
        break missingId;
      }

      // vBlocks through vWhoIsCalling are looked up last, so a layout lacking both ivBlocks and
      // vBlocks is reported as missing ivBlocks.
      id = R.id.vBlocks;
      View vBlocks = ViewBindings.findChildViewById(rootView, id);
      if (vBlocks == null) {
        break missingId;
      }

      id = R.id.vUnlimitedCalls;
      View vUnlimitedCalls = ViewBindings.findChildViewById(rootView, id);
      if (vUnlimitedCalls == null) {
        break missingId;
      }

      id = R.id.vUnlimitedNumberSearches;
      View vUnlimitedNumberSearches = ViewBindings.findChildViewById(rootView, id);
      if (vUnlimitedNumberSearches == null) {
        break missingId;
      }

      id = R.id.vWhoIsCalling;
      View vWhoIsCalling = ViewBindings.findChildViewById(rootView, id);
      if (vWhoIsCalling == null) {
        break missingId;
      }

      // Every local is non-null here; the argument order must match the constructor's parameter
      // list exactly, since many share a type and a swap would compile but bind the wrong view.
      return new DialogPleaseBuyBinding((ConstraintLayout) rootView, imageView11, imageView12,
          imageView4, ivBlocks, ivClose, ivUnlimitedCalls, ivUnlimitedNumberSearches, ivWhoIsCalling,
          textView15, textView20, textView21, textView22, tvBlocks, tvSubscribeNow, tvUnlimitedCalls,
          tvUnlimitedNumberSearches, tvWhoIsCalling, tvWithAds, vBlocks, vUnlimitedCalls,
          vUnlimitedNumberSearches, vWhoIsCalling);
    }
    // Reached only via break; getResourceName gives the ID's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is signalled as NullPointerException with that name appended, an unchecked
    // exception, so callers are not forced to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
