/*
 * Binds the cod_container_fragment layout, a FrameLayout that holds two included sub-layouts. bind
 * finds the root view of each include by id and hands it to CodInstructionsLayoutBinding.bind and
 * CodOverviewLayoutBinding.bind. The result therefore nests one binding per include. A missing
 * include root is reported here by its id. A missing view inside an include throws from the nested
 * bind, naming that inner view.
 */
package com.norbetra.android.drv.handover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbetra.android.drv.handover.R;

public final class CodContainerFragmentBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final CodInstructionsLayoutBinding instructionsLayout;

  public final CodOverviewLayoutBinding overviewLayout;

  private CodContainerFragmentBinding(FrameLayout rootView,
      CodInstructionsLayoutBinding instructionsLayout,
      CodOverviewLayoutBinding overviewLayout) {
    this.rootView = rootView;
    this.instructionsLayout = instructionsLayout;
    this.overviewLayout = overviewLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static CodContainerFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CodContainerFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent only after inflation, so the view handed to bind is the
    // container layout itself.
    View root = inflater.inflate(R.layout.cod_container_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CodContainerFragmentBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.instructionsLayout;
      View instructionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (instructionsLayout == null) {
        break missingId;
      }
      // The nested bind runs before the overview lookup. An error inside the instructions layout
      // therefore surfaces even if overviewLayout is also absent.
      CodInstructionsLayoutBinding binding_instructionsLayout = CodInstructionsLayoutBinding.bind(instructionsLayout);

      id = R.id.overviewLayout;
      View overviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (overviewLayout == null) {
        break missingId;
      }
      CodOverviewLayoutBinding binding_overviewLayout = CodOverviewLayoutBinding.bind(overviewLayout);

      // The cast requires the root of cod_container_fragment to be a FrameLayout, or it throws a
      // ClassCastException.
      return new CodContainerFragmentBinding((FrameLayout) rootView, binding_instructionsLayout,
          binding_overviewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
