/*
 * Binds the ride price fragment layout to typed fields under a FrameLayout root: a currency text,
 * done button, payment method icon and text, progress container, price input and suggested price
 * text. inflate creates the tree and sends it through bind. bind checks the seven children in a
 * fixed order and throws naming the first missing one, so callers get either a fully populated
 * binding or an exception.
 */
package com.norbetra.android.drv.end_of_ride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class RidePriceFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView currency;

  @NonNull
  public final FloatingActionButton doneButton;

  @NonNull
  public final ImageView paymentMethodIcon;

  @NonNull
  public final TextView paymentMethodText;

  @NonNull
  public final ProgressContainer progressContainer;

  @NonNull
  public final EditText ridePriceInput;

  @NonNull
  public final TextView suggestedPrice;

  private RidePriceFragmentBinding(@NonNull FrameLayout rootView, @NonNull TextView currency,
      @NonNull FloatingActionButton doneButton, @NonNull ImageView paymentMethodIcon,
      @NonNull TextView paymentMethodText, @NonNull ProgressContainer progressContainer,
      @NonNull EditText ridePriceInput, @NonNull TextView suggestedPrice) {
    this.rootView = rootView;
    this.currency = currency;
    this.doneButton = doneButton;
    this.paymentMethodIcon = paymentMethodIcon;
    this.paymentMethodText = paymentMethodText;
    this.progressContainer = progressContainer;
    this.ridePriceInput = ridePriceInput;
    this.suggestedPrice = suggestedPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RidePriceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached, and its layout_ attributes are not turned
    // into layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RidePriceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root rather than the
    // parent, so bind can cast it.
    View root = inflater.inflate(R.layout.ride_price_fragment, parent, false);
    // Adding to the parent after inflation leaves bind's input unchanged; a null parent here with
    // attachToParent true throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RidePriceFragmentBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so its last value survives a break and names the
    // missing view.
    int id;
    missingId: {
      // Order is currency, done_button, payment_method_icon, payment_method_text,
      // progressContainer, ride_price_input, suggestedPrice. If currency is missing, no later
      // lookup runs and the message names currency even when others are absent too.
      id = R.id.currency;
      TextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.done_button;
      FloatingActionButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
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

      id = R.id.ride_price_input;
      // The view under ride_price_input must be an EditText or a subclass; another view type fails
      // with ClassCastException at this assignment.
      EditText ridePriceInput = ViewBindings.findChildViewById(rootView, id);
      if (ridePriceInput == null) {
        break missingId;
      }

      id = R.id.suggestedPrice;
      TextView suggestedPrice = ViewBindings.findChildViewById(rootView, id);
      if (suggestedPrice == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast requires a FrameLayout root.
      return new RidePriceFragmentBinding((FrameLayout) rootView, currency, doneButton,
          paymentMethodIcon, paymentMethodText, progressContainer, ridePriceInput, suggestedPrice);
    }
    // getResourceName maps the numeric ID back to its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
