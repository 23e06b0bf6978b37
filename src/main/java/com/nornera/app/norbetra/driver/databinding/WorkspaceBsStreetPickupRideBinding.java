/*
 * Gives typed access to the three text views and the swipe button of the street-pickup ride
 * layout. inflate creates the layout and passes its root to bind, while enclosing bindings call
 * bind on a view they already hold. bind finds each view by id under the root and fails as soon as
 * one is missing, so a constructed instance always holds four non-null views.
 */
package com.nornera.app.norbetra.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.driver.R;
import com.norbetra.android.basedrv.view.SwipeButton;

public final class WorkspaceBsStreetPickupRideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView newRide;

  @NonNull
  public final TextView pickupAtLabel;

  @NonNull
  public final TextView pickupAtValue;

  @NonNull
  public final SwipeButton swipeStartRide;

  /**
   * Reachable only from bind, after all four lookups have succeeded.
   */
  private WorkspaceBsStreetPickupRideBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView newRide, @NonNull TextView pickupAtLabel, @NonNull TextView pickupAtValue,
      @NonNull SwipeButton swipeStartRide) {
    this.rootView = rootView;
    this.newRide = newRide;
    this.pickupAtLabel = pickupAtLabel;
    this.pickupAtValue = pickupAtValue;
    this.swipeStartRide = swipeStartRide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceBsStreetPickupRideBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is neither attached nor given layout params from a parent; adding it to the screen
    // is the caller's job.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceBsStreetPickupRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView with a NullPointerException; the
    // parent given with attach false only supplies layout params.
    View root = inflater.inflate(R.layout.workspace_bs_street_pickup_ride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceBsStreetPickupRideBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order and stop at the first failure. If pickupAtValue is
    // missing, id holds R.id.pickupAtValue at the break and swipeStartRide is never searched.
    missingId: {
      id = R.id.newRide;
      TextView newRide = ViewBindings.findChildViewById(rootView, id);
      if (newRide == null) {
        break missingId;
      }

      id = R.id.pickupAtLabel;
      TextView pickupAtLabel = ViewBindings.findChildViewById(rootView, id);
      if (pickupAtLabel == null) {
        break missingId;
      }

      id = R.id.pickupAtValue;
      TextView pickupAtValue = ViewBindings.findChildViewById(rootView, id);
      if (pickupAtValue == null) {
        break missingId;
      }

      id = R.id.swipeStartRide;
      SwipeButton swipeStartRide = ViewBindings.findChildViewById(rootView, id);
      if (swipeStartRide == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new WorkspaceBsStreetPickupRideBinding((ConstraintLayout) rootView, newRide,
          pickupAtLabel, pickupAtValue, swipeStartRide);
    }
    // id still holds the failing lookup's id, so the message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
