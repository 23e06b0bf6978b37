/*
 * Wraps the call_button layout, whose root is itself the MaterialButton, so bind() needs no child
 * lookup and inflate() simply inflates and binds.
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

public final class CallButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton pasNotShowUp;

  private CallButtonBinding(@NonNull MaterialButton rootView,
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
  public static CallButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null; the view is added after inflation, so
    // bind() receives the button itself and not the parent.
    View root = inflater.inflate(R.layout.call_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and pasNotShowUp are the same view object; the cast throws ClassCastException if
    // the given view is not a MaterialButton.
    MaterialButton pasNotShowUp = (MaterialButton) rootView;

    return new CallButtonBinding((MaterialButton) rootView, pasNotShowUp);
  }
}
