/*
 * Turns an inflated activity_subscription_new layout into an object holding typed references to
 * its views, so callers reach each view through a final field instead of calling findViewById
 * again. Either inflate overload inflates the layout and passes the root to bind. bind looks up
 * every required id under that root and, only if each one is found, hands them all to the private
 * constructor. Beyond those references the instance holds no state, and each reference is assigned
 * once at construction. If the layout lacks any listed id, bind throws, so a partly filled
 * instance is never returned.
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

/**
 * Implements ViewBinding so code that holds only the interface can still reach the root view
 * through getRoot.
 */
public final class ActivitySubscriptionNewBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same view that was passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and marked non-null because bind refuses to build the object
   * unless each lookup returned a view.
   */
  @NonNull
  public final ConstraintLayout cardFirstPrice;

  @NonNull
  public final ConstraintLayout cardSecondPrice;

  @NonNull
  public final ConstraintLayout cardThirdPrice;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final LinearLayout clFirstPrice;

  @NonNull
  public final LinearLayout clOne;

  @NonNull
  public final LinearLayout clSecondPrice;

  @NonNull
  public final LinearLayout clThirdPrice;

  @NonNull
  public final LinearLayout clThree;

  @NonNull
  public final LinearLayout clTwo;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivSelectedOne;

  @NonNull
  public final ImageView ivSelectedThree;

  @NonNull
  public final ImageView ivSelectedTwo;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final TextView pre;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvPP2;

  @NonNull
  public final TextView tvPP4;

  @NonNull
  public final TextView tvPriceFirst;

  @NonNull
  public final TextView tvPriceSecond;

  @NonNull
  public final TextView tvPriceThird;

  @NonNull
  public final TextView tvSubTitleAdsFree2;

  @NonNull
  public final TextView tvSubscribeNow;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTimeFirst;

  @NonNull
  public final TextView tvTimeSecond;

  @NonNull
  public final TextView tvTimeThird;

  @NonNull
  public final TextView tvTopBannerFirst;

  @NonNull
  public final TextView tvTopBannerSecond;

  @NonNull
  public final TextView tvTopBannerThird;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvWithAds;

  /**
   * Declared as a plain View, so callers get no widget-specific methods from it without a cast.
   */
  @NonNull
  public final View view2;

  /**
   * Private, so bind is the only way to create an instance; it checks nothing and relies on bind
   * having already verified every argument.
   */
  private ActivitySubscriptionNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardFirstPrice, @NonNull ConstraintLayout cardSecondPrice,
      @NonNull ConstraintLayout cardThirdPrice, @NonNull LinearLayout cardView,
      @NonNull LinearLayout clFirstPrice, @NonNull LinearLayout clOne,
      @NonNull LinearLayout clSecondPrice, @NonNull LinearLayout clThirdPrice,
      @NonNull LinearLayout clThree, @NonNull LinearLayout clTwo, @NonNull ImageView imageView9,
      @NonNull ImageView ivClose, @NonNull ImageView ivOne, @NonNull ImageView ivSelectedOne,
      @NonNull ImageView ivSelectedThree, @NonNull ImageView ivSelectedTwo,
      @NonNull ImageView ivThree, @NonNull ImageView ivTwo, @NonNull TextView pre,
      @NonNull TextView textView16, @NonNull TextView textView25, @NonNull TextView tvOne,
      @NonNull TextView tvPP2, @NonNull TextView tvPP4, @NonNull TextView tvPriceFirst,
      @NonNull TextView tvPriceSecond, @NonNull TextView tvPriceThird,
      @NonNull TextView tvSubTitleAdsFree2, @NonNull TextView tvSubscribeNow,
      @NonNull TextView tvThree, @NonNull TextView tvTimeFirst, @NonNull TextView tvTimeSecond,
      @NonNull TextView tvTimeThird, @NonNull TextView tvTopBannerFirst,
      @NonNull TextView tvTopBannerSecond, @NonNull TextView tvTopBannerThird,
      @NonNull TextView tvTwo, @NonNull TextView tvWithAds, @NonNull View view2) {
    this.rootView = rootView;
    this.cardFirstPrice = cardFirstPrice;
    this.cardSecondPrice = cardSecondPrice;
    this.cardThirdPrice = cardThirdPrice;
    this.cardView = cardView;
    this.clFirstPrice = clFirstPrice;
    this.clOne = clOne;
    this.clSecondPrice = clSecondPrice;
    this.clThirdPrice = clThirdPrice;
    this.clThree = clThree;
    this.clTwo = clTwo;
    this.imageView9 = imageView9;
    this.ivClose = ivClose;
    this.ivOne = ivOne;
    this.ivSelectedOne = ivSelectedOne;
    this.ivSelectedThree = ivSelectedThree;
    this.ivSelectedTwo = ivSelectedTwo;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.pre = pre;
    this.textView16 = textView16;
    this.textView25 = textView25;
    this.tvOne = tvOne;
    this.tvPP2 = tvPP2;
    this.tvPP4 = tvPP4;
    this.tvPriceFirst = tvPriceFirst;
    this.tvPriceSecond = tvPriceSecond;
    this.tvPriceThird = tvPriceThird;
    this.tvSubTitleAdsFree2 = tvSubTitleAdsFree2;
    this.tvSubscribeNow = tvSubscribeNow;
    this.tvThree = tvThree;
    this.tvTimeFirst = tvTimeFirst;
    this.tvTimeSecond = tvTimeSecond;
    this.tvTimeThird = tvTimeThird;
    this.tvTopBannerFirst = tvTopBannerFirst;
    this.tvTopBannerSecond = tvTopBannerSecond;
    this.tvTopBannerThird = tvTopBannerThird;
    this.tvTwo = tvTwo;
    this.tvWithAds = tvWithAds;
    this.view2 = view2;
  }

  /**
   * Returns the root typed as ConstraintLayout, which is narrower than the View the interface
   * declares, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; with no parent, the root's layout
   * attributes have no container to be resolved against.
   */
  @NonNull
  public static ActivitySubscriptionNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; with null, parent.addView throws
   * NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static ActivitySubscriptionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asked to; a given parent
    // only supplies layout parameters here, so inflate returns the layout root itself rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_subscription_new, parent, false);
    // Attaching by hand after inflation adds the root as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing id still throws even though the root may already
    // sit inside the parent.
    return bind(root);
  }

  /**
   * Can also be called directly on a root inflated elsewhere; it succeeds only if that root is a
   * ConstraintLayout that contains every id looked up below.
   */
  @NonNull
  public static ActivitySubscriptionNewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; because it is set before each search, after a break
    // it identifies the first view that was not found.
    int id;
    // Labeled block used as the single failure exit: any null lookup breaks out to the throw after
    // the block, while full success returns from inside it.
    missingId: {
      // Lookups run in a fixed order, so when several ids are missing only the earliest is
      // reported; for example, if both cardThirdPrice and ivClose are absent, the message names
      // cardThirdPrice.
      id = R.id.cardFirstPrice;
      // findChildViewById returns null instead of throwing when nothing matches, which these
      // checks rely on; a view of a different class under this id fails instead with
      // ClassCastException at this assignment.
      ConstraintLayout cardFirstPrice = ViewBindings.findChildViewById(rootView, id);
      if (cardFirstPrice == null) {
        break missingId;
      }

      id = R.id.cardSecondPrice;
      ConstraintLayout cardSecondPrice = ViewBindings.findChildViewById(rootView, id);
      if (cardSecondPrice == null) {
        break missingId;
      }

      id = R.id.cardThirdPrice;
      ConstraintLayout cardThirdPrice = ViewBindings.findChildViewById(rootView, id);
      if (cardThirdPrice == null) {
        break missingId;
      }

      id = R.id.cardView;
      LinearLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.clFirstPrice;
      LinearLayout clFirstPrice = ViewBindings.findChildViewById(rootView, id);
      if (clFirstPrice == null) {
        break missingId;
      }

      id = R.id.clOne;
      LinearLayout clOne = ViewBindings.findChildViewById(rootView, id);
      if (clOne == null) {
        break missingId;
      }

      id = R.id.clSecondPrice;
      LinearLayout clSecondPrice = ViewBindings.findChildViewById(rootView, id);
      if (clSecondPrice == null) {
        break missingId;
      }

      id = R.id.clThirdPrice;
      LinearLayout clThirdPrice = ViewBindings.findChildViewById(rootView, id);
      if (clThirdPrice == null) {
        break missingId;
      }

      id = R.id.clThree;
      LinearLayout clThree = ViewBindings.findChildViewById(rootView, id);
      if (clThree == null) {
        break missingId;
      }

      id = R.id.clTwo;
      LinearLayout clTwo = ViewBindings.findChildViewById(rootView, id);
      if (clTwo == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivOne;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.ivSelectedOne;
      ImageView ivSelectedOne = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedOne == null) {
        break missingId;
      }

      id = R.id.ivSelectedThree;
      ImageView ivSelectedThree = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedThree == null) {
        break missingId;
      }

      id = R.id.ivSelectedTwo;
      ImageView ivSelectedTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedTwo == null) {
        break missingId;
      }

      id = R.id.ivThree;
      ImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.ivTwo;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.pre;
      TextView pre = ViewBindings.findChildViewById(rootView, id);
      if (pre == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvPP2;
      TextView tvPP2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPP2 == null) {
        break missingId;
      }

      id = R.id.tvPP4;
      TextView tvPP4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPP4 == null) {
        break missingId;
      }

      id = R.id.tvPriceFirst;
      TextView tvPriceFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceFirst == null) {
        break missingId;
      }

      id = R.id.tvPriceSecond;
      TextView tvPriceSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSecond == null) {
        break missingId;
      }

      id = R.id.tvPriceThird;
      TextView tvPriceThird = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceThird == null) {
        break missingId;
      }

      id = R.id.tvSubTitleAdsFree2;
      TextView tvSubTitleAdsFree2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleAdsFree2 == null) {
        break missingId;
      }

      id = R.id.tvSubscribeNow;
      TextView tvSubscribeNow = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeNow == null) {
        break missingId;
      }

      id = R.id.tvThree;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tvTimeFirst;
      TextView tvTimeFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFirst == null) {
        break missingId;
      }

      id = R.id.tvTimeSecond;
      TextView tvTimeSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSecond == null) {
        break missingId;
      }

      id = R.id.tvTimeThird;
      TextView tvTimeThird = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeThird == null) {
        break missingId;
      }

      id = R.id.tvTopBannerFirst;
      TextView tvTopBannerFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvTopBannerFirst == null) {
        break missingId;
      }

      id = R.id.tvTopBannerSecond;
      TextView tvTopBannerSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvTopBannerSecond == null) {
        break missingId;
      }

      id = R.id.tvTopBannerThird;
      TextView tvTopBannerThird = ViewBindings.findChildViewById(rootView, id);
      if (tvTopBannerThird == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tvWithAds;
      TextView tvWithAds = ViewBindings.findChildViewById(rootView, id);
      if (tvWithAds == null) {
        break missingId;
      }

      // Last required lookup; only after it succeeds does control reach the return, so every
      // earlier local is known to be non-null there.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Arguments are matched by position and many share a type, so two TextViews passed in the
      // wrong order would still compile but wire fields to the wrong views; the cast throws
      // ClassCastException if the root is not a ConstraintLayout, even when every child was found.
      return new ActivitySubscriptionNewBinding((ConstraintLayout) rootView, cardFirstPrice,
          cardSecondPrice, cardThirdPrice, cardView, clFirstPrice, clOne, clSecondPrice,
          clThirdPrice, clThree, clTwo, imageView9, ivClose, ivOne, ivSelectedOne, ivSelectedThree,
          ivSelectedTwo, ivThree, ivTwo, pre, textView16, textView25, tvOne, tvPP2, tvPP4,
          tvPriceFirst, tvPriceSecond, tvPriceThird, tvSubTitleAdsFree2, tvSubscribeNow, tvThree,
          tvTimeFirst, tvTimeSecond, tvTimeThird, tvTopBannerFirst, tvTopBannerSecond,
          tvTopBannerThird, tvTwo, tvWithAds, view2);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps the non-null contract of bind and of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
