/*
 * Binds the end-of-ride container layout, a LinearLayout root holding a fragment container and a
 * toolbar, to typed fields. inflate builds the view tree without attaching it, adds it to the
 * parent when asked, then hands the root to bind. bind looks up each required child by ID and
 * throws if one is absent, so a returned binding has every field set.
 */
package com.norbetra.android.drv.end_of_ride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.norbetra.android.drv.end_of_ride.R;

public final class EndOfRideContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView screenContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  private EndOfRideContainerBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView screenContainer, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.screenContainer = screenContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EndOfRideContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EndOfRideContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout's own root,
    // which bind needs for its cast; with true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.end_of_ride_container, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EndOfRideContainerBinding bind(@NonNull View rootView) {
    // id holds the ID currently being looked up, so when the labeled block is left early the error
    // names the exact missing view.
    int id;
    missingId: {
      id = R.id.screenContainer;
      FragmentContainerView screenContainer = ViewBindings.findChildViewById(rootView, id);
      if (screenContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new EndOfRideContainerBinding((LinearLayout) rootView, screenContainer, toolbar);
    }
    // getResourceName turns the numeric ID into its package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
