/*
 * Binds map_fragment, whose root must be a FrameLayout, to its CustomMapView. inflate creates the
 * layout unattached and adds it to the parent only when asked. bind finds the map view by id and
 * casts the root; a missing map view gives a NullPointerException naming the id.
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
import com.norbetra.android.base.map.CustomMapView;
import com.norbetra.android.newride.R;

/**
 * Views of map_fragment: the ride map.
 */
public final class MapFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomMapView mapLayout;

  private MapFragmentBinding(@NonNull FrameLayout rootView, @NonNull CustomMapView mapLayout) {
    this.rootView = rootView;
    this.mapLayout = mapLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so that bind receives the FrameLayout itself.
    View root = inflater.inflate(R.layout.map_fragment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapFragmentBinding bind(@NonNull View rootView) {
    // Views are looked up in field order; the first missing one is named in the error.
    int id;
    missingId: {
      id = R.id.mapLayout;
      // Any view carrying this id that is not a CustomMapView fails in the assignment with a
      // ClassCastException, not with the missing-id message.
      CustomMapView mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws a ClassCastException, after the map lookup has
      // succeeded.
      return new MapFragmentBinding((FrameLayout) rootView, mapLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
