/*
 * Binds the list_header_identifier layout, whose one required child is the TextView
 * listHeaderIdentifier inside a ConstraintLayout root. Both inflate overloads build the tree and
 * hand it to bind, which checks the child by id and builds the instance through the private
 * constructor.
 */
package com.example.ioscallscreenapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ioscallscreenapplication.R;

public final class ListHeaderIdentifierBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView listHeaderIdentifier;

  private ListHeaderIdentifierBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView listHeaderIdentifier) {
    this.rootView = rootView;
    this.listHeaderIdentifier = listHeaderIdentifier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHeaderIdentifierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHeaderIdentifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout's own root, which bind must
    // receive; addView below does the attaching only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.list_header_identifier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHeaderIdentifierBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // The XML id is list_header_identifier, while the field takes the camel-case form
      // listHeaderIdentifier; if this view is absent, the throw below reports that id by its
      // resource name.
      id = R.id.list_header_identifier;
      TextView listHeaderIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (listHeaderIdentifier == null) {
        break missingId;
      }

      return new ListHeaderIdentifierBinding((ConstraintLayout) rootView, listHeaderIdentifier);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
