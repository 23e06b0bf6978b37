/*
 * Connects the desired_destination_edit_fragment layout, rooted in a SimpleProgressContainer, to
 * typed references. bind finds a nested item view by id and hands it to
 * DesiredDestinationItemBinding.bind, so that part of the screen is exposed as a child binding
 * rather than a plain view. Two buttons and a title are looked up directly. Any child missing from
 * the outer layout ends binding with a NullPointerException naming its id.
 */
package com.nornera.app.norbetra.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.driver.R;
import com.google.android.material.button.MaterialButton;
import com.norbetra.android.base.views.SimpleProgressContainer;

public final class DesiredDestinationEditFragmentBinding implements ViewBinding {
  @NonNull
  private final SimpleProgressContainer rootView;

  /**
   * A binding, not a view. It wraps the nested item, and that item's own children are reached
   * through it.
   */
  @NonNull
  public final DesiredDestinationItemBinding desiredDestination;

  @NonNull
  public final MaterialButton edit;

  @NonNull
  public final MaterialButton remove;

  @NonNull
  public final TextView title;

  private DesiredDestinationEditFragmentBinding(@NonNull SimpleProgressContainer rootView,
      @NonNull DesiredDestinationItemBinding desiredDestination, @NonNull MaterialButton edit,
      @NonNull MaterialButton remove, @NonNull TextView title) {
    this.rootView = rootView;
    this.desiredDestination = desiredDestination;
    this.edit = edit;
    this.remove = remove;
    this.title = title;
  }

  @Override
  @NonNull
  public SimpleProgressContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static DesiredDestinationEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesiredDestinationEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind receives the layout's own root. addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.desired_destination_edit_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesiredDestinationEditFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any lookup that returns null leaves this block for the throw, and id names the view that
    // failed.
    missingId: {
      id = R.id.desiredDestination;
      // Typed as plain View because it is only handed on to the nested binding.
      View desiredDestination = ViewBindings.findChildViewById(rootView, id);
      if (desiredDestination == null) {
        break missingId;
      }
      // The nested bind checks the item's own children and throws its own NullPointerException if
      // one is absent. It also casts the item's root to ConstraintLayout, so that view must be a
      // ConstraintLayout.
      DesiredDestinationItemBinding binding_desiredDestination = DesiredDestinationItemBinding.bind(desiredDestination);

      id = R.id.edit;
      MaterialButton edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.remove;
      MaterialButton remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a SimpleProgressContainer, or ClassCastException
      // is thrown.
      return new DesiredDestinationEditFragmentBinding((SimpleProgressContainer) rootView,
          binding_desiredDestination, edit, remove, title);
    }
    // Reached only through a break in this method. Failures inside the nested bind throw from
    // there instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
