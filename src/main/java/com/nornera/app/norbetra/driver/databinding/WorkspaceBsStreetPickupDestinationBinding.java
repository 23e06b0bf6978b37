/*
 * Holds direct references to the four views of the street-pickup destination layout, so callers
 * can use them without searching the tree each time. Both inflate overloads inflate the layout and
 * pass its root to bind. bind looks up each required view under that root and builds the instance
 * through the private constructor. Callers that already hold the view tree, such as an enclosing
 * binding, call bind directly. The fields never change after construction, and getRoot returns the
 * same view that bind received.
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
import com.google.android.material.button.MaterialButton;
import com.norbetra.android.basedrv.view.SwipeButton;

public final class WorkspaceBsStreetPickupDestinationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView destinationAddress;

  @NonNull
  public final MaterialButton editDestination;

  @NonNull
  public final SwipeButton swipeOnDuty;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private WorkspaceBsStreetPickupDestinationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView destinationAddress, @NonNull MaterialButton editDestination,
      @NonNull SwipeButton swipeOnDuty, @NonNull TextView title) {
    this.rootView = rootView;
    this.destinationAddress = destinationAddress;
    this.editDestination = editDestination;
    this.swipeOnDuty = swipeOnDuty;
    this.title = title;
  }

  /**
   * The return type is narrowed from View to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceBsStreetPickupDestinationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no layout params from a container, and the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceBsStreetPickupDestinationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater builds layout params from it
    // without attaching. Attaching is done separately below, so parent must be non-null whenever
    // attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.workspace_bs_street_pickup_destination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceBsStreetPickupDestinationBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching. If a view is missing, the break leaves id naming that
    // view for the code after the block. The first missing view in this order is the one reported:
    // if edit_destination is absent, id still holds R.id.edit_destination, and swipe_on_duty and
    // title are never searched.
    missingId: {
      id = R.id.destination_address;
      TextView destinationAddress = ViewBindings.findChildViewById(rootView, id);
      if (destinationAddress == null) {
        break missingId;
      }

      id = R.id.edit_destination;
      MaterialButton editDestination = ViewBindings.findChildViewById(rootView, id);
      if (editDestination == null) {
        break missingId;
      }

      id = R.id.swipe_on_duty;
      SwipeButton swipeOnDuty = ViewBindings.findChildViewById(rootView, id);
      if (swipeOnDuty == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new WorkspaceBsStreetPickupDestinationBinding((ConstraintLayout) rootView,
          destinationAddress, editDestination, swipeOnDuty, title);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
