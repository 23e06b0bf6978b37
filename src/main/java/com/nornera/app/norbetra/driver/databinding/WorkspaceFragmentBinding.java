/*
 * Binds the main workspace screen, whose FrameLayout root holds a map, two Compose hosts, a
 * fragment container, four floating action buttons and a user-id text view. inflate creates the
 * layout and passes the root to bind. bind resolves all nine views by id, in a fixed order, and
 * builds the binding only if every one exists. Otherwise it throws a NullPointerException that
 * names the first missing id. The binding only holds these views; nothing here sets up the map,
 * the Compose content or the fragment transactions.
 */
package com.nornera.app.norbetra.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.driver.R;
import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class WorkspaceFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton centerViewportButton;

  @NonNull
  public final ComposeView coefficientWidget;

  @NonNull
  public final FloatingActionButton dayNightModeButton;

  @NonNull
  public final ComposeView dialogComposeView;

  @NonNull
  public final FloatingActionButton directionsIcon;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final MapView mapLayout;

  @NonNull
  public final FloatingActionButton menuIcon;

  @NonNull
  public final TextView userId;

  /**
   * Only bind calls this, so every field is guaranteed non-null and fixed for the binding's life.
   */
  private WorkspaceFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton centerViewportButton, @NonNull ComposeView coefficientWidget,
      @NonNull FloatingActionButton dayNightModeButton, @NonNull ComposeView dialogComposeView,
      @NonNull FloatingActionButton directionsIcon,
      @NonNull FragmentContainerView fragmentContainer, @NonNull MapView mapLayout,
      @NonNull FloatingActionButton menuIcon, @NonNull TextView userId) {
    this.rootView = rootView;
    this.centerViewportButton = centerViewportButton;
    this.coefficientWidget = coefficientWidget;
    this.dayNightModeButton = dayNightModeButton;
    this.dialogComposeView = dialogComposeView;
    this.directionsIcon = directionsIcon;
    this.fragmentContainer = fragmentContainer;
    this.mapLayout = mapLayout;
    this.menuIcon = menuIcon;
    this.userId = userId;
  }

  /**
   * Returns the FrameLayout passed to bind, typed so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root with no parent layout params; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params without attaching. A true attachToParent then adds the root via
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.workspace_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before its lookup, so a break leaves the id of the view that failed. If
    // mapLayout is absent, the exception names R.id.mapLayout, and menuIcon and userId are not
    // searched.
    missingId: {
      id = R.id.centerViewportButton;
      FloatingActionButton centerViewportButton = ViewBindings.findChildViewById(rootView, id);
      if (centerViewportButton == null) {
        break missingId;
      }

      id = R.id.coefficientWidget;
      ComposeView coefficientWidget = ViewBindings.findChildViewById(rootView, id);
      if (coefficientWidget == null) {
        break missingId;
      }

      id = R.id.dayNightModeButton;
      FloatingActionButton dayNightModeButton = ViewBindings.findChildViewById(rootView, id);
      if (dayNightModeButton == null) {
        break missingId;
      }

      // This view's id is in underscore form, while the other ids here match their field names.
      id = R.id.dialog_compose_view;
      ComposeView dialogComposeView = ViewBindings.findChildViewById(rootView, id);
      if (dialogComposeView == null) {
        break missingId;
      }

      id = R.id.directionsIcon;
      FloatingActionButton directionsIcon = ViewBindings.findChildViewById(rootView, id);
      if (directionsIcon == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.mapLayout;
      // The MapView is only located here; no map lifecycle method is called on it in this class.
      MapView mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.menuIcon;
      FloatingActionButton menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.userId;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if the root view is of another type.
      return new WorkspaceFragmentBinding((FrameLayout) rootView, centerViewportButton,
          coefficientWidget, dayNightModeButton, dialogComposeView, directionsIcon,
          fragmentContainer, mapLayout, menuIcon, userId);
    }
    // Reached only by a break; the numeric id is turned into a resource name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
