/*
 * Binds the delivery_pickup layout, rooted in a CollapsableLayout, to eight typed fields: a
 * DetailActionsLayout, a LinearLayout body, a FrameLayout, a nested DetailHeaderBinding, a
 * MaterialButton, a SwipeButton and two ComposeViews. inflate() creates the layout and passes its
 * root to bind(). bind() finds each child by ID in declaration order and binds the header
 * sub-layout through DetailHeaderBinding.bind(). It returns only when all eight are present and
 * otherwise throws a NullPointerException naming the first missing ID.
 */
package com.norbetra.android.newride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norbetra.android.basedrv.view.SwipeButton;
import com.norbetra.android.newride.R;
import com.norbetra.android.newride.base.CollapsableLayout;
import com.norbetra.android.newride.base.DetailActionsLayout;

public final class DeliveryPickupBinding implements ViewBinding {
  @NonNull
  private final CollapsableLayout rootView;

  @NonNull
  public final DetailActionsLayout actions;

  /**
   * Here clBody is a plain LinearLayout found by ID, not a nested binding as in the depot and
   * drop-off layouts, so this class resolves none of its children.
   */
  @NonNull
  public final LinearLayout clBody;

  @NonNull
  public final FrameLayout clButton;

  @NonNull
  public final DetailHeaderBinding clHeader;

  @NonNull
  public final MaterialButton clickButton;

  @NonNull
  public final SwipeButton mainButton;

  /**
   * Binding only locates these ComposeView hosts; no content is set on them here.
   */
  @NonNull
  public final ComposeView notePackages;

  @NonNull
  public final ComposeView packageIdentification;

  private DeliveryPickupBinding(@NonNull CollapsableLayout rootView,
      @NonNull DetailActionsLayout actions, @NonNull LinearLayout clBody,
      @NonNull FrameLayout clButton, @NonNull DetailHeaderBinding clHeader,
      @NonNull MaterialButton clickButton, @NonNull SwipeButton mainButton,
      @NonNull ComposeView notePackages, @NonNull ComposeView packageIdentification) {
    this.rootView = rootView;
    this.actions = actions;
    this.clBody = clBody;
    this.clButton = clButton;
    this.clHeader = clHeader;
    this.clickButton = clickButton;
    this.mainButton = mainButton;
    this.notePackages = notePackages;
    this.packageIdentification = packageIdentification;
  }

  @Override
  @NonNull
  public CollapsableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryPickupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-specific layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives layout params suited to that parent while still
    // returning the layout's root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.delivery_pickup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryPickupBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the ID that was not found.
    int id;
    // Each missing lookup breaks to the throw with id holding its ID; for example, if actions
    // through clickButton are found but mainButton is not, id is R.id.mainButton and note_packages
    // is never searched.
    missingId: {
      id = R.id.actions;
      DetailActionsLayout actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      id = R.id.clBody;
      LinearLayout clBody = ViewBindings.findChildViewById(rootView, id);
      if (clBody == null) {
        break missingId;
      }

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
      // clickButton is looked up.
      DetailHeaderBinding binding_clHeader = DetailHeaderBinding.bind(clHeader);

      id = R.id.clickButton;
      MaterialButton clickButton = ViewBindings.findChildViewById(rootView, id);
      if (clickButton == null) {
        break missingId;
      }

      id = R.id.mainButton;
      SwipeButton mainButton = ViewBindings.findChildViewById(rootView, id);
      if (mainButton == null) {
        break missingId;
      }

      id = R.id.note_packages;
      ComposeView notePackages = ViewBindings.findChildViewById(rootView, id);
      if (notePackages == null) {
        break missingId;
      }

      id = R.id.package_identification;
      ComposeView packageIdentification = ViewBindings.findChildViewById(rootView, id);
      if (packageIdentification == null) {
        break missingId;
      }

      // This is reached only when all eight lookups succeed; the cast requires the root to be a
      // CollapsableLayout.
      return new DeliveryPickupBinding((CollapsableLayout) rootView, actions, clBody, clButton,
          binding_clHeader, clickButton, mainButton, notePackages, packageIdentification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
