/*
 * Holds the views of the main screen. inflate builds R.layout.activity_main and bind looks up four
 * required children in a fixed order: adView, bottom_nav, ivSubscribe and viewpager. Only a
 * complete set builds an instance; the first null lookup stops the lookups and makes bind throw a
 * NullPointerException naming that view's resource.
 */
package com.example.ioscallscreenapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.example.ioscallscreenapplication.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Holds the views of R.layout.activity_main under a ConstraintLayout root; instances come only from bind.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, so the view with this id must be one, or it is rejected.
   */
  @NonNull
  public final LinearLayout adView;

  /**
   * Comes from the layout id bottom_nav; only the field name is camel-cased.
   */
  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final ImageView ivSubscribe;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout adView, @NonNull BottomNavigationView bottomNav, @NonNull ImageView ivSubscribe, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.adView = adView;
    this.bottomNav = bottomNav;
    this.ivSubscribe = ivSubscribe;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout params come from parent while the add stays under
    // attachToParent; true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the constructor call with id pointing at the view that was not found.
    missingId: {
      id = R.id.adView;
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // Checked second: if both adView and bottom_nav were missing, the message would name adView.
      id = R.id.bottom_nav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.ivSubscribe;
      ImageView ivSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscribe == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Throws ClassCastException when the layout's root is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, adView, bottomNav, ivSubscribe, viewpager);
    }
    // getResourceName turns the failing id into a "<package>:id/<name>" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
