/*
 * Binds the legal-links layout, a LinearLayout root with two TextViews, to typed references:
 * inflate builds the tree from R.layout.fragment_legals and bind looks up privacyPolicy and
 * termsAndConditions by ID. bind returns a binding only when both are found and otherwise throws a
 * NullPointerException naming the missing one.
 */
package com.nornera.app.norbetra.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.driver.R;

public final class FragmentLegalsBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a layout with another root type fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView termsAndConditions;

  private FragmentLegalsBinding(@NonNull LinearLayout rootView, @NonNull TextView privacyPolicy,
      @NonNull TextView termsAndConditions) {
    this.rootView = rootView;
    this.privacyPolicy = privacyPolicy;
    this.termsAndConditions = termsAndConditions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLegalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; the root is inflated unattached and added
   * afterwards.
   */
  @NonNull
  public static FragmentLegalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_legals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLegalsBinding bind(@NonNull View rootView) {
    // Each lookup jumps out of the block on the first missing view, which is then reported.
    int id;
    // privacy_policy is checked first, so if both TextViews are absent the message names
    // privacy_policy and terms_and_conditions is never looked up.
    missingId: {
      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions;
      TextView termsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditions == null) {
        break missingId;
      }

      return new FragmentLegalsBinding((LinearLayout) rootView, privacyPolicy, termsAndConditions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
