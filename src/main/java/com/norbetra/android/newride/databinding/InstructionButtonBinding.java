/*
 * Wraps a layout whose root is itself a MaterialButton. There are no children to look up, so bind
 * only rejects null and casts the root.
 */
package com.norbetra.android.newride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.norbetra.android.newride.R;

/**
 * instruction_button: the root MaterialButton is the only view.
 */
public final class InstructionButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  private InstructionButtonBinding(@NonNull MaterialButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static InstructionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstructionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the button itself and not the parent.
    View root = inflater.inflate(R.layout.instruction_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstructionButtonBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a null view would yield a binding whose
    // root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This throws a ClassCastException if the layout's root is not a MaterialButton.
    return new InstructionButtonBinding((MaterialButton) rootView);
  }
}
