/*
 * Connects the desired_destination_item layout, rooted in a ConstraintLayout, to typed references
 * for its address and range text views and two images. It can be inflated on its own, or bound to
 * an existing view, as DesiredDestinationEditFragmentBinding does for its nested item. Either way,
 * bind requires all four children and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.nornera.app.norbetra.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.driver.R;

public final class DesiredDestinationItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView range;

  private DesiredDestinationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull ImageView icon, @NonNull ImageView more,
      @NonNull TextView range) {
    this.rootView = rootView;
    this.address = address;
    this.icon = icon;
    this.more = more;
    this.range = range;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesiredDestinationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesiredDestinationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the layout's own root is returned for bind. A true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.desired_destination_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesiredDestinationItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks to the throw, and later views in this order are not searched.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.range;
      TextView range = ViewBindings.findChildViewById(rootView, id);
      if (range == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, including when the view comes from another
      // layout's nested item.
      return new DesiredDestinationItemBinding((ConstraintLayout) rootView, address, icon, more,
          range);
    }
    // Reports the failing id by resource name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
