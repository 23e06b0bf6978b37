/*
 * Binds the payments_fee_level_item layout, a RelativeLayout holding two TextViews, to typed
 * fields. inflate builds the tree, and bind finds both TextViews by ID. It returns an instance
 * only when both exist and throws with the missing resource name otherwise.
 */
package com.nornera.app.norbetra.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.driver.R;

public final class PaymentsFeeLevelItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView interval;

  @NonNull
  public final TextView percentage;

  private PaymentsFeeLevelItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView interval,
      @NonNull TextView percentage) {
    this.rootView = rootView;
    this.interval = interval;
    this.percentage = percentage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentsFeeLevelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentsFeeLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand below. A true attachToParent therefore requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.payments_fee_level_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentsFeeLevelItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view in order; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.interval;
      TextView interval = ViewBindings.findChildViewById(rootView, id);
      if (interval == null) {
        break missingId;
      }

      // Reached only after interval was found, so a layout missing both views reports interval.
      id = R.id.percentage;
      TextView percentage = ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, even with both
      // TextViews present.
      return new PaymentsFeeLevelItemBinding((RelativeLayout) rootView, interval, percentage);
    }
    // id is whichever of interval or percentage failed last, giving a message ending in
    // :id/interval or :id/percentage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
