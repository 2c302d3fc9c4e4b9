/*
 * Holds the views of R.layout.activity_numberof_times_anounce: an app bar, a back button, a
 * heading, seven row containers named one to seven, seven images im1 to im7 and a toolbar line.
 * inflate builds the layout and passes its root to bind. bind looks up all nineteen children in
 * the same order as the fields and stores them only if every lookup succeeds; the first missing
 * view makes it throw a NullPointerException naming that view's resource, and no instance is
 * built.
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
import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds the views of R.layout.activity_numberof_times_anounce under a ConstraintLayout root; instances come only from bind.
 */
public final class ActivityNumberofTimesAnounceBinding implements ViewBinding {
  /**
   * Private; reached only through getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Comes from the layout id back_btn and must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout backBtn;

  /**
   * Comes from the layout id close_heading.
   */
  @NonNull
  public final TextView closeHeading;

  /**
   * The row containers are listed in alphabetical order of their names, not in numeric order:
   * five, four, one, seven, six, three, two.
   */
  @NonNull
  public final LinearLayout five;

  @NonNull
  public final LinearLayout four;

  /**
   * im1 to im7 must all be ImageViews; a view of another type with one of these ids is rejected.
   */
  @NonNull
  public final ImageView im1;

  @NonNull
  public final ImageView im2;

  @NonNull
  public final ImageView im3;

  @NonNull
  public final ImageView im4;

  @NonNull
  public final ImageView im5;

  @NonNull
  public final ImageView im6;

  @NonNull
  public final ImageView im7;

  @NonNull
  public final LinearLayout one;

  @NonNull
  public final LinearLayout seven;

  @NonNull
  public final LinearLayout six;

  @NonNull
  public final LinearLayout three;

  /**
   * Typed as plain View, so the view with id toolbar_view_line may be of any view type.
   */
  @NonNull
  public final View toolbarViewLine;

  @NonNull
  public final LinearLayout two;

  /**
   * Parameters follow the field order; the two lists of seven views are passed as separate
   * arguments, so swapping two of them would go unnoticed.
   */
  private ActivityNumberofTimesAnounceBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout backBtn, @NonNull TextView closeHeading, @NonNull LinearLayout five, @NonNull LinearLayout four, @NonNull ImageView im1, @NonNull ImageView im2, @NonNull ImageView im3, @NonNull ImageView im4, @NonNull ImageView im5, @NonNull ImageView im6, @NonNull ImageView im7, @NonNull LinearLayout one, @NonNull LinearLayout seven, @NonNull LinearLayout six, @NonNull LinearLayout three, @NonNull View toolbarViewLine, @NonNull LinearLayout two) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backBtn = backBtn;
    this.closeHeading = closeHeading;
    this.five = five;
    this.four = four;
    this.im1 = im1;
    this.im2 = im2;
    this.im3 = im3;
    this.im4 = im4;
    this.im5 = im5;
    this.im6 = im6;
    this.im7 = im7;
    this.one = one;
    this.seven = seven;
    this.six = six;
    this.three = three;
    this.toolbarViewLine = toolbarViewLine;
    this.two = two;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNumberofTimesAnounceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNumberofTimesAnounceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and then added by hand when attachToParent is true; true with a
    // null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_numberof_times_anounce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNumberofTimesAnounceBinding bind(@NonNull View rootView) {
    int id;
    // Every break jumps to the error path with id set to the lookup that failed, so the message
    // always names the first missing view in this order.
    missingId: {
      id = R.id.appBarLayout;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back_btn;
      LinearLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.close_heading;
      TextView closeHeading = ViewBindings.findChildViewById(rootView, id);
      if (closeHeading == null) {
        break missingId;
      }

      id = R.id.five;
      LinearLayout five = ViewBindings.findChildViewById(rootView, id);
      if (five == null) {
        break missingId;
      }

      id = R.id.four;
      LinearLayout four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }

      // The images are checked after the rows five and four and before one, so a layout missing
      // both im2 and six reports im2.
      id = R.id.im1;
      ImageView im1 = ViewBindings.findChildViewById(rootView, id);
      if (im1 == null) {
        break missingId;
      }

      id = R.id.im2;
      ImageView im2 = ViewBindings.findChildViewById(rootView, id);
      if (im2 == null) {
        break missingId;
      }

      id = R.id.im3;
      ImageView im3 = ViewBindings.findChildViewById(rootView, id);
      if (im3 == null) {
        break missingId;
      }

      id = R.id.im4;
      ImageView im4 = ViewBindings.findChildViewById(rootView, id);
      if (im4 == null) {
        break missingId;
      }

      id = R.id.im5;
      ImageView im5 = ViewBindings.findChildViewById(rootView, id);
      if (im5 == null) {
        break missingId;
      }

      id = R.id.im6;
      ImageView im6 = ViewBindings.findChildViewById(rootView, id);
      if (im6 == null) {
        break missingId;
      }

      id = R.id.im7;
      ImageView im7 = ViewBindings.findChildViewById(rootView, id);
      if (im7 == null) {
        break missingId;
      }

      id = R.id.one;
      LinearLayout one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.seven;
      LinearLayout seven = ViewBindings.findChildViewById(rootView, id);
      if (seven == null) {
        break missingId;
      }

      id = R.id.six;
      LinearLayout six = ViewBindings.findChildViewById(rootView, id);
      if (six == null) {
        break missingId;
      }

      id = R.id.three;
      LinearLayout three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      // Checked before two: if both toolbar_view_line and two were missing, only toolbar_view_line
      // would be reported.
      id = R.id.toolbar_view_line;
      View toolbarViewLine = ViewBindings.findChildViewById(rootView, id);
      if (toolbarViewLine == null) {
        break missingId;
      }

      id = R.id.two;
      LinearLayout two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned views; the cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new ActivityNumberofTimesAnounceBinding((ConstraintLayout) rootView, appBarLayout, backBtn, closeHeading, five, four, im1, im2, im3, im4, im5, im6, im7, one, seven, six, three, toolbarViewLine, two);
    }
    // Example: a layout without the id seven leaves id at R.id.seven, and the message ends with
    // "<package>:id/seven".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
