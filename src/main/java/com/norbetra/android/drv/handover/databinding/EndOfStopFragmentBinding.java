/*
 * Binds end_of_stop_fragment, a LinearLayout with a toolbar, a ComposeView with id
 * packageGeneralInfo and a FragmentContainerView with id handoverContainer. bind resolves
 * handoverContainer, packageGeneralInfo and toolbar in that order, and only then builds the
 * binding. The ComposeView and the container are exposed as plain views. Setting Compose content
 * or adding fragments is left to the code that holds this binding.
 */
package com.norbetra.android.drv.handover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.norbetra.android.drv.handover.R;

public final class EndOfStopFragmentBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Fragments can be placed into this container by its id. Its lookup comes first, so its absence
   * is reported before any other.
   */
  public final FragmentContainerView handoverContainer;

  public final ComposeView packageGeneralInfo;

  public final MaterialToolbar toolbar;

  private EndOfStopFragmentBinding(LinearLayout rootView,
      FragmentContainerView handoverContainer, ComposeView packageGeneralInfo,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.handoverContainer = handoverContainer;
    this.packageGeneralInfo = packageGeneralInfo;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static EndOfStopFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EndOfStopFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is attached only after inflation, so bind always receives the end_of_stop_fragment
    // root and not the parent.
    View root = inflater.inflate(R.layout.end_of_stop_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EndOfStopFragmentBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.handoverContainer;
      FragmentContainerView handoverContainer = ViewBindings.findChildViewById(rootView, id);
      if (handoverContainer == null) {
        break missingId;
      }

      id = R.id.packageGeneralInfo;
      // The ComposeView is only located here. Nothing in the binding sets its content, so it stays
      // empty until its owner supplies some.
      ComposeView packageGeneralInfo = ViewBindings.findChildViewById(rootView, id);
      if (packageGeneralInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new EndOfStopFragmentBinding((LinearLayout) rootView, handoverContainer,
          packageGeneralInfo, toolbar);
    }
    // Names the first missing view among handoverContainer, packageGeneralInfo and toolbar, in
    // that lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
