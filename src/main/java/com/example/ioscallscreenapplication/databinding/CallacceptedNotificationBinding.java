/*
 * Binds the call-accepted notification layout, whose root is a LinearLayout, and exposes typed
 * references to ten child views: three text views, six image views and one nested LinearLayout.
 * Callers get an instance from inflate, which loads the layout and passes it to bind, or call bind
 * directly on a view they already hold. bind resolves the children one at a time, in the order the
 * constructor receives them. It gives up at the first absent id and throws with that id's resource
 * name, so callers never see a partly filled object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ioscallscreenapplication.R;

public final class CallacceptedNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cTextLay;

  @NonNull
  public final ImageView naccept;

  @NonNull
  public final ImageView ndismiss;

  @NonNull
  public final ImageView nmute;

  @NonNull
  public final ImageView nmuteoff;

  @NonNull
  public final TextView nname;

  @NonNull
  public final TextView nnumber;

  @NonNull
  public final ImageView nspeaker;

  @NonNull
  public final ImageView nspeakeroff;

  @NonNull
  public final TextView ntimerData;

  private CallacceptedNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cTextLay, @NonNull ImageView naccept, @NonNull ImageView ndismiss,
      @NonNull ImageView nmute, @NonNull ImageView nmuteoff, @NonNull TextView nname,
      @NonNull TextView nnumber, @NonNull ImageView nspeaker, @NonNull ImageView nspeakeroff,
      @NonNull TextView ntimerData) {
    this.rootView = rootView;
    this.cTextLay = cTextLay;
    this.naccept = naccept;
    this.ndismiss = ndismiss;
    this.nmute = nmute;
    this.nmuteoff = nmuteoff;
    this.nname = nname;
    this.nnumber = nnumber;
    this.nspeaker = nspeaker;
    this.nspeakeroff = nspeakeroff;
    this.ntimerData = ntimerData;
  }

  /**
   * Returns the root typed as LinearLayout, narrowing the interface's View return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallacceptedNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so nothing is attached and the root's own layout
    // attributes are not turned into params, since there is no container to build them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallacceptedNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the inflated view itself rather than the
    // parent, and bind needs that view. addView below attaches it when asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.callaccepted_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallacceptedNotificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.c_text_lay;
      LinearLayout cTextLay = ViewBindings.findChildViewById(rootView, id);
      if (cTextLay == null) {
        break missingId;
      }

      id = R.id.naccept;
      ImageView naccept = ViewBindings.findChildViewById(rootView, id);
      if (naccept == null) {
        break missingId;
      }

      id = R.id.ndismiss;
      ImageView ndismiss = ViewBindings.findChildViewById(rootView, id);
      if (ndismiss == null) {
        break missingId;
      }

      id = R.id.nmute;
      ImageView nmute = ViewBindings.findChildViewById(rootView, id);
      if (nmute == null) {
        break missingId;
      }

      id = R.id.nmuteoff;
      ImageView nmuteoff = ViewBindings.findChildViewById(rootView, id);
      if (nmuteoff == null) {
        break missingId;
      }

      id = R.id.nname;
      TextView nname = ViewBindings.findChildViewById(rootView, id);
      if (nname == null) {
        break missingId;
      }

      id = R.id.nnumber;
      TextView nnumber = ViewBindings.findChildViewById(rootView, id);
      if (nnumber == null) {
        break missingId;
      }

      id = R.id.nspeaker;
      ImageView nspeaker = ViewBindings.findChildViewById(rootView, id);
      if (nspeaker == null) {
        break missingId;
      }

      id = R.id.nspeakeroff;
      ImageView nspeakeroff = ViewBindings.findChildViewById(rootView, id);
      if (nspeakeroff == null) {
        break missingId;
      }

      id = R.id.ntimer_data;
      TextView ntimerData = ViewBindings.findChildViewById(rootView, id);
      if (ntimerData == null) {
        break missingId;
      }

      // All ten lookups have succeeded by this point; the root cast requires the layout's top
      // element to be a LinearLayout.
      return new CallacceptedNotificationBinding((LinearLayout) rootView, cTextLay, naccept,
          ndismiss, nmute, nmuteoff, nname, nnumber, nspeaker, nspeakeroff, ntimerData);
    }
    // getResourceName turns the int id into its package:type/name form for the message. For
    // example, if ntimer_data was the first lookup to return null, that entry is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
