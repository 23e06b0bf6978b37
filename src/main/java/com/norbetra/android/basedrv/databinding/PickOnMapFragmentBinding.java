/*
 * Binds the pick_on_map_fragment layout: under a FrameLayout root it exposes a map view, a
 * progress container, title and address texts, back, confirm and edit buttons, and a layout
 * barrier. Both inflate overloads end in bind. bind looks up all eight views by id in a fixed
 * order and only then casts the root and builds the binding. The first lookup that returns null
 * stops the search, and bind throws a NullPointerException naming that view's id, so no binding is
 * ever built with a missing field.
 */
package com.norbetra.android.basedrv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norbetra.android.base.map.CustomMapView;
import com.norbetra.android.base.views.SimpleProgressContainer;
import com.norbetra.android.basedrv.R;

public final class PickOnMapFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final FloatingActionButton back;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton confirm;

  @NonNull
  public final MaterialButton edit;

  @NonNull
  public final CustomMapView map;

  @NonNull
  public final SimpleProgressContainer progress;

  @NonNull
  public final TextView title;

  private PickOnMapFragmentBinding(@NonNull FrameLayout rootView, @NonNull TextView address,
      @NonNull FloatingActionButton back, @NonNull Barrier barrier,
      @NonNull MaterialButton confirm, @NonNull MaterialButton edit, @NonNull CustomMapView map,
      @NonNull SimpleProgressContainer progress, @NonNull TextView title) {
    this.rootView = rootView;
    this.address = address;
    this.back = back;
    this.barrier = barrier;
    this.confirm = confirm;
    this.edit = edit;
    this.map = map;
    this.progress = progress;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickOnMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickOnMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; attaching is done separately below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.pick_on_map_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickOnMapFragmentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out with id still holding that lookup's id, and the code after the
    // block reports it.
    missingId: {
      id = R.id.address;
      // Lookups run address, back, barrier, confirm, edit, map, progress, title. If both edit and
      // map were missing, the error would name edit, because the search stops at the first
      // failure.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.back;
      FloatingActionButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.barrier;
      // The barrier is looked up like any other view, so a layout lacking it fails bind even
      // though it draws nothing.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.confirm;
      MaterialButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.edit;
      MaterialButton edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.map;
      CustomMapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.progress;
      SimpleProgressContainer progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens only after every child is found; a root that is not a FrameLayout
      // throws ClassCastException here.
      return new PickOnMapFragmentBinding((FrameLayout) rootView, address, back, barrier, confirm,
          edit, map, progress, title);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
