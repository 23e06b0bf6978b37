/*
 * Connects the billing_info_fragment layout to typed references. inflate builds the views and bind
 * finds each required child by id. It returns a holder whose public final fields expose the text
 * views and the two buttons, and whose getRoot returns the LinearLayout root. A child that cannot
 * be found stops binding with a NullPointerException naming that id, so an instance never carries
 * a null view.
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
import com.google.android.material.button.MaterialButton;

public final class BillingInfoFragmentBinding implements ViewBinding {
  /**
   * Reached through getRoot, which returns it typed as LinearLayout instead of plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final MaterialButton editInfoBtn;

  @NonNull
  public final MaterialButton fillInBtn;

  @NonNull
  public final TextView ico;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView vatPayer;

  /**
   * Called only from bind, after every argument has passed its null check.
   */
  private BillingInfoFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull MaterialButton editInfoBtn, @NonNull MaterialButton fillInBtn,
      @NonNull TextView ico, @NonNull TextView name, @NonNull TextView vatPayer) {
    this.rootView = rootView;
    this.address = address;
    this.editInfoBtn = editInfoBtn;
    this.fillInBtn = fillInBtn;
    this.ico = ico;
    this.name = name;
    this.vatPayer = vatPayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillingInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent here, so the root receives no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillingInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind receives the layout's own root rather than the parent.
    // A true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.billing_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillingInfoFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order. The first null skips the constructor call and reaches the
    // throw with that view's id.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.edit_info_btn;
      MaterialButton editInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (editInfoBtn == null) {
        break missingId;
      }

      id = R.id.fill_in_btn;
      MaterialButton fillInBtn = ViewBindings.findChildViewById(rootView, id);
      if (fillInBtn == null) {
        break missingId;
      }

      id = R.id.ico;
      TextView ico = ViewBindings.findChildViewById(rootView, id);
      if (ico == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.vat_payer;
      TextView vatPayer = ViewBindings.findChildViewById(rootView, id);
      if (vatPayer == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; otherwise this cast throws
      // ClassCastException.
      return new BillingInfoFragmentBinding((LinearLayout) rootView, address, editInfoBtn, fillInBtn,
          ico, name, vatPayer);
    }
    // The id is converted to its resource name so the exception message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
