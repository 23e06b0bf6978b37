/*
 * Binds the bank-account form layout to typed view references: inflate builds the tree from
 * R.layout.fragment_bank_account and passes its root to bind, which finds the two Input views, the
 * explanation text and the save button by ID. bind returns a binding only when all four are found;
 * otherwise it throws, so no partly filled binding exists.
 */
package com.nornera.app.norbetra.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.driver.R;
import com.google.android.material.button.MaterialButton;
import com.norbetra.android.base.views.Input;

public final class FragmentBankAccountBinding implements ViewBinding {
  /**
   * bind casts the root to ScrollView, so a layout with another root type fails with a
   * ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Input accountHolderInput;

  @NonNull
  public final Input accountNumberInput;

  @NonNull
  public final TextView bankAccountExplanation;

  @NonNull
  public final MaterialButton btnSave;

  private FragmentBankAccountBinding(@NonNull ScrollView rootView,
      @NonNull Input accountHolderInput, @NonNull Input accountNumberInput,
      @NonNull TextView bankAccountExplanation, @NonNull MaterialButton btnSave) {
    this.rootView = rootView;
    this.accountHolderInput = accountHolderInput;
    this.accountNumberInput = accountNumberInput;
    this.bankAccountExplanation = bankAccountExplanation;
    this.btnSave = btnSave;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout parameters, then adds the
   * root itself when asked; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bank_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankAccountBinding bind(@NonNull View rootView) {
    // Each lookup jumps out of the block on the first missing view, which is then reported.
    int id;
    // Lookups run in field order: if accountNumberInput and btnSave are both absent, id stays at
    // R.id.accountNumberInput and only that view is named.
    missingId: {
      id = R.id.accountHolderInput;
      Input accountHolderInput = ViewBindings.findChildViewById(rootView, id);
      if (accountHolderInput == null) {
        break missingId;
      }

      id = R.id.accountNumberInput;
      Input accountNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberInput == null) {
        break missingId;
      }

      id = R.id.bankAccountExplanation;
      TextView bankAccountExplanation = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountExplanation == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      return new FragmentBankAccountBinding((ScrollView) rootView, accountHolderInput,
          accountNumberInput, bankAccountExplanation, btnSave);
    }
    // getResourceName turns the integer ID into a name like package:id/btnSave for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
