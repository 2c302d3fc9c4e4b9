/*
 * Wraps the dialog_delete_num layout, whose root is a CardView rather than the ConstraintLayout
 * used by the other bindings here. inflate creates the view tree and forwards its root to bind,
 * which requires four child views and builds the instance only when all are present.
 */
package com.example.ioscallscreenapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ioscallscreenapplication.R;

public final class DialogDeleteNumBinding implements ViewBinding {
  /**
   * CardView root returned by getRoot; bind casts to this type, so the layout must keep a CardView
   * at the top.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cancelDelete;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final LinearLayout linearLayout;

  private DialogDeleteNumBinding(@NonNull CardView rootView, @NonNull TextView cancelDelete,
      @NonNull TextView delete, @NonNull TextView deleteText,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.cancelDelete = cancelDelete;
    this.delete = delete;
    this.deleteText = deleteText;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_delete_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteNumBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is cancel_delete, delete, delete_text, linearLayout; id tracks the current
    // step, so if both delete and linearLayout are missing, the exception names delete.
    missingId: {
      id = R.id.cancel_delete;
      TextView cancelDelete = ViewBindings.findChildViewById(rootView, id);
      if (cancelDelete == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.delete_text;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The CardView cast comes after the child checks, so a wrong root type surfaces as
      // ClassCastException only when every child was found.
      return new DialogDeleteNumBinding((CardView) rootView, cancelDelete, delete, deleteText,
          linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
