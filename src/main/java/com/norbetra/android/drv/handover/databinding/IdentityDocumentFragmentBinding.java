/*
 * Binds the views of the identity_document_fragment layout, whose root is a ScrollView, to typed
 * fields. The inflate overloads load the layout and pass its root to bind. Bind looks up each of
 * the eleven required children by id in a fixed order and calls the private constructor only when
 * all are found; it also accepts a root inflated elsewhere. The fields are final, so one instance
 * keeps the same views for its lifetime, and getRoot hands the ScrollView to the caller.
 */
package com.norbetra.android.drv.handover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.norbetra.android.base.views.Input;
import com.norbetra.android.drv.handover.R;

public final class IdentityDocumentFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialRadioButton card;

  @NonNull
  public final RadioGroup documentSwitcher;

  @NonNull
  public final TextView documentSwitcherTitle;

  @NonNull
  public final TextView errorDocumentType;

  @NonNull
  public final Input fullName;

  /**
   * Guidelines are invisible ConstraintLayout positioning helpers, yet bind still requires them,
   * so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Input identityDocumentNumber;

  @NonNull
  public final MaterialRadioButton passport;

  @NonNull
  public final TextView privacyPolicyText;

  @NonNull
  public final MaterialButton submitButton;

  /**
   * Private: instances come only from bind, after every argument has been checked for null.
   */
  private IdentityDocumentFragmentBinding(@NonNull ScrollView rootView,
      @NonNull MaterialRadioButton card, @NonNull RadioGroup documentSwitcher,
      @NonNull TextView documentSwitcherTitle, @NonNull TextView errorDocumentType,
      @NonNull Input fullName, @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull Input identityDocumentNumber, @NonNull MaterialRadioButton passport,
      @NonNull TextView privacyPolicyText, @NonNull MaterialButton submitButton) {
    this.rootView = rootView;
    this.card = card;
    this.documentSwitcher = documentSwitcher;
    this.documentSwitcherTitle = documentSwitcherTitle;
    this.errorDocumentType = errorDocumentType;
    this.fullName = fullName;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.identityDocumentNumber = identityDocumentNumber;
    this.passport = passport;
    this.privacyPolicyText = privacyPolicyText;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IdentityDocumentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdentityDocumentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value the layout root; with true the
    // inflater would return parent and bind would search it instead. A non-null parent still
    // supplies layout params, while attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.identity_document_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdentityDocumentFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // With eleven lookups in this order, if both full_name and submit_button are absent the
    // exception names full_name, the earlier one.
    missingId: {
      id = R.id.card;
      // The result is cast to the declared type on assignment, so a view with this id of another
      // class throws ClassCastException rather than reaching the null check.
      MaterialRadioButton card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.document_switcher;
      RadioGroup documentSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (documentSwitcher == null) {
        break missingId;
      }

      id = R.id.document_switcher_title;
      TextView documentSwitcherTitle = ViewBindings.findChildViewById(rootView, id);
      if (documentSwitcherTitle == null) {
        break missingId;
      }

      id = R.id.error_document_type;
      TextView errorDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (errorDocumentType == null) {
        break missingId;
      }

      id = R.id.full_name;
      Input fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.identity_document_number;
      Input identityDocumentNumber = ViewBindings.findChildViewById(rootView, id);
      if (identityDocumentNumber == null) {
        break missingId;
      }

      id = R.id.passport;
      MaterialRadioButton passport = ViewBindings.findChildViewById(rootView, id);
      if (passport == null) {
        break missingId;
      }

      id = R.id.privacy_policy_text;
      TextView privacyPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyText == null) {
        break missingId;
      }

      id = R.id.submit_button;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Requires the layout root to be a ScrollView; another root type throws ClassCastException.
      return new IdentityDocumentFragmentBinding((ScrollView) rootView, card, documentSwitcher,
          documentSwitcherTitle, errorDocumentType, fullName, guideline, guideline2,
          identityDocumentNumber, passport, privacyPolicyText, submitButton);
    }
    // getResourceName expands the failing numeric id into its package:type/entry form, such as one
    // ending in id/full_name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
