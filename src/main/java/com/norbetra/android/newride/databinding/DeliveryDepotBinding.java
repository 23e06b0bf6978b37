/*
 * Binds the delivery_depot layout, rooted in a CollapsableLayout, to typed fields: a SwipeButton,
 * a FrameLayout, a MaterialButton, and two nested bindings for the clBody and clHeader
 * sub-layouts. bind() finds each child by ID in a fixed order. For the two sub-layouts it hands
 * the found view to DepotDetailContentBinding.bind() and DetailHeaderBinding.bind(), so their
 * inner views are resolved during the same call. A missing top-level ID stops binding with a
 * NullPointerException.
 */
package com.norbetra.android.newride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norbetra.android.basedrv.view.SwipeButton;
import com.norbetra.android.newride.R;
import com.norbetra.android.newride.base.CollapsableLayout;

public final class DeliveryDepotBinding implements ViewBinding {
  @NonNull
  private final CollapsableLayout rootView;

  @NonNull
  public final SwipeButton arrivingButton;

  /**
   * This field holds a binding object for the clBody sub-tree, not a view; its NestedScrollView is
   * reached through clBody.getRoot().
   */
  @NonNull
  public final DepotDetailContentBinding clBody;

  @NonNull
  public final FrameLayout clButton;

  @NonNull
  public final DetailHeaderBinding clHeader;

  @NonNull
  public final MaterialButton showPackagesButton;

  private DeliveryDepotBinding(@NonNull CollapsableLayout rootView,
      @NonNull SwipeButton arrivingButton, @NonNull DepotDetailContentBinding clBody,
      @NonNull FrameLayout clButton, @NonNull DetailHeaderBinding clHeader,
      @NonNull MaterialButton showPackagesButton) {
    this.rootView = rootView;
    this.arrivingButton = arrivingButton;
    this.clBody = clBody;
    this.clButton = clButton;
    this.clHeader = clHeader;
    this.showPackagesButton = showPackagesButton;
  }

  @Override
  @NonNull
  public CollapsableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryDepotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryDepotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent; the view is added only after inflation, so
    // bind() receives the layout root.
    View root = inflater.inflate(R.layout.delivery_depot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryDepotBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the ID that was not found.
    int id;
    // A missing top-level ID breaks to the throw with id set to that lookup; for example, it
    // reports R.id.clButton when arrivingButton and clBody were found.
    missingId: {
      id = R.id.arrivingButton;
      SwipeButton arrivingButton = ViewBindings.findChildViewById(rootView, id);
      if (arrivingButton == null) {
        break missingId;
      }

      id = R.id.clBody;
      View clBody = ViewBindings.findChildViewById(rootView, id);
      if (clBody == null) {
        break missingId;
      }
      // The nested bind() runs before clButton is looked up and throws its own
      // NullPointerException when actions or depotInfo is missing inside clBody; that exception
      // passes straight out of this method, naming the inner ID and skipping the remaining outer
      // lookups.
      DepotDetailContentBinding binding_clBody = DepotDetailContentBinding.bind(clBody);

      id = R.id.clButton;
      FrameLayout clButton = ViewBindings.findChildViewById(rootView, id);
      if (clButton == null) {
        break missingId;
      }

      id = R.id.clHeader;
      View clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }
      // Any exception from DetailHeaderBinding.bind() is not caught here and ends binding before
      // showPackagesButton is looked up.
      DetailHeaderBinding binding_clHeader = DetailHeaderBinding.bind(clHeader);

      id = R.id.showPackagesButton;
      MaterialButton showPackagesButton = ViewBindings.findChildViewById(rootView, id);
      if (showPackagesButton == null) {
        break missingId;
      }

      // The cast requires the root to be a CollapsableLayout.
      return new DeliveryDepotBinding((CollapsableLayout) rootView, arrivingButton, binding_clBody,
          clButton, binding_clHeader, showPackagesButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
