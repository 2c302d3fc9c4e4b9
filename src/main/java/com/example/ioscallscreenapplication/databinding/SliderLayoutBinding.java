/*
 * Binds the slider_layout layout: a ConstraintLayout root holding the LinearLayout subLay, four
 * TextViews for title, two subtitles and description, and the ImageView titleImage. inflate builds
 * the view tree and calls bind, which looks up all six children by id in a fixed order and throws
 * with the first missing one's resource name. The private constructor is reached only when every
 * lookup succeeded, so each final field holds a found view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ioscallscreenapplication.R;

public final class SliderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout subLay;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textSubTitle;

  @NonNull
  public final TextView textSubTitle2;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ImageView titleImage;

  /**
   * The constructor's parameter order, subLay, textDescription, textSubTitle, textSubTitle2,
   * textTitle, titleImage, must match the argument order in bind's return, since four of the
   * parameters share the type TextView and a swap would not be caught by the compiler.
   */
  private SliderLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout subLay,
      @NonNull TextView textDescription, @NonNull TextView textSubTitle,
      @NonNull TextView textSubTitle2, @NonNull TextView textTitle,
      @NonNull ImageView titleImage) {
    this.rootView = rootView;
    this.subLay = subLay;
    this.textDescription = textDescription;
    this.textSubTitle = textSubTitle;
    this.textSubTitle2 = textSubTitle2;
    this.textTitle = textTitle;
    this.titleImage = titleImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own root because attachToRoot is false, with layout params
    // from parent when one is given; bind relies on getting that root and not parent.
    View root = inflater.inflate(R.layout.slider_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups follow the order subLay, textDescription, textSubTitle, textSubTitle2, textTitle,
      // titleImage. If both textSubTitle2 and titleImage are missing, the break at textSubTitle2
      // fires first, so only that id is reported and titleImage is never searched.
      id = R.id.subLay;
      LinearLayout subLay = ViewBindings.findChildViewById(rootView, id);
      if (subLay == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textSubTitle;
      TextView textSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubTitle == null) {
        break missingId;
      }

      id = R.id.textSubTitle2;
      TextView textSubTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (textSubTitle2 == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.titleImage;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      // The root cast happens only after all six children were found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new SliderLayoutBinding((ConstraintLayout) rootView, subLay, textDescription,
          textSubTitle, textSubTitle2, textTitle, titleImage);
    }
    // id holds the last id that was searched, so getResourceName turns it into a name such as one
    // ending in :id/textSubTitle2 for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
