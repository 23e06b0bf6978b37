/*
 * Binds the inquiry_buttons_layout layout, whose ConstraintLayout root also serves as
 * buttonsLayout, to final fields. inflate creates the tree and passes the root to bind. bind takes
 * buttonsLayout from the root itself, then searches for the two MaterialButtons and the TextView
 * in order, and throws with the name of the first missing ID.
 */
package com.nornera.app.norbetra.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.driver.R;
import com.google.android.material.button.MaterialButton;

public final class InquiryButtonsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, exposed under its layout name; getRoot and this field return one
   * view.
   */
  @NonNull
  public final ConstraintLayout buttonsLayout;

  @NonNull
  public final MaterialButton declineAllBtn;

  @NonNull
  public final MaterialButton declineBtn;

  @NonNull
  public final TextView unchangedAcceptanceInfo;

  private InquiryButtonsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonsLayout, @NonNull MaterialButton declineAllBtn,
      @NonNull MaterialButton declineBtn, @NonNull TextView unchangedAcceptanceInfo) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.declineAllBtn = declineAllBtn;
    this.declineBtn = declineBtn;
    this.unchangedAcceptanceInfo = unchangedAcceptanceInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InquiryButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InquiryButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; the addView that follows needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.inquiry_buttons_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InquiryButtonsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken from rootView itself instead of being searched, so it cannot be missing; a root that
      // is not a ConstraintLayout throws ClassCastException here, before any child lookup.
      ConstraintLayout buttonsLayout = (ConstraintLayout) rootView;

      // From here on, each failed search leaves its ID in id: when declineBtn is absent the
      // message names declineBtn, and unchangedAcceptanceInfo is not searched.
      id = R.id.declineAllBtn;
      MaterialButton declineAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (declineAllBtn == null) {
        break missingId;
      }

      id = R.id.declineBtn;
      MaterialButton declineBtn = ViewBindings.findChildViewById(rootView, id);
      if (declineBtn == null) {
        break missingId;
      }

      id = R.id.unchangedAcceptanceInfo;
      TextView unchangedAcceptanceInfo = ViewBindings.findChildViewById(rootView, id);
      if (unchangedAcceptanceInfo == null) {
        break missingId;
      }

      return new InquiryButtonsLayoutBinding((ConstraintLayout) rootView, buttonsLayout, declineAllBtn,
          declineBtn, unchangedAcceptanceInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
