/*
 * Binds the blocked-number list item layout, holding typed references to its ConstraintLayout root
 * and seven descendant views, one of them a CircleImageView from the hdodenhof library. The
 * one-argument inflate delegates to the three-argument form, which inflates and then calls bind;
 * bind may also wrap a view that was inflated elsewhere. bind looks the children up in a fixed
 * order and stops at the first one missing. An instance exists only when all seven were found.
 */
package com.example.ioscallscreenapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ioscallscreenapplication.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class BlockednumberItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout blockedContactInfo;

  @NonNull
  public final TextView bname;

  @NonNull
  public final TextView bnumber;

  @NonNull
  public final CircleImageView circularContactItemImage;

  @NonNull
  public final ImageView contactItemImage;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final ImageView unblockButton;

  /**
   * The constructor is private, so instances come only from bind, which passes a non-null value
   * for every argument.
   */
  private BlockednumberItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout blockedContactInfo, @NonNull TextView bname, @NonNull TextView bnumber,
      @NonNull CircleImageView circularContactItemImage, @NonNull ImageView contactItemImage,
      @NonNull FrameLayout imageContainer, @NonNull ImageView unblockButton) {
    this.rootView = rootView;
    this.blockedContactInfo = blockedContactInfo;
    this.bname = bname;
    this.bnumber = bnumber;
    this.circularContactItemImage = circularContactItemImage;
    this.contactItemImage = contactItemImage;
    this.imageContainer = imageContainer;
    this.unblockButton = unblockButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockednumberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockednumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the root by hand keeps the parent's layout
    // params on the root, while this method still returns the binding rather than the parent. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.blockednumber_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockednumberItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.blocked_contact_info;
      LinearLayout blockedContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (blockedContactInfo == null) {
        break missingId;
      }

      id = R.id.bname;
      TextView bname = ViewBindings.findChildViewById(rootView, id);
      if (bname == null) {
        break missingId;
      }

      id = R.id.bnumber;
      TextView bnumber = ViewBindings.findChildViewById(rootView, id);
      if (bnumber == null) {
        break missingId;
      }

      id = R.id.circular_contact_item_image;
      // findChildViewById is generic, so its result type comes from this assignment. A view with
      // this id that is not a CircleImageView would throw ClassCastException here instead of
      // taking the missing-view path.
      CircleImageView circularContactItemImage = ViewBindings.findChildViewById(rootView, id);
      if (circularContactItemImage == null) {
        break missingId;
      }

      id = R.id.contact_item_image;
      ImageView contactItemImage = ViewBindings.findChildViewById(rootView, id);
      if (contactItemImage == null) {
        break missingId;
      }

      id = R.id.image_container;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.unblock_button;
      ImageView unblockButton = ViewBindings.findChildViewById(rootView, id);
      if (unblockButton == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout.
      return new BlockednumberItemBinding((ConstraintLayout) rootView, blockedContactInfo, bname,
          bnumber, circularContactItemImage, contactItemImage, imageContainer, unblockButton);
    }
    // If bname and bnumber are both absent, only bname is reported, because its lookup runs first
    // and breaks out before bnumber is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
