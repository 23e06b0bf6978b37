/*
 * Binds the cancel_button layout, whose root is a single MaterialButton, so the root and
 * pasNotShowUp are the same view. inflate builds and optionally attaches the button, then bind
 * casts it without any child lookup.
 */
package com.norbetra.android.basedrv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.norbetra.android.basedrv.R;

public final class CancelButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton pasNotShowUp;

  private CancelButtonBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton pasNotShowUp) {
    this.rootView = rootView;
    this.pasNotShowUp = pasNotShowUp;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cancel_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelButtonBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a null view would yield a binding whose
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a MaterialButton.
    MaterialButton pasNotShowUp = (MaterialButton) rootView;

    return new CancelButtonBinding((MaterialButton) rootView, pasNotShowUp);
  }
}
