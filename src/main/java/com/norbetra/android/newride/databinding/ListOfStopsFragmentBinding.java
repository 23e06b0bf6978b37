/*
 * Binds list_of_stops_fragment, whose root must be a LinearLayout, to a toolbar, a
 * ProgressContainer and a RecyclerView. Both inflate overloads create the layout unattached,
 * optionally add it to the parent, and pass the root to bind. bind looks up the three views by id
 * under that root and casts the root. It returns only when all three are found, and otherwise
 * throws a NullPointerException with the first missing resource name.
 */
package com.norbetra.android.newride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.norbetra.android.base.views.ProgressContainer;
import com.norbetra.android.newride.R;

/**
 * Views of list_of_stops_fragment: toolbar and the stops list inside a progress container.
 */
public final class ListOfStopsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ProgressContainer progressContainer;

  /**
   * This is found by id from the fragment root and not through progressContainer. The lookup
   * therefore works wherever the RecyclerView is placed among the root's descendants.
   */
  @NonNull
  public final RecyclerView recycler;

  private ListOfStopsFragmentBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull ProgressContainer progressContainer, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.progressContainer = progressContainer;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListOfStopsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no LayoutParams until the view is
    // added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListOfStopsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the view passed to bind is the fragment's LinearLayout and not the
    // parent.
    View root = inflater.inflate(R.layout.list_of_stops_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListOfStopsFragmentBinding bind(@NonNull View rootView) {
    // Views are looked up in field order; the first missing one is named in the error.
    int id;
    missingId: {
      // If both the toolbar and recycler are missing, only toolbar is reported, because its lookup
      // comes first.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      ProgressContainer progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed, so a wrong root type gives a
      // ClassCastException.
      return new ListOfStopsFragmentBinding((LinearLayout) rootView, toolbar, progressContainer, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
