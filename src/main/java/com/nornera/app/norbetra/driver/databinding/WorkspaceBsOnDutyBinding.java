/*
 * Gives typed access to the views of the workspace_bs_on_duty layout: header, handler image, offer
 * texts, two waiting layouts, title flipper, buttons, swipe control, a fragment container, and an
 * included desired-destination item. The root is a SimpleProgressContainer. The inflate methods
 * inflate the layout and call bind. bind checks fourteen ids in a fixed order, and the first
 * missing one ends the search with a NullPointerException naming it. The included item is handed
 * to DesiredDestinationItemBinding.bind, so this binding exposes that nested binding instead of
 * its raw root view.
 */
package com.nornera.app.norbetra.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.driver.R;
import com.google.android.material.button.MaterialButton;
import com.norbetra.android.base.views.SimpleProgressContainer;
import com.norbetra.android.basedrv.view.SwipeButton;

public final class WorkspaceBsOnDutyBinding implements ViewBinding {
  @NonNull
  private final SimpleProgressContainer rootView;

  /**
   * Holds the nested binding for the included layout, so its children are reached as
   * desiredDestination.field.
   */
  @NonNull
  public final DesiredDestinationItemBinding desiredDestination;

  @NonNull
  public final ImageView handler;

  @NonNull
  public final TextView noOffersFirst;

  @NonNull
  public final TextView noOffersSecond;

  @NonNull
  public final ConstraintLayout onDutyHeader;

  @NonNull
  public final TextView pendingOffers;

  @NonNull
  public final SwipeButton swipeOffDuty;

  @NonNull
  public final MaterialButton toOccupied;

  @NonNull
  public final MaterialButton towards;

  @NonNull
  public final LinearLayout waitingNoOffersLayout;

  /**
   * A ViewFlipper shows one child at a time, so the waiting title shown depends on which child it
   * displays.
   */
  @NonNull
  public final ViewFlipper waitingTitleSwitch;

  @NonNull
  public final LinearLayout waitingWithOffersLayout;

  @NonNull
  public final TextView waitingWithOffersText;

  /**
   * Only the container view is bound here; any fragment inside it is not held.
   */
  @NonNull
  public final FragmentContainerView workspaceInformationOnId;

  private WorkspaceBsOnDutyBinding(@NonNull SimpleProgressContainer rootView,
      @NonNull DesiredDestinationItemBinding desiredDestination, @NonNull ImageView handler,
      @NonNull TextView noOffersFirst, @NonNull TextView noOffersSecond,
      @NonNull ConstraintLayout onDutyHeader, @NonNull TextView pendingOffers,
      @NonNull SwipeButton swipeOffDuty, @NonNull MaterialButton toOccupied,
      @NonNull MaterialButton towards, @NonNull LinearLayout waitingNoOffersLayout,
      @NonNull ViewFlipper waitingTitleSwitch, @NonNull LinearLayout waitingWithOffersLayout,
      @NonNull TextView waitingWithOffersText,
      @NonNull FragmentContainerView workspaceInformationOnId) {
    this.rootView = rootView;
    this.desiredDestination = desiredDestination;
    this.handler = handler;
    this.noOffersFirst = noOffersFirst;
    this.noOffersSecond = noOffersSecond;
    this.onDutyHeader = onDutyHeader;
    this.pendingOffers = pendingOffers;
    this.swipeOffDuty = swipeOffDuty;
    this.toOccupied = toOccupied;
    this.towards = towards;
    this.waitingNoOffersLayout = waitingNoOffersLayout;
    this.waitingTitleSwitch = waitingTitleSwitch;
    this.waitingWithOffersLayout = waitingWithOffersLayout;
    this.waitingWithOffersText = waitingWithOffersText;
    this.workspaceInformationOnId = workspaceInformationOnId;
  }

  @Override
  @NonNull
  public SimpleProgressContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceBsOnDutyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters remain unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceBsOnDutyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached; the root is added to parent afterwards only when
    // attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.workspace_bs_on_duty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceBsOnDutyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.desiredDestination;
      // The included root is fetched as a plain View because its own binding, built next, supplies
      // the typed children.
      View desiredDestination = ViewBindings.findChildViewById(rootView, id);
      if (desiredDestination == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so a child missing inside the include
      // throws from DesiredDestinationItemBinding and naming follows that class's rules. For
      // example, a layout missing both a child of the include and handler reports the include's
      // child, not handler.
      DesiredDestinationItemBinding binding_desiredDestination = DesiredDestinationItemBinding.bind(desiredDestination);

      id = R.id.handler;
      ImageView handler = ViewBindings.findChildViewById(rootView, id);
      if (handler == null) {
        break missingId;
      }

      id = R.id.no_offers_first;
      TextView noOffersFirst = ViewBindings.findChildViewById(rootView, id);
      if (noOffersFirst == null) {
        break missingId;
      }

      id = R.id.no_offers_second;
      TextView noOffersSecond = ViewBindings.findChildViewById(rootView, id);
      if (noOffersSecond == null) {
        break missingId;
      }

      // onDutyHeader is camel case, like desiredDestination and toOccupied, while others here such
      // as no_offers_first use snake case; each must match the layout exactly.
      id = R.id.onDutyHeader;
      ConstraintLayout onDutyHeader = ViewBindings.findChildViewById(rootView, id);
      if (onDutyHeader == null) {
        break missingId;
      }

      id = R.id.pending_offers;
      TextView pendingOffers = ViewBindings.findChildViewById(rootView, id);
      if (pendingOffers == null) {
        break missingId;
      }

      id = R.id.swipe_off_duty;
      SwipeButton swipeOffDuty = ViewBindings.findChildViewById(rootView, id);
      if (swipeOffDuty == null) {
        break missingId;
      }

      id = R.id.toOccupied;
      MaterialButton toOccupied = ViewBindings.findChildViewById(rootView, id);
      if (toOccupied == null) {
        break missingId;
      }

      id = R.id.towards;
      MaterialButton towards = ViewBindings.findChildViewById(rootView, id);
      if (towards == null) {
        break missingId;
      }

      id = R.id.waiting_no_offers_layout;
      LinearLayout waitingNoOffersLayout = ViewBindings.findChildViewById(rootView, id);
      if (waitingNoOffersLayout == null) {
        break missingId;
      }

      // Both waiting layouts and the flipper are required, so the layout must contain all three
      // even if only one is shown at a time.
      id = R.id.waiting_title_switch;
      ViewFlipper waitingTitleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (waitingTitleSwitch == null) {
        break missingId;
      }

      id = R.id.waiting_with_offers_layout;
      LinearLayout waitingWithOffersLayout = ViewBindings.findChildViewById(rootView, id);
      if (waitingWithOffersLayout == null) {
        break missingId;
      }

      id = R.id.waiting_with_offers_text;
      TextView waitingWithOffersText = ViewBindings.findChildViewById(rootView, id);
      if (waitingWithOffersText == null) {
        break missingId;
      }

      id = R.id.workspaceInformationOnId;
      FragmentContainerView workspaceInformationOnId = ViewBindings.findChildViewById(rootView, id);
      if (workspaceInformationOnId == null) {
        break missingId;
      }

      // Reached only once all fourteen lookups and the nested bind have succeeded; the cast throws
      // a ClassCastException if the root is not a SimpleProgressContainer.
      return new WorkspaceBsOnDutyBinding((SimpleProgressContainer) rootView,
          binding_desiredDestination, handler, noOffersFirst, noOffersSecond, onDutyHeader,
          pendingOffers, swipeOffDuty, toOccupied, towards, waitingNoOffersLayout,
          waitingTitleSwitch, waitingWithOffersLayout, waitingWithOffersText,
          workspaceInformationOnId);
    }
    // id is never updated by the nested bind, so this line runs only for one of this layout's own
    // ids, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
