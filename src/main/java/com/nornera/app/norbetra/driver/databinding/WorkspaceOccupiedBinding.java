/*
 * Binds the occupied-state workspace layout: a SimpleProgressContainer root holding a ViewFlipper
 * and three included sub-layouts. bind finds the root view of each included layout by id and
 * passes it to that layout's own bind, so each field is a nested binding rather than a bare view.
 * inflate creates the layout and routes the root through bind. The whole tree is resolved in one
 * pass: a missing include or a missing view inside one stops construction with a
 * NullPointerException. Each nested binding shares views with this tree; none of them inflates
 * anything of its own.
 */
package com.nornera.app.norbetra.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.driver.R;
import com.norbetra.android.base.views.SimpleProgressContainer;

public final class WorkspaceOccupiedBinding implements ViewBinding {
  @NonNull
  private final SimpleProgressContainer rootView;

  /**
   * This nested binding wraps the included destination layout found under
   * R.id.streetPickupDestination; its getRoot is that included view.
   */
  @NonNull
  public final WorkspaceBsStreetPickupDestinationBinding streetPickupDestination;

  @NonNull
  public final WorkspaceBsStreetPickupRideBinding streetPickupRide;

  @NonNull
  public final WorkspaceBsStreetPickupRideCanceledBinding streetPickupRideCanceled;

  @NonNull
  public final ViewFlipper switcher;

  /**
   * Called only from bind, once all three nested bindings and the flipper exist.
   */
  private WorkspaceOccupiedBinding(@NonNull SimpleProgressContainer rootView,
      @NonNull WorkspaceBsStreetPickupDestinationBinding streetPickupDestination,
      @NonNull WorkspaceBsStreetPickupRideBinding streetPickupRide,
      @NonNull WorkspaceBsStreetPickupRideCanceledBinding streetPickupRideCanceled,
      @NonNull ViewFlipper switcher) {
    this.rootView = rootView;
    this.streetPickupDestination = streetPickupDestination;
    this.streetPickupRide = streetPickupRide;
    this.streetPickupRideCanceled = streetPickupRideCanceled;
    this.switcher = switcher;
  }

  @Override
  @NonNull
  public SimpleProgressContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceOccupiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceOccupiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation and only when asked; a null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.workspace_occupied, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceOccupiedBinding bind(@NonNull View rootView) {
    int id;
    // The include is first looked up as a plain View, because its type is checked only when the
    // nested bind casts it.
    missingId: {
      id = R.id.streetPickupDestination;
      View streetPickupDestination = ViewBindings.findChildViewById(rootView, id);
      if (streetPickupDestination == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup. A view missing inside this include throws
      // from the nested bind, with that include's inner id, and never reaches the break below. The
      // included root must be a ConstraintLayout, or the nested cast throws.
      WorkspaceBsStreetPickupDestinationBinding binding_streetPickupDestination = WorkspaceBsStreetPickupDestinationBinding.bind(streetPickupDestination);

      id = R.id.streetPickupRide;
      View streetPickupRide = ViewBindings.findChildViewById(rootView, id);
      if (streetPickupRide == null) {
        break missingId;
      }
      WorkspaceBsStreetPickupRideBinding binding_streetPickupRide = WorkspaceBsStreetPickupRideBinding.bind(streetPickupRide);

      id = R.id.streetPickupRideCanceled;
      View streetPickupRideCanceled = ViewBindings.findChildViewById(rootView, id);
      if (streetPickupRideCanceled == null) {
        break missingId;
      }
      // The canceled layout's bind casts the included root to LinearLayout, unlike the first two
      // includes, which it treats as ConstraintLayout.
      WorkspaceBsStreetPickupRideCanceledBinding binding_streetPickupRideCanceled = WorkspaceBsStreetPickupRideCanceledBinding.bind(streetPickupRideCanceled);

      // The flipper is looked up last, so if it is missing, all three nested bindings are built
      // and then discarded before the exception.
      id = R.id.switcher;
      ViewFlipper switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a SimpleProgressContainer.
      return new WorkspaceOccupiedBinding((SimpleProgressContainer) rootView,
          binding_streetPickupDestination, binding_streetPickupRide,
          binding_streetPickupRideCanceled, switcher);
    }
    // Only a missing top-level id reaches here, for example R.id.switcher; failures inside an
    // include throw from the nested bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
