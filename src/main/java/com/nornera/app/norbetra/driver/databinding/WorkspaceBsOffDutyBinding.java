/*
 * Gives typed access to the swipeOnDuty control and the workspaceInformationOffId fragment
 * container of the workspace_bs_off_duty layout, whose root is a SimpleProgressContainer. The
 * inflate methods create the tree and pass it to bind. bind finds the two children in order and
 * throws a NullPointerException naming the first one missing. Otherwise it builds the binding
 * through the private constructor, so an instance always holds both views.
 */
package com.nornera.app.norbetra.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.driver.R;
import com.norbetra.android.base.views.SimpleProgressContainer;
import com.norbetra.android.basedrv.view.SwipeButton;

public final class WorkspaceBsOffDutyBinding implements ViewBinding {
  @NonNull
  private final SimpleProgressContainer rootView;

  @NonNull
  public final SwipeButton swipeOnDuty;

  /**
   * The binding holds only the FragmentContainerView itself, not any fragment placed in it.
   */
  @NonNull
  public final FragmentContainerView workspaceInformationOffId;

  private WorkspaceBsOffDutyBinding(@NonNull SimpleProgressContainer rootView,
      @NonNull SwipeButton swipeOnDuty, @NonNull FragmentContainerView workspaceInformationOffId) {
    this.rootView = rootView;
    this.swipeOnDuty = swipeOnDuty;
    this.workspaceInformationOffId = workspaceInformationOffId;
  }

  @Override
  @NonNull
  public SimpleProgressContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceBsOffDutyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout parameters are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceBsOffDutyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by addView only when requested, so parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.workspace_bs_off_duty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceBsOffDutyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.swipe_on_duty;
      SwipeButton swipeOnDuty = ViewBindings.findChildViewById(rootView, id);
      if (swipeOnDuty == null) {
        break missingId;
      }

      // This id is camel case, unlike swipe_on_duty above, and must match the layout file exactly.
      id = R.id.workspaceInformationOffId;
      FragmentContainerView workspaceInformationOffId = ViewBindings.findChildViewById(rootView, id);
      if (workspaceInformationOffId == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a SimpleProgressContainer.
      return new WorkspaceBsOffDutyBinding((SimpleProgressContainer) rootView, swipeOnDuty,
          workspaceInformationOffId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
