/*
 * Binds the call-log list item layout, keeping typed references to its LinearLayout root and to
 * eight views inside it: two FrameLayouts, a RelativeLayout, three text views and two image views.
 * inflate loads the layout and hands it to bind, which can also wrap an already inflated view.
 * bind looks up the eight children by id and stops at the first that is missing. The ninth field,
 * swipeLay, is not looked up at all but is taken from the root itself, and a binding is built only
 * once every lookup has succeeded.
 */
package com.example.ioscallscreenapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ioscallscreenapplication.R;

public final class CalllogsRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout clogsRecyclerItem;

  @NonNull
  public final FrameLayout deleteLay;

  @NonNull
  public final TextView logDate;

  @NonNull
  public final ImageView logDetail;

  @NonNull
  public final ImageView logIdentifierImageview;

  @NonNull
  public final TextView logName;

  @NonNull
  public final FrameLayout logsRecyclerItem;

  @NonNull
  public final TextView recentThumbnail;

  /**
   * Holds the same LinearLayout as rootView, so it stays valid for as long as the binding does.
   */
  @NonNull
  public final LinearLayout swipeLay;

  private CalllogsRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout clogsRecyclerItem, @NonNull FrameLayout deleteLay,
      @NonNull TextView logDate, @NonNull ImageView logDetail,
      @NonNull ImageView logIdentifierImageview, @NonNull TextView logName,
      @NonNull FrameLayout logsRecyclerItem, @NonNull TextView recentThumbnail,
      @NonNull LinearLayout swipeLay) {
    this.rootView = rootView;
    this.clogsRecyclerItem = clogsRecyclerItem;
    this.deleteLay = deleteLay;
    this.logDate = logDate;
    this.logDetail = logDetail;
    this.logIdentifierImageview = logIdentifierImageview;
    this.logName = logName;
    this.logsRecyclerItem = logsRecyclerItem;
    this.recentThumbnail = recentThumbnail;
    this.swipeLay = swipeLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalllogsRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalllogsRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view must be the inflated root for bind to work, which is why attaching is left
    // to addView below; that path requires a non-null parent.
    View root = inflater.inflate(R.layout.calllogs_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalllogsRecyclerItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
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

      id = R.id.logs_recycler_item;
      FrameLayout logsRecyclerItem = ViewBindings.findChildViewById(rootView, id);
      if (logsRecyclerItem == null) {
        break missingId;
      }

      id = R.id.recent_thumbnail;
      TextView recentThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (recentThumbnail == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so this entry can never be the reported
      // missing view; the cast needs the root to be a LinearLayout.
      LinearLayout swipeLay = (LinearLayout) rootView;

      // The root is passed twice, once as rootView and once as swipeLay, so both fields refer to
      // one object.
      return new CalllogsRecyclerItemBinding((LinearLayout) rootView, clogsRecyclerItem, deleteLay,
          logDate, logDetail, logIdentifierImageview, logName, logsRecyclerItem, recentThumbnail,
          swipeLay);
    }
    // If log_date is absent, clogs_recycler_item and delete_lay were already found, id still holds
    // the log_date value, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
