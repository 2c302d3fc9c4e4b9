/*
 * Binds the contact list item layout, holding typed references to its ConstraintLayout root and to
 * four children found by id; the root is also exposed a second time as cRecyclerItem. inflate
 * loads the layout and hands it to bind, which may also wrap an existing view. bind looks the
 * children up in order and throws on the first one absent, naming its resource.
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

public final class ContactRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind fills it from the root without a lookup, so it can never be
   * reported missing.
   */
  @NonNull
  public final ConstraintLayout cRecyclerItem;

  @NonNull
  public final ImageView contactImg;

  @NonNull
  public final TextView contactThumb;

  @NonNull
  public final TextView contactname;

  @NonNull
  public final View v1;

  private ContactRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cRecyclerItem, @NonNull ImageView contactImg,
      @NonNull TextView contactThumb, @NonNull TextView contactname, @NonNull View v1) {
    this.rootView = rootView;
    this.cRecyclerItem = cRecyclerItem;
    this.contactImg = contactImg;
    this.contactThumb = contactThumb;
    this.contactname = contactname;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated root itself, which bind needs;
    // addView below attaches it only when asked, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.contact_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactRecyclerItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // This cast runs before id is first assigned, which is legal because no break comes before
      // it. A root of another type fails here with ClassCastException rather than the missing-view
      // message.
      ConstraintLayout cRecyclerItem = (ConstraintLayout) rootView;

      id = R.id.contactImg;
      ImageView contactImg = ViewBindings.findChildViewById(rootView, id);
      if (contactImg == null) {
        break missingId;
      }

      id = R.id.contactThumb;
      TextView contactThumb = ViewBindings.findChildViewById(rootView, id);
      if (contactThumb == null) {
        break missingId;
      }

      id = R.id.contactname;
      TextView contactname = ViewBindings.findChildViewById(rootView, id);
      if (contactname == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      return new ContactRecyclerItemBinding((ConstraintLayout) rootView, cRecyclerItem, contactImg,
          contactThumb, contactname, v1);
    }
    // A missing contactThumb leaves id at that value after contactImg was found, so the message
    // names the contactThumb resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
