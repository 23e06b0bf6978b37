/*
 * Binds the fixed price fragment layout to typed fields under a FrameLayout root: its done button,
 * price text, payment method icon and text, and progress container. The inflate overloads create
 * the view tree and route it through bind. bind resolves the five children in a fixed order and
 * fails on the first one it cannot find.
 */
package com.norbetra.android.drv.end_of_ride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norbetra.android.base.views.ProgressContainer;
import com.norbetra.android.drv.end_of_ride.R;

public final class FixedPriceFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton doneButton;

  @NonNull
  public final TextView fixedPriceValue;

  @NonNull
  public final ImageView paymentMethodIcon;

  @NonNull
  public final TextView paymentMethodText;

  @NonNull
  public final ProgressContainer progressContainer;

  private FixedPriceFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton doneButton, @NonNull TextView fixedPriceValue,
      @NonNull ImageView paymentMethodIcon, @NonNull TextView paymentMethodText,
      @NonNull ProgressContainer progressContainer) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.fixedPriceValue = fixedPriceValue;
    this.paymentMethodIcon = paymentMethodIcon;
    this.paymentMethodText = paymentMethodText;
    this.progressContainer = progressContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FixedPriceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FixedPriceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params while attachToRoot is false, so the returned
    // root is the FrameLayout itself and not the parent.
    View root = inflater.inflate(R.layout.fixed_price_fragment, parent, false);
    // Attaching happens after inflation so bind still receives the layout root; a null parent with
    // attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FixedPriceFragmentBinding bind(@NonNull View rootView) {
    // Children are checked in the order done_button, fixed_price_value, payment_method_icon,
    // payment_method_text, progressContainer. If both payment method views are missing, the
    // message names only payment_method_icon, because the block exits at the first failure.
    int id;
    missingId: {
      id = R.id.done_button;
      FloatingActionButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.fixed_price_value;
      TextView fixedPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (fixedPriceValue == null) {
        break missingId;
      }

      id = R.id.payment_method_icon;
      ImageView paymentMethodIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodIcon == null) {
        break missingId;
      }

      id = R.id.payment_method_text;
      TextView paymentMethodText = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodText == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      ProgressContainer progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the FrameLayout cast fails with
      // ClassCastException if the layout root is another type.
      return new FixedPriceFragmentBinding((FrameLayout) rootView, doneButton, fixedPriceValue,
          paymentMethodIcon, paymentMethodText, progressContainer);
    }
    // id still holds the failed lookup's ID at this point, which is what makes the message
    // specific.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
