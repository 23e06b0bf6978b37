/*
 * Binds the views of the history_ride_container layout. inflate() inflates the layout, optionally
 * adds it to a parent, and hands the root to bind(). bind() looks up the fragment container and
 * the toolbar under a LinearLayout root and fails fast if either is absent. Callers then use the
 * public fields, and getRoot() returns the root to attach or set as content.
 */
package com.norbetra.android.drv.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.norbetra.android.drv.features.R;

public final class HistoryRideContainerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FragmentContainerView container;

  public final MaterialToolbar toolbar;

  private HistoryRideContainerBinding(LinearLayout rootView,
      FragmentContainerView container, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static HistoryRideContainerBinding inflate(LayoutInflater inflater) {
    // With a null parent the layout is inflated detached, so layout params that would come from a
    // parent are not applied.
    return inflate(inflater, null, false);
  }

  public static HistoryRideContainerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and attaches manually afterwards, so root is the inflated
    // layout rather than the parent; passing true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.history_ride_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HistoryRideContainerBinding bind(View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump to the single error path below, with id still
    // holding the resource that was not found.
    missingId: {
      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new HistoryRideContainerBinding((LinearLayout) rootView, container, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
