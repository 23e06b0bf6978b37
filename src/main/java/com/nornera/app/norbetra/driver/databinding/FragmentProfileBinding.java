/*
 * Holds direct references to the views of the fragment_profile layout, so callers can reach them
 * without repeated findViewById calls. Both inflate overloads create the view tree and pass its
 * root to bind. A caller that already has the tree can call bind directly. bind resolves all
 * twenty-one child views by ID and builds the single instance, whose fields are final, through the
 * private constructor. Every field of a returned binding is non-null, because bind throws instead
 * of returning a partial binding.
 */
package com.nornera.app.norbetra.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.driver.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout; bind fills it by casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bankAccount;

  @NonNull
  public final TextView bankAccountLabel;

  @NonNull
  public final RelativeLayout bankAccountRow;

  /**
   * A ComposeView, so this slot of the layout hosts Compose content instead of classic child
   * views; this class only holds the reference and never sets that content.
   */
  @NonNull
  public final ComposeView basicInfo;

  @NonNull
  public final LinearLayout billingAndAccountWrapper;

  @NonNull
  public final TextView billingInfo;

  @NonNull
  public final TextView billingInfoLabel;

  @NonNull
  public final RelativeLayout billingInfoRow;

  @NonNull
  public final TextView city;

  @NonNull
  public final RelativeLayout codTest;

  @NonNull
  public final LinearLayout formTaxiLicence;

  @NonNull
  public final RelativeLayout linkPhone;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final LinearLayout phoneWrapper;

  /**
   * Separate from rootView: bind finds this LinearLayout by ID inside the tree, while rootView is
   * the view handed to bind itself.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView taxiExpiration;

  @NonNull
  public final TextView taxiLicence;

  @NonNull
  public final SwitchCompat terminalAvailableSwitch;

  @NonNull
  public final RelativeLayout terminalAvailableWrapper;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null. The
   * argument order must match the call in bind exactly, because many neighbours share a type:
   * swapping phone and phoneLabel would still compile but bind the wrong TextViews.
   */
  private FragmentProfileBinding(@NonNull LinearLayout rootView, @NonNull TextView bankAccount,
      @NonNull TextView bankAccountLabel, @NonNull RelativeLayout bankAccountRow,
      @NonNull ComposeView basicInfo, @NonNull LinearLayout billingAndAccountWrapper,
      @NonNull TextView billingInfo, @NonNull TextView billingInfoLabel,
      @NonNull RelativeLayout billingInfoRow, @NonNull TextView city,
      @NonNull RelativeLayout codTest, @NonNull LinearLayout formTaxiLicence,
      @NonNull RelativeLayout linkPhone, @NonNull TextView phone, @NonNull TextView phoneLabel,
      @NonNull LinearLayout phoneWrapper, @NonNull LinearLayout rootLayout,
      @NonNull TextView taxiExpiration, @NonNull TextView taxiLicence,
      @NonNull SwitchCompat terminalAvailableSwitch,
      @NonNull RelativeLayout terminalAvailableWrapper, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.bankAccount = bankAccount;
    this.bankAccountLabel = bankAccountLabel;
    this.bankAccountRow = bankAccountRow;
    this.basicInfo = basicInfo;
    this.billingAndAccountWrapper = billingAndAccountWrapper;
    this.billingInfo = billingInfo;
    this.billingInfoLabel = billingInfoLabel;
    this.billingInfoRow = billingInfoRow;
    this.city = city;
    this.codTest = codTest;
    this.formTaxiLicence = formTaxiLicence;
    this.linkPhone = linkPhone;
    this.phone = phone;
    this.phoneLabel = phoneLabel;
    this.phoneWrapper = phoneWrapper;
    this.rootLayout = rootLayout;
    this.taxiExpiration = taxiExpiration;
    this.taxiLicence = taxiLicence;
    this.terminalAvailableSwitch = terminalAvailableSwitch;
    this.terminalAvailableWrapper = terminalAvailableWrapper;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters from a container,
    // so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters suited to that container, while
    // false keeps it from attaching; attaching happens just below and depends only on
    // attachToParent. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when a view is missing it throws even though the root may
    // already sit inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before its lookup and breaks out of this labelled block on the
    // first null, so after a break id names exactly the view that was missing. Lookups run in this
    // fixed order, so only the first absent view is reported: if both city and phone are absent,
    // the message names city.
    missingId: {
      id = R.id.bank_account;
      TextView bankAccount = ViewBindings.findChildViewById(rootView, id);
      if (bankAccount == null) {
        break missingId;
      }

      id = R.id.bank_account_label;
      TextView bankAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountLabel == null) {
        break missingId;
      }

      id = R.id.bank_account_row;
      RelativeLayout bankAccountRow = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountRow == null) {
        break missingId;
      }

      id = R.id.basic_info;
      ComposeView basicInfo = ViewBindings.findChildViewById(rootView, id);
      if (basicInfo == null) {
        break missingId;
      }

      id = R.id.billing_and_account_wrapper;
      LinearLayout billingAndAccountWrapper = ViewBindings.findChildViewById(rootView, id);
      if (billingAndAccountWrapper == null) {
        break missingId;
      }

      id = R.id.billing_info;
      TextView billingInfo = ViewBindings.findChildViewById(rootView, id);
      if (billingInfo == null) {
        break missingId;
      }

      id = R.id.billing_info_label;
      TextView billingInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (billingInfoLabel == null) {
        break missingId;
      }

      id = R.id.billing_info_row;
      RelativeLayout billingInfoRow = ViewBindings.findChildViewById(rootView, id);
      if (billingInfoRow == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.cod_test;
      RelativeLayout codTest = ViewBindings.findChildViewById(rootView, id);
      if (codTest == null) {
        break missingId;
      }

      id = R.id.form_taxi_licence;
      LinearLayout formTaxiLicence = ViewBindings.findChildViewById(rootView, id);
      if (formTaxiLicence == null) {
        break missingId;
      }

      id = R.id.link_phone;
      RelativeLayout linkPhone = ViewBindings.findChildViewById(rootView, id);
      if (linkPhone == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_label;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.phone_wrapper;
      LinearLayout phoneWrapper = ViewBindings.findChildViewById(rootView, id);
      if (phoneWrapper == null) {
        break missingId;
      }

      id = R.id.root_layout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.taxi_expiration;
      TextView taxiExpiration = ViewBindings.findChildViewById(rootView, id);
      if (taxiExpiration == null) {
        break missingId;
      }

      id = R.id.taxi_licence;
      TextView taxiLicence = ViewBindings.findChildViewById(rootView, id);
      if (taxiLicence == null) {
        break missingId;
      }

      id = R.id.terminal_available_switch;
      SwitchCompat terminalAvailableSwitch = ViewBindings.findChildViewById(rootView, id);
      if (terminalAvailableSwitch == null) {
        break missingId;
      }

      id = R.id.terminal_available_wrapper;
      RelativeLayout terminalAvailableWrapper = ViewBindings.findChildViewById(rootView, id);
      if (terminalAvailableWrapper == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The cast assumes the root is a
      // LinearLayout; any other root type fails here with ClassCastException instead of the
      // missing-view error.
      return new FragmentProfileBinding((LinearLayout) rootView, bankAccount, bankAccountLabel,
          bankAccountRow, basicInfo, billingAndAccountWrapper, billingInfo, billingInfoLabel,
          billingInfoRow, city, codTest, formTaxiLicence, linkPhone, phone, phoneLabel, phoneWrapper,
          rootLayout, taxiExpiration, taxiLicence, terminalAvailableSwitch, terminalAvailableWrapper,
          toolbar);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message shows
    // an entry ending in id/bank_account instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, not a dedicated exception type; bind
    // never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
