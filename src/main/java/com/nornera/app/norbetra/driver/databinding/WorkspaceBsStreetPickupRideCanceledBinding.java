/*
 * Wraps the ride-canceled layout, whose root is a LinearLayout holding one required button, agree.
 * inflate builds the view tree and hands its root to bind. bind either returns a binding with the
 * button found or throws naming the missing id.
 */
package com.nornera.app.norbetra.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.driver.R;
import com.google.android.material.button.MaterialButton;

public final class WorkspaceBsStreetPickupRideCanceledBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton agree;

  /**
   * Private; bind is the only path that creates an instance, once the button has been found.
   */
  private WorkspaceBsStreetPickupRideCanceledBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton agree) {
    this.rootView = rootView;
    this.agree = agree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceBsStreetPickupRideCanceledBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceBsStreetPickupRideCanceledBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; the root is added to it afterwards only
    // when attachToParent is true, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.workspace_bs_street_pickup_ride_canceled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceBsStreetPickupRideCanceledBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the break path always reports R.id.agree.
    missingId: {
      id = R.id.agree;
      MaterialButton agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new WorkspaceBsStreetPickupRideCanceledBinding((LinearLayout) rootView, agree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
