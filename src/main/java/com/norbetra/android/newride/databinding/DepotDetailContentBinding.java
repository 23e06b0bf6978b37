/*
 * Binds the depot_detail_content layout, whose root is a NestedScrollView, to its
 * DetailActionsLayout and a nested DepotInfoBinding. DeliveryDepotBinding uses it for its clBody
 * child, and it can also be inflated on its own. bind() checks actions first, then depotInfo, and
 * throws a NullPointerException naming the first ID not found.
 */
package com.norbetra.android.newride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbetra.android.newride.R;
import com.norbetra.android.newride.base.DetailActionsLayout;

public final class DepotDetailContentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final DetailActionsLayout actions;

  /**
   * This field holds a nested binding built from the view with ID depotInfo, not that view itself.
   */
  @NonNull
  public final DepotInfoBinding depotInfo;

  private DepotDetailContentBinding(@NonNull NestedScrollView rootView,
      @NonNull DetailActionsLayout actions, @NonNull DepotInfoBinding depotInfo) {
    this.rootView = rootView;
    this.actions = actions;
    this.depotInfo = depotInfo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DepotDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepotDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent; the view is added after inflation so bind()
    // gets the NestedScrollView root.
    View root = inflater.inflate(R.layout.depot_detail_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepotDetailContentBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the ID that was not found.
    int id;
    // If actions is missing, the message names R.id.actions and depotInfo is not searched; when
    // this bind() is called from DeliveryDepotBinding, the exception also ends that outer bind().
    missingId: {
      id = R.id.actions;
      DetailActionsLayout actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      id = R.id.depotInfo;
      View depotInfo = ViewBindings.findChildViewById(rootView, id);
      if (depotInfo == null) {
        break missingId;
      }
      // Any exception from DepotInfoBinding.bind() is not caught here and propagates to the
      // caller.
      DepotInfoBinding binding_depotInfo = DepotInfoBinding.bind(depotInfo);

      // The cast requires the root to be a NestedScrollView.
      return new DepotDetailContentBinding((NestedScrollView) rootView, actions,
          binding_depotInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
