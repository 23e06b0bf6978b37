/*
 * Binds code_fragment, a LinearLayout that offers two inputs for a code: a square pin field and a
 * text Input. It also holds an instruction text and two buttons, verify and no-code. inflate
 * builds the hierarchy, and bind resolves the five children by id in a fixed order. bind requires
 * both inputs, so each must exist in the layout whatever visibility it is given. On failure, the
 * first missing id is reported by resource name.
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
import com.norbetra.android.base.views.Input;
import com.norbetra.android.drv.handover.R;
import com.poovam.pinedittextfield.SquarePinField;

public final class CodeFragmentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView instructionText;

  public final MaterialButton noCodeButton;

  /**
   * The lookup matches by id only. The view under pin_code_input must therefore be a
   * SquarePinField, or the assignment in bind throws a ClassCastException.
   */
  public final SquarePinField pinCodeInput;

  public final Input textCodeInput;

  public final MaterialButton verifyCodeButton;

  private CodeFragmentBinding(LinearLayout rootView, TextView instructionText,
      MaterialButton noCodeButton, SquarePinField pinCodeInput,
      Input textCodeInput, MaterialButton verifyCodeButton) {
    this.rootView = rootView;
    this.instructionText = instructionText;
    this.noCodeButton = noCodeButton;
    this.pinCodeInput = pinCodeInput;
    this.textCodeInput = textCodeInput;
    this.verifyCodeButton = verifyCodeButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CodeFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CodeFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent only after inflation, so bind always searches the
    // code_fragment root.
    View root = inflater.inflate(R.layout.code_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CodeFragmentBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.instruction_text;
      TextView instructionText = ViewBindings.findChildViewById(rootView, id);
      if (instructionText == null) {
        break missingId;
      }

      id = R.id.no_code_button;
      MaterialButton noCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (noCodeButton == null) {
        break missingId;
      }

      id = R.id.pin_code_input;
      // Both the pin field and the text input are checked here, one after the other, so a layout
      // that keeps only one of them fails at the missing one.
      SquarePinField pinCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeInput == null) {
        break missingId;
      }

      id = R.id.text_code_input;
      Input textCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (textCodeInput == null) {
        break missingId;
      }

      id = R.id.verify_code_button;
      MaterialButton verifyCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeButton == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast requires the layout root to be a
      // LinearLayout.
      return new CodeFragmentBinding((LinearLayout) rootView, instructionText, noCodeButton,
          pinCodeInput, textCodeInput, verifyCodeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
