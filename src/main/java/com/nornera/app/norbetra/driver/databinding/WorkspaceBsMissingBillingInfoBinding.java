/*
 * Gives typed access to the root and its single errorInfo child in the
 * workspace_bs_missing_billing_info layout. Because bind has only one lookup, it checks the id
 * directly instead of tracking it through a labelled block.
 */
package com.nornera.app.norbetra.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.driver.R;

public final class WorkspaceBsMissingBillingInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both this child and the root are LinearLayouts, so the root is reachable only through getRoot.
   */
  @NonNull
  public final LinearLayout errorInfo;

  private WorkspaceBsMissingBillingInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout errorInfo) {
    this.rootView = rootView;
    this.errorInfo = errorInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceBsMissingBillingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout parameters are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceBsMissingBillingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root only when attachToParent is true, in which case parent
    // must not be null.
    View root = inflater.inflate(R.layout.workspace_bs_missing_billing_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceBsMissingBillingInfoBinding bind(@NonNull View rootView) {
    LinearLayout errorInfo = ViewBindings.findChildViewById(rootView, R.id.errorInfo);
    if (errorInfo == null) {
      // The id is a constant here, so its name is looked up only when the view is missing.
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.errorInfo)));
    }

    // The cast throws a ClassCastException if the root is not a LinearLayout.
    return new WorkspaceBsMissingBillingInfoBinding((LinearLayout) rootView, errorInfo);
  }
}
