/*
 * Ties the activity_driver layout to typed fields. inflate builds the view tree, and bind looks up
 * each required child by id. bind wraps two included layouts, the no-internet error view and the
 * watchdog layout, in their own binding classes and returns one object that holds everything. If
 * any of the ten ids is absent, bind throws a NullPointerException naming the missing resource. A
 * layout change that drops or renames one of these views therefore fails at bind time instead of
 * later. getRoot returns the root FrameLayout.
 */
package com.nornera.app.norbetra.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.driver.R;

public final class ActivityDriverBinding implements ViewBinding {
  /**
   * bind casts its argument to FrameLayout, so the layout root must be a FrameLayout or bind
   * throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Toolbar activityToolbar;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final RelativeLayout customToolbarView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final FragmentContainerView inquiryContainer;

  @NonNull
  public final FragmentContainerView menuFragment;

  /**
   * Included layouts are held as their own bindings rather than raw views, so their children are
   * reached through those bindings' fields.
   */
  @NonNull
  public final NoInternetErrorViewBinding noInternetErrorView;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final WatchdogLayoutBinding watchdogLayout;

  private ActivityDriverBinding(@NonNull FrameLayout rootView, @NonNull Toolbar activityToolbar,
      @NonNull ComposeView composeView, @NonNull RelativeLayout customToolbarView,
      @NonNull DrawerLayout drawerLayout, @NonNull FragmentContainerView fragmentContainer,
      @NonNull FragmentContainerView inquiryContainer,
      @NonNull FragmentContainerView menuFragment,
      @NonNull NoInternetErrorViewBinding noInternetErrorView, @NonNull TextView toolbarTitle,
      @NonNull WatchdogLayoutBinding watchdogLayout) {
    this.rootView = rootView;
    this.activityToolbar = activityToolbar;
    this.composeView = composeView;
    this.customToolbarView = customToolbarView;
    this.drawerLayout = drawerLayout;
    this.fragmentContainer = fragmentContainer;
    this.inquiryContainer = inquiryContainer;
    this.menuFragment = menuFragment;
    this.noInternetErrorView = noInternetErrorView;
    this.toolbarTitle = toolbarTitle;
    this.watchdogLayout = watchdogLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout parameters are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards, which hands bind the
    // layout root rather than the parent. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed, and
    // lookups stop at the first miss. For example, if activity_toolbar is found but compose_view
    // is not, id is R.id.compose_view, the exception names compose_view, and the later views are
    // never searched.
    missingId: {
      id = R.id.activity_toolbar;
      // findChildViewById is generic, so the cast happens at this assignment. A view of a
      // different class under this id causes a ClassCastException, not a break.
      Toolbar activityToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityToolbar == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.customToolbarView;
      RelativeLayout customToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (customToolbarView == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.inquiry_container;
      FragmentContainerView inquiryContainer = ViewBindings.findChildViewById(rootView, id);
      if (inquiryContainer == null) {
        break missingId;
      }

      id = R.id.menu_fragment;
      FragmentContainerView menuFragment = ViewBindings.findChildViewById(rootView, id);
      if (menuFragment == null) {
        break missingId;
      }

      id = R.id.no_internet_error_view;
      View noInternetErrorView = ViewBindings.findChildViewById(rootView, id);
      if (noInternetErrorView == null) {
        break missingId;
      }
      // The nested binding is built only after its container view is found. Its own bind can throw
      // a NullPointerException for a view missing inside the included layout.
      NoInternetErrorViewBinding binding_noInternetErrorView = NoInternetErrorViewBinding.bind(noInternetErrorView);

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.watchdog_layout;
      View watchdogLayout = ViewBindings.findChildViewById(rootView, id);
      if (watchdogLayout == null) {
        break missingId;
      }
      WatchdogLayoutBinding binding_watchdogLayout = WatchdogLayoutBinding.bind(watchdogLayout);

      return new ActivityDriverBinding((FrameLayout) rootView, activityToolbar, composeView,
          customToolbarView, drawerLayout, fragmentContainer, inquiryContainer, menuFragment,
          binding_noInternetErrorView, toolbarTitle, binding_watchdogLayout);
    }
    // Turns the numeric id into its resource name for the message. This call throws if the id is
    // unknown to the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
