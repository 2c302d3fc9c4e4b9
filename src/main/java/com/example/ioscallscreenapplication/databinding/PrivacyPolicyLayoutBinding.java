/*
 * Binds the privacy_policy_layout layout, a CardView root holding the AppCompatButton okprivacyBtn
 * and the TextView policyText. inflate builds the tree and calls bind, which looks up both
 * children by id, button first, and only then builds the instance with the root.
 */
package com.example.ioscallscreenapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ioscallscreenapplication.R;

public final class PrivacyPolicyLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton okprivacyBtn;

  @NonNull
  public final TextView policyText;

  private PrivacyPolicyLayoutBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton okprivacyBtn, @NonNull TextView policyText) {
    this.rootView = rootView;
    this.okprivacyBtn = okprivacyBtn;
    this.policyText = policyText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyPolicyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPolicyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.privacy_policy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPolicyLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // Resource ids here use underscores, okprivacy_btn and policy_text, while the fields take
      // the camel-case forms; the underscored names are the ones shown in the exception when a
      // view is missing.
      id = R.id.okprivacy_btn;
      AppCompatButton okprivacyBtn = ViewBindings.findChildViewById(rootView, id);
      if (okprivacyBtn == null) {
        break missingId;
      }

      id = R.id.policy_text;
      TextView policyText = ViewBindings.findChildViewById(rootView, id);
      if (policyText == null) {
        break missingId;
      }

      // The cast needs the root to be a CardView, and it is reached only after both lookups
      // succeeded.
      return new PrivacyPolicyLayoutBinding((CardView) rootView, okprivacyBtn, policyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
