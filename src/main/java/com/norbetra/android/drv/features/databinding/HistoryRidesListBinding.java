/*
 * Binds the views of the history_rides_list layout: a ComposeView list, a SegmentedButtonGroup
 * switcher, three SegmentedButtons for all, delivery and taxi, and a FrameLayout. inflate()
 * inflates the layout detached, optionally adds it to the parent, then calls bind(). bind()
 * resolves all six views by id and builds the binding only if every lookup succeeds. Otherwise it
 * throws with the name of the first missing id.
 */
package com.norbetra.android.drv.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.addisonelliott.segmentedbutton.SegmentedButton;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.norbetra.android.drv.features.R;

public final class HistoryRidesListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ComposeView list;

  public final SegmentedButton rideTypeAll;

  public final SegmentedButton rideTypeDelivery;

  public final SegmentedButtonGroup rideTypeSwitcher;

  public final SegmentedButton rideTypeTaxi;

  public final FrameLayout switcherLayout;

  private HistoryRidesListBinding(LinearLayout rootView, ComposeView list,
      SegmentedButton rideTypeAll, SegmentedButton rideTypeDelivery,
      SegmentedButtonGroup rideTypeSwitcher, SegmentedButton rideTypeTaxi,
      FrameLayout switcherLayout) {
    this.rootView = rootView;
    this.list = list;
    this.rideTypeAll = rideTypeAll;
    this.rideTypeDelivery = rideTypeDelivery;
    this.rideTypeSwitcher = rideTypeSwitcher;
    this.rideTypeTaxi = rideTypeTaxi;
    this.switcherLayout = switcherLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static HistoryRidesListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HistoryRidesListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself; when attachToParent is true the root is
    // added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.history_rides_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HistoryRidesListBinding bind(View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Lookups run in a fixed order and stop at the first missing view. For example, if both list
    // and ride_type_taxi are absent, only list is named in the exception.
    missingId: {
      id = R.id.list;
      ComposeView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ride_type_all;
      SegmentedButton rideTypeAll = ViewBindings.findChildViewById(rootView, id);
      if (rideTypeAll == null) {
        break missingId;
      }

      id = R.id.ride_type_delivery;
      SegmentedButton rideTypeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (rideTypeDelivery == null) {
        break missingId;
      }

      id = R.id.ride_type_switcher;
      SegmentedButtonGroup rideTypeSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (rideTypeSwitcher == null) {
        break missingId;
      }

      id = R.id.ride_type_taxi;
      SegmentedButton rideTypeTaxi = ViewBindings.findChildViewById(rootView, id);
      if (rideTypeTaxi == null) {
        break missingId;
      }

      id = R.id.switcher_layout;
      // The last of the six lookups; every view is required, so a layout without switcher_layout
      // fails here even when the buttons were all found.
      FrameLayout switcherLayout = ViewBindings.findChildViewById(rootView, id);
      if (switcherLayout == null) {
        break missingId;
      }

      // The root itself is not looked up by id but cast, so the layout's root element must be a
      // LinearLayout.
      return new HistoryRidesListBinding((LinearLayout) rootView, list, rideTypeAll,
          rideTypeDelivery, rideTypeSwitcher, rideTypeTaxi, switcherLayout);
    }
    // getResourceName turns the integer id into its package:type/name form, so the message names
    // the missing view, e.g. ride_type_delivery, instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
