/*
 * Binds the views of the name_fragment layout, a ScrollView root with five required children, to
 * typed fields. The inflate overloads load the layout and pass its root to bind, which looks each
 * child up by id and creates the instance only once all five are found. Bind also works on a root
 * inflated elsewhere.
 */
package com.norbetra.android.drv.handover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norbetra.android.base.views.Input;
import com.norbetra.android.drv.handover.R;

public final class NameFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Guidelines do not draw, but bind still requires this one and guideline2 to be present.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Input nameInput;

  @NonNull
  public final TextView privacyPolicyText;

  @NonNull
  public final MaterialButton submitButton;

  private NameFragmentBinding(@NonNull ScrollView rootView, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull Input nameInput,
      @NonNull TextView privacyPolicyText, @NonNull MaterialButton submitButton) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.nameInput = nameInput;
    this.privacyPolicyText = privacyPolicyText;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NameFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because it would then return the parent, not the root
    // that bind needs. Attaching is left to addView, which throws NullPointerException if parent
    // is null.
    View root = inflater.inflate(R.layout.name_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NameFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // If nameInput and submit_button are both missing, the exception names nameInput, the earlier
    // lookup.
    missingId: {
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

      id = R.id.nameInput;
      Input nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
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

      // The root must be a ScrollView, or this cast throws ClassCastException.
      return new NameFragmentBinding((ScrollView) rootView, guideline, guideline2, nameInput,
          privacyPolicyText, submitButton);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
