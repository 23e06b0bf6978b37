/*
 * Binds the delivery_dropoff layout, rooted in a CollapsableLayout, and exposes a FrameLayout, a
 * SwipeButton and nested bindings for the clBody and clHeader sub-layouts. inflate() creates the
 * layout and defers to bind(). bind() checks four IDs in order, wraps clBody in
 * DetailContentBinding and clHeader in DetailHeaderBinding, and throws on the first ID it cannot
 * find.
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

import com.norbetra.android.basedrv.view.SwipeButton;
import com.norbetra.android.newride.R;
import com.norbetra.android.newride.base.CollapsableLayout;

public final class DeliveryDropoffBinding implements ViewBinding {
  @NonNull
  private final CollapsableLayout rootView;

  /**
   * Unlike in DeliveryDepotBinding, clBody here is bound with DetailContentBinding, not
   * DepotDetailContentBinding.
   */
  @NonNull
  public final DetailContentBinding clBody;

  @NonNull
  public final FrameLayout clButton;

  @NonNull
  public final DetailHeaderBinding clHeader;

  @NonNull
  public final SwipeButton mainButton;

  private DeliveryDropoffBinding(@NonNull CollapsableLayout rootView,
      @NonNull DetailContentBinding clBody, @NonNull FrameLayout clButton,
      @NonNull DetailHeaderBinding clHeader, @NonNull SwipeButton mainButton) {
    this.rootView = rootView;
    this.clBody = clBody;
    this.clButton = clButton;
    this.clHeader = clHeader;
    this.mainButton = mainButton;
  }

  @Override
  @NonNull
  public CollapsableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryDropoffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryDropoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent; attaching after inflation keeps bind()
    // working on the layout root.
    View root = inflater.inflate(R.layout.delivery_dropoff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryDropoffBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the ID that was not found.
    int id;
    // The first missing ID breaks out with id still set to it; for example, a layout lacking
    // clHeader reports R.id.clHeader, and mainButton is never looked up.
    missingId: {
      id = R.id.clBody;
      View clBody = ViewBindings.findChildViewById(rootView, id);
      if (clBody == null) {
        break missingId;
      }
      // Any exception from the nested bind() is not caught by the labeled block and ends this
      // method before clButton is checked.
      DetailContentBinding binding_clBody = DetailContentBinding.bind(clBody);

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
      // The header's own binding is built here, before mainButton is looked up, so its exceptions
      // likewise skip the last lookup.
      DetailHeaderBinding binding_clHeader = DetailHeaderBinding.bind(clHeader);

      id = R.id.mainButton;
      SwipeButton mainButton = ViewBindings.findChildViewById(rootView, id);
      if (mainButton == null) {
        break missingId;
      }

      // The cast requires the root to be a CollapsableLayout.
      return new DeliveryDropoffBinding((CollapsableLayout) rootView, binding_clBody, clButton,
          binding_clHeader, mainButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
