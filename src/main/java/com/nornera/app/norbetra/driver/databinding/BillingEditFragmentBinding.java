/*
 * Connects the billing_edit_fragment layout to typed view references. inflate builds the view tree
 * from the layout and passes its root to bind. bind looks up every required child by id and stores
 * them in an immutable holder. The holder's public final fields expose the form's inputs, switch,
 * submit button and scroll container, and getRoot returns the LinearLayout at the top. The
 * constructor runs only after all lookups succeed, so a returned instance holds no null view; a
 * missing child ends binding with a NullPointerException that names its resource.
 */
package com.nornera.app.norbetra.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.driver.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.norbetra.android.base.views.Input;

public final class BillingEditFragmentBinding implements ViewBinding {
  /**
   * Private, so the root is read through getRoot, whose return type narrows the interface's View
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Input city;

  @NonNull
  public final Input companyId;

  @NonNull
  public final MaterialButton editSubmitBtn;

  @NonNull
  public final Input name;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Input street;

  @NonNull
  public final Input vatId;

  @NonNull
  public final SwitchMaterial vatSwitch;

  @NonNull
  public final Input zip;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked
   * against null.
   */
  private BillingEditFragmentBinding(@NonNull LinearLayout rootView, @NonNull Input city,
      @NonNull Input companyId, @NonNull MaterialButton editSubmitBtn, @NonNull Input name,
      @NonNull NestedScrollView nestedScrollView, @NonNull Input street, @NonNull Input vatId,
      @NonNull SwitchMaterial vatSwitch, @NonNull Input zip) {
    this.rootView = rootView;
    this.city = city;
    this.companyId = companyId;
    this.editSubmitBtn = editSubmitBtn;
    this.name = name;
    this.nestedScrollView = nestedScrollView;
    this.street = street;
    this.vatId = vatId;
    this.vatSwitch = vatSwitch;
    this.zip = zip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillingEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to take layout params from, and the root is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillingEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout params, and it returns the layout's
    // own root rather than the parent. Attaching is done in the step below. When attachToParent is
    // true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.billing_edit_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillingEditFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A lookup that returns null breaks out of this block to the throw after it, and id still
    // holds the failing id. When several views are absent, only the first in this order is
    // reported.
    missingId: {
      id = R.id.city;
      Input city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.company_id;
      Input companyId = ViewBindings.findChildViewById(rootView, id);
      if (companyId == null) {
        break missingId;
      }

      id = R.id.edit_submit_btn;
      MaterialButton editSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (editSubmitBtn == null) {
        break missingId;
      }

      id = R.id.name;
      Input name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.street;
      Input street = ViewBindings.findChildViewById(rootView, id);
      if (street == null) {
        break missingId;
      }

      id = R.id.vat_id;
      Input vatId = ViewBindings.findChildViewById(rootView, id);
      if (vatId == null) {
        break missingId;
      }

      id = R.id.vat_switch;
      SwitchMaterial vatSwitch = ViewBindings.findChildViewById(rootView, id);
      if (vatSwitch == null) {
        break missingId;
      }

      id = R.id.zip;
      Input zip = ViewBindings.findChildViewById(rootView, id);
      if (zip == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new BillingEditFragmentBinding((LinearLayout) rootView, city, companyId, editSubmitBtn,
          name, nestedScrollView, street, vatId, vatSwitch, zip);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so a missing zip input produces a message ending in that id's name rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
