/*
 * Binds the popup_details_menu_lay layout: five TextViews, addNumberbtn, blockCallerBtn,
 * deleteContactBtn, favoriteBtn and shareBtn, under a ConstraintLayout root. inflate builds the
 * tree and calls bind, which looks each one up by id in that order and stops at the first that is
 * missing. Only when all five are found does the private constructor run, so every public field on
 * an instance is non-null.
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

public final class PopupDetailsMenuLayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addNumberbtn;

  @NonNull
  public final TextView blockCallerBtn;

  @NonNull
  public final TextView deleteContactBtn;

  @NonNull
  public final TextView favoriteBtn;

  @NonNull
  public final TextView shareBtn;

  private PopupDetailsMenuLayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addNumberbtn, @NonNull TextView blockCallerBtn,
      @NonNull TextView deleteContactBtn, @NonNull TextView favoriteBtn,
      @NonNull TextView shareBtn) {
    this.rootView = rootView;
    this.addNumberbtn = addNumberbtn;
    this.blockCallerBtn = blockCallerBtn;
    this.deleteContactBtn = deleteContactBtn;
    this.favoriteBtn = favoriteBtn;
    this.shareBtn = shareBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDetailsMenuLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDetailsMenuLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the View handed to bind is its own root; addView below
    // attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_details_menu_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDetailsMenuLayBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // The five lookups share one labeled block: each sets id before searching, so a break at any
    // point leaves id on the view that failed. For example, if favoriteBtn is missing, the first
    // three were found, id holds R.id.favoriteBtn, and shareBtn is never looked up.
    missingId: {
      id = R.id.addNumberbtn;
      TextView addNumberbtn = ViewBindings.findChildViewById(rootView, id);
      if (addNumberbtn == null) {
        break missingId;
      }

      id = R.id.blockCallerBtn;
      TextView blockCallerBtn = ViewBindings.findChildViewById(rootView, id);
      if (blockCallerBtn == null) {
        break missingId;
      }

      id = R.id.deleteContactBtn;
      TextView deleteContactBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteContactBtn == null) {
        break missingId;
      }

      id = R.id.favoriteBtn;
      TextView favoriteBtn = ViewBindings.findChildViewById(rootView, id);
      if (favoriteBtn == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      TextView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      // The root is cast only after all five children were found; a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new PopupDetailsMenuLayBinding((ConstraintLayout) rootView, addNumberbtn,
          blockCallerBtn, deleteContactBtn, favoriteBtn, shareBtn);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message reads,
    // for example, Missing required view with ID: followed by a name ending in :id/favoriteBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
