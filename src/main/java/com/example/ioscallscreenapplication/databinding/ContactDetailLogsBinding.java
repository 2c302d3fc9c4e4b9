/*
 * Binds the contact-detail log row layout, keeping typed references to its ConstraintLayout root
 * and five children: three text views, an image view and one plain View. inflate loads the layout
 * and forwards it to bind, which can also be called on an existing view. bind resolves the
 * children in turn and throws on the first absent id, so a returned binding has all five set.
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

public final class ContactDetailLogsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView callType;

  @NonNull
  public final ImageView callTypeImg;

  @NonNull
  public final TextView detailThumbnail;

  @NonNull
  public final TextView userName;

  /**
   * Typed only as View, so a widget of any class with this id satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View view;

  private ContactDetailLogsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView callType,
      @NonNull ImageView callTypeImg, @NonNull TextView detailThumbnail,
      @NonNull TextView userName, @NonNull View view) {
    this.rootView = rootView;
    this.callType = callType;
    this.callTypeImg = callTypeImg;
    this.detailThumbnail = detailThumbnail;
    this.userName = userName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactDetailLogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactDetailLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps build the root's layout params. attachToParent is handled by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.contact_detail_logs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactDetailLogsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.call_type;
      TextView callType = ViewBindings.findChildViewById(rootView, id);
      if (callType == null) {
        break missingId;
      }

      id = R.id.callTypeImg;
      ImageView callTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (callTypeImg == null) {
        break missingId;
      }

      id = R.id.detail_thumbnail;
      TextView detailThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (detailThumbnail == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new ContactDetailLogsBinding((ConstraintLayout) rootView, callType, callTypeImg,
          detailThumbnail, userName, view);
    }
    // If callTypeImg is absent, call_type was already found, and id still holds the callTypeImg
    // value when the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
