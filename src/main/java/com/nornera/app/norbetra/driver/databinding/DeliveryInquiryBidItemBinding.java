/*
 * Connects the delivery_inquiry_bid_item layout, rooted in a CardView, to typed references.
 * inflate builds the views and bind looks up the background ConstraintLayout, two text views and
 * an image by id. The holder exposes them as public final fields and the card through getRoot. A
 * child absent from the layout makes bind throw a NullPointerException naming that id.
 */
package com.nornera.app.norbetra.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.driver.R;

public final class DeliveryInquiryBidItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout bidBackground;

  @NonNull
  public final TextView bidLabel;

  @NonNull
  public final TextView bidPrice;

  @NonNull
  public final ImageView fixedPrice;

  private DeliveryInquiryBidItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout bidBackground, @NonNull TextView bidLabel,
      @NonNull TextView bidPrice, @NonNull ImageView fixedPrice) {
    this.rootView = rootView;
    this.bidBackground = bidBackground;
    this.bidLabel = bidLabel;
    this.bidPrice = bidPrice;
    this.fixedPrice = fixedPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryInquiryBidItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryInquiryBidItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the card itself and only borrows the parent for layout
    // params. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.delivery_inquiry_bid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryInquiryBidItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Four lookups in a fixed order. A null result breaks to the throw with id naming the view
    // that failed, and the remaining lookups are skipped.
    missingId: {
      id = R.id.bid_background;
      ConstraintLayout bidBackground = ViewBindings.findChildViewById(rootView, id);
      if (bidBackground == null) {
        break missingId;
      }

      id = R.id.bid_label;
      TextView bidLabel = ViewBindings.findChildViewById(rootView, id);
      if (bidLabel == null) {
        break missingId;
      }

      id = R.id.bid_price;
      TextView bidPrice = ViewBindings.findChildViewById(rootView, id);
      if (bidPrice == null) {
        break missingId;
      }

      id = R.id.fixed_price;
      ImageView fixedPrice = ViewBindings.findChildViewById(rootView, id);
      if (fixedPrice == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView, or ClassCastException is thrown here.
      return new DeliveryInquiryBidItemBinding((CardView) rootView, bidBackground, bidLabel,
          bidPrice, fixedPrice);
    }
    // getResourceName turns the failing numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
