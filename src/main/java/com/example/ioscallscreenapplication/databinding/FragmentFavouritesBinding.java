/*
 * Binds the fragment_favourites layout to typed fields through the same inflate-then-bind path as
 * the contacts binding. inflate produces the view tree, and bind resolves each required child by
 * id, failing on the first absent one. The binding is immutable once built, and its root must be a
 * FrameLayout.
 */
package com.example.ioscallscreenapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ioscallscreenapplication.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * The constructor is private, so only bind yields instances, and every field is non-null when
 * read.
 */
public final class FragmentFavouritesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addFavourites;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView closeHeading;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final TextView editFavourites;

  @NonNull
  public final RecyclerView favlistRecycler;

  @NonNull
  public final LinearLayout noFav;

  @NonNull
  public final TextView noFavourites;

  @NonNull
  public final ImageView noRecentsImage;

  @NonNull
  public final TextView noRecentsText;

  @NonNull
  public final LinearLayout openlay;

  @NonNull
  public final TextView openlaytext;

  /**
   * Here R.id.tool_bar must be an AppCompat Toolbar, unlike the contacts layout, where the same id
   * must be a TextView.
   */
  @NonNull
  public final Toolbar toolBar;

  /**
   * Declared as plain View, so any view type under toolbar_view_line satisfies the lookup; only
   * its presence is checked.
   */
  @NonNull
  public final View toolbarViewLine;

  private FragmentFavouritesBinding(@NonNull FrameLayout rootView, @NonNull ImageView addFavourites,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView closeHeading,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull TextView editFavourites,
      @NonNull RecyclerView favlistRecycler, @NonNull LinearLayout noFav,
      @NonNull TextView noFavourites, @NonNull ImageView noRecentsImage,
      @NonNull TextView noRecentsText, @NonNull LinearLayout openlay,
      @NonNull TextView openlaytext, @NonNull Toolbar toolBar, @NonNull View toolbarViewLine) {
    this.rootView = rootView;
    this.addFavourites = addFavourites;
    this.appBarLayout = appBarLayout;
    this.closeHeading = closeHeading;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.editFavourites = editFavourites;
    this.favlistRecycler = favlistRecycler;
    this.noFav = noFav;
    this.noFavourites = noFavourites;
    this.noRecentsImage = noRecentsImage;
    this.noRecentsText = noRecentsText;
    this.openlay = openlay;
    this.openlaytext = openlaytext;
    this.toolBar = toolBar;
    this.toolbarViewLine = toolbarViewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavouritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As in the contacts binding, a non-null parent is required only when attachToParent is true.
   */
  @NonNull
  public static FragmentFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attachment is deferred, so the inflated root, not
    // parent, is returned and bound.
    View root = inflater.inflate(R.layout.fragment_favourites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavouritesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any null lookup jumps past the block with id left at the failing constant; a full pass
    // returns from inside.
    missingId: {
      // Lookups run in this fixed order, so with both add_favourites and noFav missing, the error
      // names add_favourites.
      id = R.id.add_favourites;
      ImageView addFavourites = ViewBindings.findChildViewById(rootView, id);
      if (addFavourites == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.close_heading;
      TextView closeHeading = ViewBindings.findChildViewById(rootView, id);
      if (closeHeading == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.edit_favourites;
      TextView editFavourites = ViewBindings.findChildViewById(rootView, id);
      if (editFavourites == null) {
        break missingId;
      }

      id = R.id.favlist_recycler;
      RecyclerView favlistRecycler = ViewBindings.findChildViewById(rootView, id);
      if (favlistRecycler == null) {
        break missingId;
      }

      id = R.id.noFav;
      LinearLayout noFav = ViewBindings.findChildViewById(rootView, id);
      if (noFav == null) {
        break missingId;
      }

      // noFav and no_favourites are distinct ids resolving to a LinearLayout and a TextView.
      // Mixing them up in the layout would throw ClassCastException at one of these assignments
      // rather than cause a null miss.
      id = R.id.no_favourites;
      TextView noFavourites = ViewBindings.findChildViewById(rootView, id);
      if (noFavourites == null) {
        break missingId;
      }

      id = R.id.no_recents_image;
      ImageView noRecentsImage = ViewBindings.findChildViewById(rootView, id);
      if (noRecentsImage == null) {
        break missingId;
      }

      id = R.id.no_recents_text;
      TextView noRecentsText = ViewBindings.findChildViewById(rootView, id);
      if (noRecentsText == null) {
        break missingId;
      }

      id = R.id.openlay;
      LinearLayout openlay = ViewBindings.findChildViewById(rootView, id);
      if (openlay == null) {
        break missingId;
      }

      id = R.id.openlaytext;
      TextView openlaytext = ViewBindings.findChildViewById(rootView, id);
      if (openlaytext == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.toolbar_view_line;
      View toolbarViewLine = ViewBindings.findChildViewById(rootView, id);
      if (toolbarViewLine == null) {
        break missingId;
      }

      // The cast of the root to FrameLayout comes last, so a wrong root type is reported only
      // after all child ids have been found.
      return new FragmentFavouritesBinding((FrameLayout) rootView, addFavourites, appBarLayout,
          closeHeading, collapsingToolbarLayout, editFavourites, favlistRecycler, noFav,
          noFavourites, noRecentsImage, noRecentsText, openlay, openlaytext, toolBar,
          toolbarViewLine);
    }
    // Resolves the failing id to its resource name for the message. The error is a thrown
    // NullPointerException, never a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
