/*
 * Binds the quick-messages layout to typed fields: an ad container, two image views and the
 * message list. inflate creates the tree detached, adds it to the parent only on request, then
 * hands the root to bind. bind checks the four children in field order and throws on the first
 * absent one, so a layout edit that drops or renames any of these ids fails at bind time instead
 * of later at first use.
 */
package com.example.ioscallscreenapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.ioscallscreenapplication.R;

/**
 * Holds the views of R.layout.activity_quick_messages under a ConstraintLayout root; instances come only from bind.
 */
public final class ActivityQuickMessagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adViewResponse;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RecyclerView rvMessages;

  private ActivityQuickMessagesBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout adViewResponse, @NonNull ImageView backBtn, @NonNull ImageView ivAdd, @NonNull RecyclerView rvMessages) {
    this.rootView = rootView;
    this.adViewResponse = adViewResponse;
    this.backBtn = backBtn;
    this.ivAdd = ivAdd;
    this.rvMessages = rvMessages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done afterwards with addView rather than through inflate, so the view passed to
    // bind is the inflated layout itself and not the parent.
    View root = inflater.inflate(R.layout.activity_quick_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickMessagesBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order; the first absent id breaks out with id set to it, so the
    // exception names only that one even when several are absent.
    missingId: {
      id = R.id.adViewResponse;
      LinearLayout adViewResponse = ViewBindings.findChildViewById(rootView, id);
      if (adViewResponse == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.rvMessages;
      RecyclerView rvMessages = ViewBindings.findChildViewById(rootView, id);
      if (rvMessages == null) {
        break missingId;
      }

      // The root must be the ConstraintLayout the layout declares; bind on a view of another type
      // fails at this cast, not with the missing-view error.
      return new ActivityQuickMessagesBinding((ConstraintLayout) rootView, adViewResponse, backBtn, ivAdd, rvMessages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the id's resource name, e.g.
    // "Missing required view with ID: com.example.ioscallscreenapplication:id/rvMessages".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
