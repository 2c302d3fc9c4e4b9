/*
 * Holds the views of the frequent-questions screen. inflate builds
 * R.layout.activity_frequent_questions and passes its root to bind, which looks up four required
 * children by id in a fixed order and keeps them in final fields. If any lookup comes back null,
 * the lookup stops at that view and a NullPointerException names the missing view's resource.
 */
package com.example.ioscallscreenapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.ioscallscreenapplication.R;

/**
 * Holds the views of R.layout.activity_frequent_questions under a ConstraintLayout root; instances come only from bind.
 */
public final class ActivityFrequentQuestionsBinding implements ViewBinding {
  /**
   * Private; callers reach it only through getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvFrequentQuestions;

  @NonNull
  public final TextView tvGenericQuestions;

  @NonNull
  public final TextView tvPaymentQuestion;

  private ActivityFrequentQuestionsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull RecyclerView rvFrequentQuestions, @NonNull TextView tvGenericQuestions, @NonNull TextView tvPaymentQuestion) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvFrequentQuestions = rvFrequentQuestions;
    this.tvGenericQuestions = tvGenericQuestions;
    this.tvPaymentQuestion = tvPaymentQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFrequentQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFrequentQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand; passing attachToParent true
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_frequent_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFrequentQuestionsBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the block with id still holding the lookup that failed, and the code after
    // the block turns that id into the error message.
    missingId: {
      id = R.id.ivBack;
      // ViewBindings.findChildViewById searches the views under rootView, not rootView itself.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvFrequentQuestions;
      RecyclerView rvFrequentQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvFrequentQuestions == null) {
        break missingId;
      }

      id = R.id.tvGenericQuestions;
      TextView tvGenericQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvGenericQuestions == null) {
        break missingId;
      }

      id = R.id.tvPaymentQuestion;
      TextView tvPaymentQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentQuestion == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityFrequentQuestionsBinding((ConstraintLayout) rootView, ivBack, rvFrequentQuestions, tvGenericQuestions, tvPaymentQuestion);
    }
    // Example: a missing rvFrequentQuestions leaves id at R.id.rvFrequentQuestions, and the
    // message ends with that resource's "<package>:id/rvFrequentQuestions".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
