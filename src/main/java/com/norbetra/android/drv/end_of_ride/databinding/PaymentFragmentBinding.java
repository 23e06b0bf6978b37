/*
 * Binds the payment fragment layout, a FrameLayout root holding a ComposeView and a done button,
 * to typed fields. inflate creates the tree, optionally adds it to the parent, then calls bind.
 * bind resolves the ComposeView before the done button and throws on the first missing one.
 */
package com.norbetra.android.drv.end_of_ride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norbetra.android.drv.end_of_ride.R;

public final class PaymentFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final FloatingActionButton doneButton;

  private PaymentFragmentBinding(@NonNull FrameLayout rootView, @NonNull ComposeView composeView,
      @NonNull FloatingActionButton doneButton) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.doneButton = doneButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated FrameLayout, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.payment_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentFragmentBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the exception after the labeled block can name it; with both
    // views absent, only composeView is reported.
    int id;
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.done_button;
      FloatingActionButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      // Both lookups succeeded here; the cast requires the layout root to be a FrameLayout.
      return new PaymentFragmentBinding((FrameLayout) rootView, composeView, doneButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
