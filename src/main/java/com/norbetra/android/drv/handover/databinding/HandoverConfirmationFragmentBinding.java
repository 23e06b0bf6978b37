/*
 * Binds the views of the handover_confirmation_fragment layout to typed fields so callers avoid
 * repeated id lookups. Either inflate overload loads the layout and hands the root to bind, and
 * bind can also be called on a root inflated elsewhere. Bind resolves every required child by id
 * and only then calls the private constructor, so an instance never holds a null view. getRoot
 * returns the ConstraintLayout root that the caller puts on screen.
 */
package com.norbetra.android.drv.handover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbetra.android.basedrv.view.SwipeButton;
import com.norbetra.android.drv.handover.R;

public final class HandoverConfirmationFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view it
   * references.
   */
  @NonNull
  public final Group cash;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Group normal;

  @NonNull
  public final SwipeButton slideButton;

  @NonNull
  public final TextView tooltip;

  private HandoverConfirmationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Group cash, @NonNull ImageView icon, @NonNull Group normal,
      @NonNull SwipeButton slideButton, @NonNull TextView tooltip) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cash = cash;
    this.icon = icon;
    this.normal = normal;
    this.slideButton = slideButton;
    this.tooltip = tooltip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HandoverConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HandoverConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, because with true it would return the parent and bind would
    // then search and cast the wrong view. The parent still supplies layout params, and
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.handover_confirmation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HandoverConfirmationFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Lookups run in this order, so if both cash and tooltip are absent the exception names cash.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cash;
      Group cash = ViewBindings.findChildViewById(rootView, id);
      if (cash == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.normal;
      Group normal = ViewBindings.findChildViewById(rootView, id);
      if (normal == null) {
        break missingId;
      }

      id = R.id.slideButton;
      SwipeButton slideButton = ViewBindings.findChildViewById(rootView, id);
      if (slideButton == null) {
        break missingId;
      }

      id = R.id.tooltip;
      TextView tooltip = ViewBindings.findChildViewById(rootView, id);
      if (tooltip == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new HandoverConfirmationFragmentBinding((ConstraintLayout) rootView, barrier, cash,
          icon, normal, slideButton, tooltip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
