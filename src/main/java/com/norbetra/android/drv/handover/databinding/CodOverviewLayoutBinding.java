/*
 * Binds cod_overview_layout, a ConstraintLayout with an additional-info text, a barrier and two
 * buttons named card and cash. bind finds the four children by id in the order additionalInfo,
 * barrier, card, cash. It stops at the first one absent and throws with that view's resource name.
 * CodContainerFragmentBinding calls bind on the included overview root, so the same checks apply
 * there.
 */
package com.norbetra.android.drv.handover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.norbetra.android.drv.handover.R;

public final class CodOverviewLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialTextView additionalInfo;

  public final Barrier barrier;

  public final MaterialButton card;

  public final MaterialButton cash;

  private CodOverviewLayoutBinding(ConstraintLayout rootView,
      MaterialTextView additionalInfo, Barrier barrier,
      MaterialButton card, MaterialButton cash) {
    this.rootView = rootView;
    this.additionalInfo = additionalInfo;
    this.barrier = barrier;
    this.card = card;
    this.cash = cash;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CodOverviewLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CodOverviewLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent only after inflation, so bind always receives the overview
    // layout root.
    View root = inflater.inflate(R.layout.cod_overview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CodOverviewLayoutBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.additionalInfo;
      MaterialTextView additionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfo == null) {
        break missingId;
      }

      // The barrier only positions other views, yet it is looked up and required like the visible
      // ones. Removing it from the layout therefore breaks binding.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialButton card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cash;
      MaterialButton cash = ViewBindings.findChildViewById(rootView, id);
      if (cash == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast needs the root, or the included view
      // in the container, to be a ConstraintLayout.
      return new CodOverviewLayoutBinding((ConstraintLayout) rootView, additionalInfo, barrier,
          card, cash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
