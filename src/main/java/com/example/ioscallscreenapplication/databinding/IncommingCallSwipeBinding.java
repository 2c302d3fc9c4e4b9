/*
 * Holds the views of a swipeable call log row: a SwipeLayout root around an item area and a delete
 * area. inflate builds the row and passes it to bind, which resolves eight children by id in
 * order, then reuses the root itself as the ninth reference. As in the other bindings, the first
 * missing id ends binding with an exception naming it, and the fields stay fixed once built.
 */
package com.example.ioscallscreenapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apachat.swipereveallayout.core.SwipeLayout;
import com.example.ioscallscreenapplication.R;

public final class IncommingCallSwipeBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final RelativeLayout clogsRecyclerItem;

  @NonNull
  public final FrameLayout deleteLay;

  @NonNull
  public final ImageView deleteLogBtn;

  @NonNull
  public final TextView logCountryIdentifier;

  @NonNull
  public final TextView logDate;

  @NonNull
  public final ImageView logDetail;

  @NonNull
  public final ImageView logIdentifierImageview;

  @NonNull
  public final TextView logName;

  /**
   * Not a separate child: bind fills it with the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final SwipeLayout swipeLay;

  /**
   * Parameter order must match the call in bind; several parameters share the TextView or
   * ImageView type, so a swap would still compile.
   */
  private IncommingCallSwipeBinding(@NonNull SwipeLayout rootView,
      @NonNull RelativeLayout clogsRecyclerItem, @NonNull FrameLayout deleteLay,
      @NonNull ImageView deleteLogBtn, @NonNull TextView logCountryIdentifier,
      @NonNull TextView logDate, @NonNull ImageView logDetail,
      @NonNull ImageView logIdentifierImageview, @NonNull TextView logName,
      @NonNull SwipeLayout swipeLay) {
    this.rootView = rootView;
    this.clogsRecyclerItem = clogsRecyclerItem;
    this.deleteLay = deleteLay;
    this.deleteLogBtn = deleteLogBtn;
    this.logCountryIdentifier = logCountryIdentifier;
    this.logDate = logDate;
    this.logDetail = logDetail;
    this.logIdentifierImageview = logIdentifierImageview;
    this.logName = logName;
    this.swipeLay = swipeLay;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncommingCallSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncommingCallSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the row root is returned; a non-null parent only shapes its layout
    // params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.incomming_call_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncommingCallSwipeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: if every lookup through log_detail succeeds and log_identifier_imageview fails, id
    // holds that id when the block is left, so the exception names it and log_name is never looked
    // up.
    missingId: {
      id = R.id.clogs_recycler_item;
      RelativeLayout clogsRecyclerItem = ViewBindings.findChildViewById(rootView, id);
      if (clogsRecyclerItem == null) {
        break missingId;
      }

      id = R.id.delete_lay;
      FrameLayout deleteLay = ViewBindings.findChildViewById(rootView, id);
      if (deleteLay == null) {
        break missingId;
      }

      id = R.id.delete_log_btn;
      ImageView deleteLogBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteLogBtn == null) {
        break missingId;
      }

      id = R.id.log_country_identifier;
      TextView logCountryIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (logCountryIdentifier == null) {
        break missingId;
      }

      id = R.id.log_date;
      TextView logDate = ViewBindings.findChildViewById(rootView, id);
      if (logDate == null) {
        break missingId;
      }

      id = R.id.log_detail;
      ImageView logDetail = ViewBindings.findChildViewById(rootView, id);
      if (logDetail == null) {
        break missingId;
      }

      id = R.id.log_identifier_imageview;
      ImageView logIdentifierImageview = ViewBindings.findChildViewById(rootView, id);
      if (logIdentifierImageview == null) {
        break missingId;
      }

      id = R.id.log_name;
      TextView logName = ViewBindings.findChildViewById(rootView, id);
      if (logName == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since this reference is the root view itself; a
      // root of another class throws ClassCastException here, before the constructor runs.
      SwipeLayout swipeLay = (SwipeLayout) rootView;

      return new IncommingCallSwipeBinding((SwipeLayout) rootView, clogsRecyclerItem, deleteLay,
          deleteLogBtn, logCountryIdentifier, logDate, logDetail, logIdentifierImageview, logName,
          swipeLay);
    }
    // Turns the id left in id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
