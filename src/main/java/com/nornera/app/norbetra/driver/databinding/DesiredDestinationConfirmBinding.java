/*
 * Connects the desired_destination_confirm layout to typed references. Its root is a
 * SimpleProgressContainer, which also fills the progress field. inflate builds the views and
 * passes the root to bind. bind finds ten children by id, among them text views, two buttons, an
 * image, a Barrier and a ConstraintLayout, then builds an immutable holder. The first child that
 * cannot be found ends binding with a NullPointerException naming its resource, so a returned
 * holder has no null fields.
 */
package com.nornera.app.norbetra.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.driver.R;
import com.google.android.material.button.MaterialButton;
import com.norbetra.android.base.views.SimpleProgressContainer;

public final class DesiredDestinationConfirmBinding implements ViewBinding {
  /**
   * Read through getRoot, typed as SimpleProgressContainer.
   */
  @NonNull
  private final SimpleProgressContainer rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final MaterialButton addressEdit;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton confirm;

  @NonNull
  public final TextView description;

  /**
   * The same object as rootView, because bind passes the root for both constructor arguments.
   */
  @NonNull
  public final SimpleProgressContainer progress;

  @NonNull
  public final TextView range;

  @NonNull
  public final ConstraintLayout rangeContainer;

  @NonNull
  public final TextView rangeText;

  @NonNull
  public final TextView title;

  private DesiredDestinationConfirmBinding(@NonNull SimpleProgressContainer rootView,
      @NonNull TextView address, @NonNull MaterialButton addressEdit, @NonNull ImageView arrow,
      @NonNull Barrier barrier, @NonNull MaterialButton confirm, @NonNull TextView description,
      @NonNull SimpleProgressContainer progress, @NonNull TextView range,
      @NonNull ConstraintLayout rangeContainer, @NonNull TextView rangeText,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.address = address;
    this.addressEdit = addressEdit;
    this.arrow = arrow;
    this.barrier = barrier;
    this.confirm = confirm;
    this.description = description;
    this.progress = progress;
    this.range = range;
    this.rangeContainer = rangeContainer;
    this.rangeText = rangeText;
    this.title = title;
  }

  @Override
  @NonNull
  public SimpleProgressContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static DesiredDestinationConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesiredDestinationConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is the SimpleProgressContainer root that
    // bind expects. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.desired_destination_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesiredDestinationConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out here with id set to that view, skipping the views after it.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressEdit;
      MaterialButton addressEdit = ViewBindings.findChildViewById(rootView, id);
      if (addressEdit == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.confirm;
      MaterialButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // No lookup is needed, because progress is the root view itself. findChildViewById searches
      // only below the root, so it would not find it. This step cannot fail, and id still holds
      // R.id.description until the next assignment.
      SimpleProgressContainer progress = (SimpleProgressContainer) rootView;

      id = R.id.range;
      TextView range = ViewBindings.findChildViewById(rootView, id);
      if (range == null) {
        break missingId;
      }

      id = R.id.rangeContainer;
      ConstraintLayout rangeContainer = ViewBindings.findChildViewById(rootView, id);
      if (rangeContainer == null) {
        break missingId;
      }

      id = R.id.rangeText;
      TextView rangeText = ViewBindings.findChildViewById(rootView, id);
      if (rangeText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Both this cast and the one above require the root to be a SimpleProgressContainer; any
      // other type throws ClassCastException.
      return new DesiredDestinationConfirmBinding((SimpleProgressContainer) rootView, address,
          addressEdit, arrow, barrier, confirm, description, progress, range, rangeContainer,
          rangeText, title);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
