/*
 * Binds cod_instructions_layout, a LinearLayout with a step text and a verify button. It is used
 * both on its own through inflate and as the nested binding inside CodContainerFragmentBinding,
 * where bind receives the included layout's root. bind looks up stepTwo and then verifyButton, and
 * throws a NullPointerException naming the first one missing.
 */
package com.norbetra.android.drv.handover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norbetra.android.drv.handover.R;

public final class CodInstructionsLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView stepTwo;

  public final MaterialButton verifyButton;

  private CodInstructionsLayoutBinding(LinearLayout rootView, TextView stepTwo,
      MaterialButton verifyButton) {
    this.rootView = rootView;
    this.stepTwo = stepTwo;
    this.verifyButton = verifyButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CodInstructionsLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CodInstructionsLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is attached to the parent only after inflation, so bind always receives the
    // instructions layout root.
    View root = inflater.inflate(R.layout.cod_instructions_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CodInstructionsLayoutBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.stepTwo;
      TextView stepTwo = ViewBindings.findChildViewById(rootView, id);
      if (stepTwo == null) {
        break missingId;
      }

      id = R.id.verifyButton;
      MaterialButton verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      // The cast means that the view carrying the instructionsLayout id in the container must
      // itself be a LinearLayout. Otherwise binding the container fails with a ClassCastException.
      return new CodInstructionsLayoutBinding((LinearLayout) rootView, stepTwo, verifyButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
