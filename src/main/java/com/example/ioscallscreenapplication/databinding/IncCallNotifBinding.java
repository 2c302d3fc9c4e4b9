/*
 * Binds the three required child views of the incoming-call notification layout, which has a
 * LinearLayout root, into final fields. The inflate overloads build the tree and pass it to bind,
 * which looks each view up in order and throws naming the first id it cannot find.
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

public final class IncCallNotifBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView notifAnsCall;

  @NonNull
  public final ImageView notifDisCall;

  @NonNull
  public final TextView notifName;

  private IncCallNotifBinding(@NonNull LinearLayout rootView, @NonNull ImageView notifAnsCall,
      @NonNull ImageView notifDisCall, @NonNull TextView notifName) {
    this.rootView = rootView;
    this.notifAnsCall = notifAnsCall;
    this.notifDisCall = notifDisCall;
    this.notifName = notifName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncCallNotifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncCallNotifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root; a parent, if given, only shapes
    // layout params, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.inc_call_notif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncCallNotifBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order: if notif_ans_call resolves but notif_dis_call does not, id holds
    // the second id and notif_name is never looked up.
    missingId: {
      id = R.id.notif_ans_call;
      ImageView notifAnsCall = ViewBindings.findChildViewById(rootView, id);
      if (notifAnsCall == null) {
        break missingId;
      }

      id = R.id.notif_dis_call;
      ImageView notifDisCall = ViewBindings.findChildViewById(rootView, id);
      if (notifDisCall == null) {
        break missingId;
      }

      id = R.id.notif_name;
      TextView notifName = ViewBindings.findChildViewById(rootView, id);
      if (notifName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException even though
      // all children were found.
      return new IncCallNotifBinding((LinearLayout) rootView, notifAnsCall, notifDisCall,
          notifName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
