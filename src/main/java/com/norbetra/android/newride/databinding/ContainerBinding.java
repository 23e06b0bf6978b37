/*
 * Gives typed access to the nine child views of the container layout, whose root is a
 * CoordinatorLayout: a ComposeView, a backdrop view, four floating action buttons, two fragment
 * containers and a ProgressContainer. inflate() creates the layout, optionally adds it to a
 * parent, and passes the root to bind(). bind() looks the children up in a fixed order and either
 * returns a binding holding all of them or throws a NullPointerException naming the first one not
 * found, so every field of a returned binding is non-null.
 */
package com.norbetra.android.newride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norbetra.android.base.views.ProgressContainer;
import com.norbetra.android.newride.R;

public final class ContainerBinding implements ViewBinding {
  /**
   * This is the inflated layout's root; it is kept private and exposed only through getRoot().
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ComposeView addressBox;

  @NonNull
  public final View backdropShadow;

  @NonNull
  public final FloatingActionButton centerViewPortButton;

  @NonNull
  public final FloatingActionButton compassButton;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final FloatingActionButton instructionsBtn;

  @NonNull
  public final FragmentContainerView mapContainer;

  @NonNull
  public final FloatingActionButton navigateButton;

  @NonNull
  public final ProgressContainer progressContainer;

  private ContainerBinding(@NonNull CoordinatorLayout rootView, @NonNull ComposeView addressBox,
      @NonNull View backdropShadow, @NonNull FloatingActionButton centerViewPortButton,
      @NonNull FloatingActionButton compassButton,
      @NonNull FragmentContainerView fragmentContainer,
      @NonNull FloatingActionButton instructionsBtn,
      @NonNull FragmentContainerView mapContainer, @NonNull FloatingActionButton navigateButton,
      @NonNull ProgressContainer progressContainer) {
    this.rootView = rootView;
    this.addressBox = addressBox;
    this.backdropShadow = backdropShadow;
    this.centerViewPortButton = centerViewPortButton;
    this.compassButton = compassButton;
    this.fragmentContainer = fragmentContainer;
    this.instructionsBtn = instructionsBtn;
    this.mapContainer = mapContainer;
    this.navigateButton = navigateButton;
    this.progressContainer = progressContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere and bind() runs on the
    // detached view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // while still returning the layout's root rather than the parent; attaching is done separately
    // below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the ID that was not found.
    int id;
    // Lookups run in field order, and the first null breaks to the throw with id still holding
    // that lookup's resource ID, so later lookups never run; for example, if addressBox and
    // backdropShadow are found but centerViewPortButton is missing, id is
    // R.id.centerViewPortButton and the message names that resource.
    missingId: {
      id = R.id.addressBox;
      ComposeView addressBox = ViewBindings.findChildViewById(rootView, id);
      if (addressBox == null) {
        break missingId;
      }

      id = R.id.backdrop_shadow;
      View backdropShadow = ViewBindings.findChildViewById(rootView, id);
      if (backdropShadow == null) {
        break missingId;
      }

      id = R.id.centerViewPortButton;
      // The generic result is cast to the declared type on assignment, so a view that has this ID
      // but belongs to another class fails with ClassCastException and does not take the
      // missing-ID path.
      FloatingActionButton centerViewPortButton = ViewBindings.findChildViewById(rootView, id);
      if (centerViewPortButton == null) {
        break missingId;
      }

      id = R.id.compass_button;
      FloatingActionButton compassButton = ViewBindings.findChildViewById(rootView, id);
      if (compassButton == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.instructionsBtn;
      FloatingActionButton instructionsBtn = ViewBindings.findChildViewById(rootView, id);
      if (instructionsBtn == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      FragmentContainerView mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.navigateButton;
      FloatingActionButton navigateButton = ViewBindings.findChildViewById(rootView, id);
      if (navigateButton == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      ProgressContainer progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      // This is reached only when all nine lookups succeed; the cast requires the root to be a
      // CoordinatorLayout.
      return new ContainerBinding((CoordinatorLayout) rootView, addressBox, backdropShadow,
          centerViewPortButton, compassButton, fragmentContainer, instructionsBtn, mapContainer,
          navigateButton, progressContainer);
    }
    // getResourceName turns the numeric ID back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
