/*
 * Gives typed, non-null access to the views of the activity_call_button_list layout. Both inflate
 * overloads inflate that layout and pass its root to bind. bind finds each required child by id
 * and builds the object through the private constructor, or throws naming the first id it could
 * not find. bind casts the root to ConstraintLayout, so the layout's root must be one.
 */
package com.example.ioscallscreenapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ioscallscreenapplication.R;

public final class ActivityCallButtonListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnFree;

  @NonNull
  public final AppCompatButton btnPremium;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvCallButtons;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewFrequentQuestion;

  private ActivityCallButtonListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnFree, @NonNull AppCompatButton btnPremium,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvCallButtons, @NonNull TextView tvTitle,
      @NonNull View viewFrequentQuestion) {
    this.rootView = rootView;
    this.btnFree = btnFree;
    this.btnPremium = btnPremium;
    this.constraintLayout2 = constraintLayout2;
    this.ivBack = ivBack;
    this.rvCallButtons = rvCallButtons;
    this.tvTitle = tvTitle;
    this.viewFrequentQuestion = viewFrequentQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallButtonListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left unattached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallButtonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below, so the returned root is
    // the layout's own root, not the parent. A non-null parent still lets the inflater build the
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_call_button_list, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallButtonListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btnFree;
      // If the view with this id is not an AppCompatButton, this assignment throws
      // ClassCastException instead of taking the missing-view path.
      AppCompatButton btnFree = ViewBindings.findChildViewById(rootView, id);
      if (btnFree == null) {
        break missingId;
      }

      id = R.id.btnPremium;
      AppCompatButton btnPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnPremium == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvCallButtons;
      RecyclerView rvCallButtons = ViewBindings.findChildViewById(rootView, id);
      if (rvCallButtons == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewFrequentQuestion;
      View viewFrequentQuestion = ViewBindings.findChildViewById(rootView, id);
      if (viewFrequentQuestion == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout, even if every child was
      // found.
      return new ActivityCallButtonListBinding((ConstraintLayout) rootView, btnFree, btnPremium,
          constraintLayout2, ivBack, rvCallButtons, tvTitle, viewFrequentQuestion);
    }
    // Reached only by a break, when id still holds the failed lookup; for example, with tvTitle
    // absent the name reads package:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
