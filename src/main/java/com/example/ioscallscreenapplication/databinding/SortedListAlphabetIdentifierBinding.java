/*
 * Wraps a layout whose root is a LinearLayout holding a TextView with id list_identifier, and
 * exposes both as typed fields. Instances come from inflate, which hands the new view to bind, or
 * from bind called directly on an existing view. bind looks up the child and, if it is absent,
 * throws an exception that names the missing resource.
 */
package com.example.ioscallscreenapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ioscallscreenapplication.R;

public final class SortedListAlphabetIdentifierBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout identifierMainLay;

  @NonNull
  public final TextView listIdentifier;

  private SortedListAlphabetIdentifierBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout identifierMainLay, @NonNull TextView listIdentifier) {
    this.rootView = rootView;
    this.identifierMainLay = identifierMainLay;
    this.listIdentifier = listIdentifier;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortedListAlphabetIdentifierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortedListAlphabetIdentifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so the explicit addView below is the only attach;
    // passing true with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.sorted_list_alphabet_identifier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortedListAlphabetIdentifierBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root itself serves as identifierMainLay, so this cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      LinearLayout identifierMainLay = (LinearLayout) rootView;

      // id is declared outside the labelled block so that, after the break, it still holds the id
      // that was not found and the error message can show its resource name.
      id = R.id.list_identifier;
      TextView listIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (listIdentifier == null) {
        break missingId;
      }

      return new SortedListAlphabetIdentifierBinding((LinearLayout) rootView, identifierMainLay,
          listIdentifier);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
