/*
 * Binds the billing_company_id_fragment layout: two MaterialButtons and an Input field under a
 * NestedScrollView root. inflate builds the tree and attaches it to a parent if asked. bind checks
 * the three ids in order and throws a NullPointerException naming the first one not found.
 */
package com.nornera.app.norbetra.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.driver.R;
import com.google.android.material.button.MaterialButton;
import com.norbetra.android.base.views.Input;

public final class BillingCompanyIdFragmentBinding implements ViewBinding {
  /**
   * bind casts its argument to NestedScrollView, so the layout root must be that class.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton fillBtn;

  @NonNull
  public final MaterialButton manuallyBtn;

  /**
   * Input is this project's own view class. The lookup result is cast to it at assignment, so a
   * different view class under this id throws ClassCastException.
   */
  @NonNull
  public final Input prefillCompanyId;

  private BillingCompanyIdFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton fillBtn, @NonNull MaterialButton manuallyBtn,
      @NonNull Input prefillCompanyId) {
    this.rootView = rootView;
    this.fillBtn = fillBtn;
    this.manuallyBtn = manuallyBtn;
    this.prefillCompanyId = prefillCompanyId;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BillingCompanyIdFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillingCompanyIdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation, so bind gets the layout root. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.billing_company_id_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillingCompanyIdFragmentBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // Lookups run fill_btn, then manually_btn, then prefill_company_id. If manually_btn is absent,
    // id holds R.id.manually_btn when the block breaks, the exception names it, and
    // prefill_company_id is never searched.
    missingId: {
      id = R.id.fill_btn;
      MaterialButton fillBtn = ViewBindings.findChildViewById(rootView, id);
      if (fillBtn == null) {
        break missingId;
      }

      id = R.id.manually_btn;
      MaterialButton manuallyBtn = ViewBindings.findChildViewById(rootView, id);
      if (manuallyBtn == null) {
        break missingId;
      }

      id = R.id.prefill_company_id;
      Input prefillCompanyId = ViewBindings.findChildViewById(rootView, id);
      if (prefillCompanyId == null) {
        break missingId;
      }

      return new BillingCompanyIdFragmentBinding((NestedScrollView) rootView, fillBtn, manuallyBtn,
          prefillCompanyId);
    }
    // Resolving the name throws if the id is unknown to these resources, and that exception
    // replaces the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
