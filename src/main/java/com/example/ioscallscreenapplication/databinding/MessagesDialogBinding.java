/*
 * Binds the messages_dialog layout, whose root is a CardView holding a divider, a RecyclerView
 * rvMessages and a TextView textView8. inflate builds the tree and passes it to bind, which looks
 * up all three children by id before the private constructor stores them. Because each field is
 * final and checked in bind, an instance never holds a null child.
 */
package com.example.ioscallscreenapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ioscallscreenapplication.R;

public final class MessagesDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView rvMessages;

  @NonNull
  public final TextView textView8;

  private MessagesDialogBinding(@NonNull CardView rootView, @NonNull View divider,
      @NonNull RecyclerView rvMessages, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.divider = divider;
    this.rvMessages = rvMessages;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.messages_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagesDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // divider is typed as a plain View, so any view class with this id passes the lookup; only
      // the null check applies to it.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rvMessages;
      // The lookups run in the order divider, rvMessages, textView8, so when several are missing
      // the first one in that order is named in the exception.
      RecyclerView rvMessages = ViewBindings.findChildViewById(rootView, id);
      if (rvMessages == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed; the children's own types are set by
      // the typed lookup calls above.
      return new MessagesDialogBinding((CardView) rootView, divider, rvMessages, textView8);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
