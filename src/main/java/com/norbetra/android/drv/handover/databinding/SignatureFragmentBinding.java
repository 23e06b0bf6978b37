/*
 * Binds the views of the signature_fragment layout, whose root is a ConstraintLayout, to typed
 * fields, including a SignaturePad view from an imported library. Inflate loads the layout and
 * passes the root to bind. Bind resolves all eight required children by id in a fixed order and
 * calls the private constructor only if none is missing. Callers then read the public final fields
 * and put getRoot on screen.
 */
package com.norbetra.android.drv.handover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.button.MaterialButton;
import com.norbetra.android.drv.handover.R;

public final class SignatureFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dragYourFingerIcon;

  /**
   * A ConstraintLayout Group: its visibility applies to each view it references, so one call can
   * show or hide several views together.
   */
  @NonNull
  public final Group dragYourFingerInfo;

  @NonNull
  public final TextView dragYourFingerText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView privacyPolicyText;

  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final MaterialButton submitButton;

  /**
   * Private, so the only way to get an instance is bind, which checks each argument for null
   * first.
   */
  private SignatureFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dragYourFingerIcon, @NonNull Group dragYourFingerInfo,
      @NonNull TextView dragYourFingerText, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull TextView privacyPolicyText,
      @NonNull SignaturePad signaturePad, @NonNull MaterialButton submitButton) {
    this.rootView = rootView;
    this.dragYourFingerIcon = dragYourFingerIcon;
    this.dragYourFingerInfo = dragYourFingerInfo;
    this.dragYourFingerText = dragYourFingerText;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.privacyPolicyText = privacyPolicyText;
    this.signaturePad = signaturePad;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignatureFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignatureFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the result is the layout root; inflating with attach
    // true would return parent, which bind would then search and cast. attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.signature_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignatureFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Lookups run in this order; with both signature_pad and submit_button absent, the exception
    // names signature_pad.
    missingId: {
      id = R.id.drag_your_finger_icon;
      ImageView dragYourFingerIcon = ViewBindings.findChildViewById(rootView, id);
      if (dragYourFingerIcon == null) {
        break missingId;
      }

      id = R.id.drag_your_finger_info;
      Group dragYourFingerInfo = ViewBindings.findChildViewById(rootView, id);
      if (dragYourFingerInfo == null) {
        break missingId;
      }

      id = R.id.drag_your_finger_text;
      TextView dragYourFingerText = ViewBindings.findChildViewById(rootView, id);
      if (dragYourFingerText == null) {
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

      id = R.id.privacy_policy_text;
      TextView privacyPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyText == null) {
        break missingId;
      }

      id = R.id.signature_pad;
      // The found view is cast to SignaturePad on assignment, so a view with this id of another
      // class throws ClassCastException instead of reaching the null check.
      SignaturePad signaturePad = ViewBindings.findChildViewById(rootView, id);
      if (signaturePad == null) {
        break missingId;
      }

      id = R.id.submit_button;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new SignatureFragmentBinding((ConstraintLayout) rootView, dragYourFingerIcon,
          dragYourFingerInfo, dragYourFingerText, guideline, guideline2, privacyPolicyText,
          signaturePad, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
