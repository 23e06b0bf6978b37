/*
 * Binds the fourteen child views of the inquiry_stops_layout layout, under a ConstraintLayout
 * root, to final fields. inflate builds the view tree and hands the root to bind. bind resolves
 * each child by ID in alphabetical field order, then either builds the binding through the private
 * constructor or throws a NullPointerException naming the first ID it could not find. The class
 * only holds references and sets no text, visibility or layout on these views.
 */
package com.nornera.app.norbetra.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.driver.R;

public final class InquiryStopsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arrivalDistance;

  @NonNull
  public final TextView arrivalUnit;

  @NonNull
  public final TextView destinationDescription;

  /**
   * The four pickup fields have exactly the same types as these four destination fields, so the
   * two groups are easy to mix up when passing or reading them.
   */
  @NonNull
  public final LinearLayout destinationParamsWrapper;

  @NonNull
  public final TextView destinationTitle;

  @NonNull
  public final LinearLayout destinationWrapper;

  @NonNull
  public final TextView pickupDescription;

  @NonNull
  public final LinearLayout pickupParamsWrapper;

  @NonNull
  public final TextView pickupTitle;

  @NonNull
  public final LinearLayout pickupWrapper;

  @NonNull
  public final TextView rideDistanceAndDuration;

  @NonNull
  public final TextView rideUnit;

  @NonNull
  public final TextView stopsCount;

  /**
   * A ConstraintLayout Barrier, a helper that takes its position from the edges of the views it
   * references and draws nothing itself; it is held here like any other child.
   */
  @NonNull
  public final Barrier vertical;

  /**
   * Called only from bind, with every argument already checked for null. Thirteen of the fourteen
   * children are TextViews or LinearLayouts, so an argument out of order would compile and quietly
   * bind the wrong view.
   */
  private InquiryStopsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView arrivalDistance, @NonNull TextView arrivalUnit,
      @NonNull TextView destinationDescription, @NonNull LinearLayout destinationParamsWrapper,
      @NonNull TextView destinationTitle, @NonNull LinearLayout destinationWrapper,
      @NonNull TextView pickupDescription, @NonNull LinearLayout pickupParamsWrapper,
      @NonNull TextView pickupTitle, @NonNull LinearLayout pickupWrapper,
      @NonNull TextView rideDistanceAndDuration, @NonNull TextView rideUnit,
      @NonNull TextView stopsCount, @NonNull Barrier vertical) {
    this.rootView = rootView;
    this.arrivalDistance = arrivalDistance;
    this.arrivalUnit = arrivalUnit;
    this.destinationDescription = destinationDescription;
    this.destinationParamsWrapper = destinationParamsWrapper;
    this.destinationTitle = destinationTitle;
    this.destinationWrapper = destinationWrapper;
    this.pickupDescription = pickupDescription;
    this.pickupParamsWrapper = pickupParamsWrapper;
    this.pickupTitle = pickupTitle;
    this.pickupWrapper = pickupWrapper;
    this.rideDistanceAndDuration = rideDistanceAndDuration;
    this.rideUnit = rideUnit;
    this.stopsCount = stopsCount;
    this.vertical = vertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InquiryStopsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InquiryStopsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false for attachToRoot lets the inflater fit the root's layout parameters
    // to parent, while attaching waits for the attachToParent check below. A true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.inquiry_stops_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InquiryStopsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the ID before its search, so a break leaves id on the failing view. With
    // fourteen sequential checks, a layout lacking only vertical passes thirteen searches, and the
    // message then names vertical.
    missingId: {
      id = R.id.arrival_distance;
      TextView arrivalDistance = ViewBindings.findChildViewById(rootView, id);
      if (arrivalDistance == null) {
        break missingId;
      }

      id = R.id.arrival_unit;
      TextView arrivalUnit = ViewBindings.findChildViewById(rootView, id);
      if (arrivalUnit == null) {
        break missingId;
      }

      id = R.id.destination_description;
      TextView destinationDescription = ViewBindings.findChildViewById(rootView, id);
      if (destinationDescription == null) {
        break missingId;
      }

      id = R.id.destination_params_wrapper;
      LinearLayout destinationParamsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (destinationParamsWrapper == null) {
        break missingId;
      }

      id = R.id.destination_title;
      TextView destinationTitle = ViewBindings.findChildViewById(rootView, id);
      if (destinationTitle == null) {
        break missingId;
      }

      id = R.id.destination_wrapper;
      LinearLayout destinationWrapper = ViewBindings.findChildViewById(rootView, id);
      if (destinationWrapper == null) {
        break missingId;
      }

      id = R.id.pickup_description;
      TextView pickupDescription = ViewBindings.findChildViewById(rootView, id);
      if (pickupDescription == null) {
        break missingId;
      }

      id = R.id.pickup_params_wrapper;
      LinearLayout pickupParamsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (pickupParamsWrapper == null) {
        break missingId;
      }

      id = R.id.pickup_title;
      TextView pickupTitle = ViewBindings.findChildViewById(rootView, id);
      if (pickupTitle == null) {
        break missingId;
      }

      id = R.id.pickup_wrapper;
      LinearLayout pickupWrapper = ViewBindings.findChildViewById(rootView, id);
      if (pickupWrapper == null) {
        break missingId;
      }

      id = R.id.ride_distance_and_duration;
      TextView rideDistanceAndDuration = ViewBindings.findChildViewById(rootView, id);
      if (rideDistanceAndDuration == null) {
        break missingId;
      }

      id = R.id.ride_unit;
      TextView rideUnit = ViewBindings.findChildViewById(rootView, id);
      if (rideUnit == null) {
        break missingId;
      }

      id = R.id.stops_count;
      TextView stopsCount = ViewBindings.findChildViewById(rootView, id);
      if (stopsCount == null) {
        break missingId;
      }

      id = R.id.vertical;
      Barrier vertical = ViewBindings.findChildViewById(rootView, id);
      if (vertical == null) {
        break missingId;
      }

      // Only reachable when all fourteen searches returned views; the cast to ConstraintLayout
      // happens last, so a wrong root type shows up as ClassCastException only after every child
      // was found.
      return new InquiryStopsLayoutBinding((ConstraintLayout) rootView, arrivalDistance, arrivalUnit,
          destinationDescription, destinationParamsWrapper, destinationTitle, destinationWrapper,
          pickupDescription, pickupParamsWrapper, pickupTitle, pickupWrapper, rideDistanceAndDuration,
          rideUnit, stopsCount, vertical);
    }
    // The resource name, not the integer ID, goes into the message so the failing ID is readable
    // in a stack trace; getResourceName itself throws if the ID has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
