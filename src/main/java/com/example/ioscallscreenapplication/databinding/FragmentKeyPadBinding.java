/*
 * Gives typed, non-null access to the nineteen child views of the inflated key-pad layout plus its
 * FrameLayout root. Both inflate methods build the view tree and pass it to bind. bind looks up
 * each child by id in a fixed order and either builds the binding or throws, naming the first id
 * it could not find. The binding only holds references and sets no text, listeners or visibility.
 */
package com.example.ioscallscreenapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ioscallscreenapplication.R;

public final class FragmentKeyPadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addNumText;

  @NonNull
  public final LinearLayout b0;

  @NonNull
  public final LinearLayout b1;

  @NonNull
  public final LinearLayout b2;

  @NonNull
  public final LinearLayout b3;

  @NonNull
  public final LinearLayout b4;

  @NonNull
  public final LinearLayout b5;

  @NonNull
  public final LinearLayout b6;

  @NonNull
  public final LinearLayout b7;

  @NonNull
  public final LinearLayout b8;

  @NonNull
  public final LinearLayout b9;

  /**
   * Declared as AppCompatButton while bstar is a TextView, so if the layout changes either
   * widget's class, the matching field type must change too; otherwise the typed lookup in bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatButton bhash;

  @NonNull
  public final TextView bstar;

  @NonNull
  public final ImageView callbtn;

  @NonNull
  public final ImageView cancelbtn;

  @NonNull
  public final ConstraintLayout gridLayout;

  @NonNull
  public final TextView numberTextview;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final ImageView temp;

  private FragmentKeyPadBinding(@NonNull FrameLayout rootView, @NonNull TextView addNumText,
      @NonNull LinearLayout b0, @NonNull LinearLayout b1, @NonNull LinearLayout b2,
      @NonNull LinearLayout b3, @NonNull LinearLayout b4, @NonNull LinearLayout b5,
      @NonNull LinearLayout b6, @NonNull LinearLayout b7, @NonNull LinearLayout b8,
      @NonNull LinearLayout b9, @NonNull AppCompatButton bhash, @NonNull TextView bstar,
      @NonNull ImageView callbtn, @NonNull ImageView cancelbtn,
      @NonNull ConstraintLayout gridLayout, @NonNull TextView numberTextview,
      @NonNull ScrollView scrollView2, @NonNull ImageView temp) {
    this.rootView = rootView;
    this.addNumText = addNumText;
    this.b0 = b0;
    this.b1 = b1;
    this.b2 = b2;
    this.b3 = b3;
    this.b4 = b4;
    this.b5 = b5;
    this.b6 = b6;
    this.b7 = b7;
    this.b8 = b8;
    this.b9 = b9;
    this.bhash = bhash;
    this.bstar = bstar;
    this.callbtn = callbtn;
    this.cancelbtn = cancelbtn;
    this.gridLayout = gridLayout;
    this.numberTextview = numberTextview;
    this.scrollView2 = scrollView2;
    this.temp = temp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKeyPadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes get no LayoutParams until the view is
    // later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKeyPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so inflate returns the layout's own root and not
    // the parent, which is the view bind expects. When a parent is given, the inflater still uses
    // it to build fitting LayoutParams. If attachToParent is true and parent is null,
    // parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_key_pad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKeyPadBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup, so at a break it still holds the failing id. For example, if
      // add_num_text is found but b0 is not, control leaves the block with id equal to R.id.b0,
      // and that resource's name is reported.
      id = R.id.add_num_text;
      TextView addNumText = ViewBindings.findChildViewById(rootView, id);
      if (addNumText == null) {
        break missingId;
      }

      id = R.id.b0;
      LinearLayout b0 = ViewBindings.findChildViewById(rootView, id);
      if (b0 == null) {
        break missingId;
      }

      id = R.id.b1;
      LinearLayout b1 = ViewBindings.findChildViewById(rootView, id);
      if (b1 == null) {
        break missingId;
      }

      id = R.id.b2;
      LinearLayout b2 = ViewBindings.findChildViewById(rootView, id);
      if (b2 == null) {
        break missingId;
      }

      id = R.id.b3;
      LinearLayout b3 = ViewBindings.findChildViewById(rootView, id);
      if (b3 == null) {
        break missingId;
      }

      id = R.id.b4;
      LinearLayout b4 = ViewBindings.findChildViewById(rootView, id);
      if (b4 == null) {
        break missingId;
      }

      id = R.id.b5;
      LinearLayout b5 = ViewBindings.findChildViewById(rootView, id);
      if (b5 == null) {
        break missingId;
      }

      id = R.id.b6;
      LinearLayout b6 = ViewBindings.findChildViewById(rootView, id);
      if (b6 == null) {
        break missingId;
      }

      id = R.id.b7;
      LinearLayout b7 = ViewBindings.findChildViewById(rootView, id);
      if (b7 == null) {
        break missingId;
      }

      id = R.id.b8;
      LinearLayout b8 = ViewBindings.findChildViewById(rootView, id);
      if (b8 == null) {
        break missingId;
      }

      id = R.id.b9;
      LinearLayout b9 = ViewBindings.findChildViewById(rootView, id);
      if (b9 == null) {
        break missingId;
      }

      id = R.id.bhash;
      AppCompatButton bhash = ViewBindings.findChildViewById(rootView, id);
      if (bhash == null) {
        break missingId;
      }

      id = R.id.bstar;
      TextView bstar = ViewBindings.findChildViewById(rootView, id);
      if (bstar == null) {
        break missingId;
      }

      id = R.id.callbtn;
      ImageView callbtn = ViewBindings.findChildViewById(rootView, id);
      if (callbtn == null) {
        break missingId;
      }

      id = R.id.cancelbtn;
      ImageView cancelbtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelbtn == null) {
        break missingId;
      }

      id = R.id.gridLayout;
      ConstraintLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.number_textview;
      TextView numberTextview = ViewBindings.findChildViewById(rootView, id);
      if (numberTextview == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.temp;
      ImageView temp = ViewBindings.findChildViewById(rootView, id);
      if (temp == null) {
        break missingId;
      }

      // The root is cast only after all nineteen lookups succeed; a layout whose root is not a
      // FrameLayout throws ClassCastException here.
      return new FragmentKeyPadBinding((FrameLayout) rootView, addNumText, b0, b1, b2, b3, b4, b5,
          b6, b7, b8, b9, bhash, bstar, callbtn, cancelbtn, gridLayout, numberTextview,
          scrollView2, temp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull promise and reports a layout that
    // lacks a required view at bind time, not at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
