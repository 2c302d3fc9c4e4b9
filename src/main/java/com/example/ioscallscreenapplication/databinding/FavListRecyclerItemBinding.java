/*
 * Inflates fav_list_recycler_item and binds six child views plus the root, which is exposed twice:
 * once through getRoot and once as favSwipeLay. Both inflate paths finish in bind. bind resolves
 * the six ids one by one and stops at the first one absent, throwing with its resource name.
 * Otherwise it returns a binding whose fields are all non-null.
 */
package com.example.ioscallscreenapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ioscallscreenapplication.R;

public final class FavListRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteFavBtn;

  @NonNull
  public final ImageView favContactDetaill;

  @NonNull
  public final FrameLayout favDeleteLay;

  @NonNull
  public final TextView favId;

  @NonNull
  public final FrameLayout favRecyclerItem;

  /**
   * Holds the same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout favSwipeLay;

  @NonNull
  public final TextView favThumbnail;

  private FavListRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteFavBtn, @NonNull ImageView favContactDetaill,
      @NonNull FrameLayout favDeleteLay, @NonNull TextView favId,
      @NonNull FrameLayout favRecyclerItem, @NonNull ConstraintLayout favSwipeLay,
      @NonNull TextView favThumbnail) {
    this.rootView = rootView;
    this.deleteFavBtn = deleteFavBtn;
    this.favContactDetaill = favContactDetaill;
    this.favDeleteLay = favDeleteLay;
    this.favId = favId;
    this.favRecyclerItem = favRecyclerItem;
    this.favSwipeLay = favSwipeLay;
    this.favThumbnail = favThumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavListRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row unattached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavListRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, its layout params are applied to the row root here, while the actual
    // attach is left to the check below.
    View root = inflater.inflate(R.layout.fav_list_recycler_item, parent, false);
    // Setting attachToParent with a null parent makes addView fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavListRecyclerItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.delete_fav_btn;
      ImageView deleteFavBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteFavBtn == null) {
        break missingId;
      }

      id = R.id.fav_contact_detaill;
      ImageView favContactDetaill = ViewBindings.findChildViewById(rootView, id);
      if (favContactDetaill == null) {
        break missingId;
      }

      id = R.id.fav_delete_lay;
      FrameLayout favDeleteLay = ViewBindings.findChildViewById(rootView, id);
      if (favDeleteLay == null) {
        break missingId;
      }

      id = R.id.fav_id;
      TextView favId = ViewBindings.findChildViewById(rootView, id);
      if (favId == null) {
        break missingId;
      }

      id = R.id.fav_recycler_item;
      FrameLayout favRecyclerItem = ViewBindings.findChildViewById(rootView, id);
      if (favRecyclerItem == null) {
        break missingId;
      }

      // The root view fills this field, so it is taken by cast rather than looked up. It cannot be
      // missing and needs no id check, but the root must be a ConstraintLayout.
      ConstraintLayout favSwipeLay = (ConstraintLayout) rootView;

      id = R.id.fav_thumbnail;
      // The lookups continue after the cast, so a missing fav_thumbnail is reported only when the
      // five earlier ids were all found.
      TextView favThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (favThumbnail == null) {
        break missingId;
      }

      return new FavListRecyclerItemBinding((ConstraintLayout) rootView, deleteFavBtn,
          favContactDetaill, favDeleteLay, favId, favRecyclerItem, favSwipeLay, favThumbnail);
    }
    // For example, if fav_id is absent, the break leaves id at R.id.fav_id and the exception
    // message ends with com.example.ioscallscreenapplication:id/fav_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
