/*
 * Binds the menu_fragment layout, whose root is a ScrollView, to typed fields for its labels,
 * layout rows, one image and two ComposeViews. inflate builds the view tree from the layout and
 * passes it to bind. bind looks up nineteen descendants by ID in a fixed order, takes the root
 * itself as scrollView, and builds one instance whose public final fields never change afterwards.
 * The first absent descendant stops binding with an exception naming its resource, so a returned
 * instance has every field set.
 */
package com.nornera.app.norbetra.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.driver.R;

public final class MenuFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. The public scrollView field refers to this same
   * object.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView balanceAmount;

  @NonNull
  public final TextView debtAmount;

  @NonNull
  public final ImageView debtBan;

  @NonNull
  public final LinearLayout debtContainer;

  @NonNull
  public final LinearLayout drawerAlerts;

  @NonNull
  public final LinearLayout drawerBalance;

  @NonNull
  public final TextView drawerCoefficient;

  @NonNull
  public final TextView drawerDebug;

  @NonNull
  public final TextView drawerHelp;

  @NonNull
  public final TextView drawerLogout;

  @NonNull
  public final LinearLayout drawerMessages;

  @NonNull
  public final TextView drawerRides;

  @NonNull
  public final TextView drawerSettings;

  @NonNull
  public final TextView drawerStatistics;

  @NonNull
  public final TextView drawerTos;

  @NonNull
  public final TextView intercomMessages;

  @NonNull
  public final ComposeView menuStatsView;

  @NonNull
  public final ComposeView profileView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView unreadAlerts;

  /**
   * Private, so an instance can only be obtained through bind, directly or via inflate. That
   * guarantees every argument was checked for null first.
   */
  private MenuFragmentBinding(@NonNull ScrollView rootView, @NonNull TextView balanceAmount,
      @NonNull TextView debtAmount, @NonNull ImageView debtBan,
      @NonNull LinearLayout debtContainer, @NonNull LinearLayout drawerAlerts,
      @NonNull LinearLayout drawerBalance, @NonNull TextView drawerCoefficient,
      @NonNull TextView drawerDebug, @NonNull TextView drawerHelp, @NonNull TextView drawerLogout,
      @NonNull LinearLayout drawerMessages, @NonNull TextView drawerRides,
      @NonNull TextView drawerSettings, @NonNull TextView drawerStatistics,
      @NonNull TextView drawerTos, @NonNull TextView intercomMessages,
      @NonNull ComposeView menuStatsView, @NonNull ComposeView profileView,
      @NonNull ScrollView scrollView, @NonNull TextView unreadAlerts) {
    this.rootView = rootView;
    this.balanceAmount = balanceAmount;
    this.debtAmount = debtAmount;
    this.debtBan = debtBan;
    this.debtContainer = debtContainer;
    this.drawerAlerts = drawerAlerts;
    this.drawerBalance = drawerBalance;
    this.drawerCoefficient = drawerCoefficient;
    this.drawerDebug = drawerDebug;
    this.drawerHelp = drawerHelp;
    this.drawerLogout = drawerLogout;
    this.drawerMessages = drawerMessages;
    this.drawerRides = drawerRides;
    this.drawerSettings = drawerSettings;
    this.drawerStatistics = drawerStatistics;
    this.drawerTos = drawerTos;
    this.intercomMessages = intercomMessages;
    this.menuStatsView = menuStatsView;
    this.profileView = profileView;
    this.scrollView = scrollView;
    this.unreadAlerts = unreadAlerts;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached. The caller
    // must add it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the view is added by hand
    // below, so parent must not be null in that case. A non-null parent on its own only provides
    // layout params.
    View root = inflater.inflate(R.layout.menu_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view in order; the first missing ID is reported below.
    int id;
    missingId: {
      // Nineteen lookups run in this sequence. If several IDs are absent, only the earliest is
      // named. For example, with debt_ban and drawer_tos both missing, the error names debt_ban
      // and drawer_tos is never checked.
      id = R.id.balance_amount;
      TextView balanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (balanceAmount == null) {
        break missingId;
      }

      id = R.id.debt_amount;
      TextView debtAmount = ViewBindings.findChildViewById(rootView, id);
      if (debtAmount == null) {
        break missingId;
      }

      id = R.id.debt_ban;
      ImageView debtBan = ViewBindings.findChildViewById(rootView, id);
      if (debtBan == null) {
        break missingId;
      }

      id = R.id.debt_container;
      LinearLayout debtContainer = ViewBindings.findChildViewById(rootView, id);
      if (debtContainer == null) {
        break missingId;
      }

      id = R.id.drawer_alerts;
      LinearLayout drawerAlerts = ViewBindings.findChildViewById(rootView, id);
      if (drawerAlerts == null) {
        break missingId;
      }

      id = R.id.drawer_balance;
      LinearLayout drawerBalance = ViewBindings.findChildViewById(rootView, id);
      if (drawerBalance == null) {
        break missingId;
      }

      id = R.id.drawer_coefficient;
      TextView drawerCoefficient = ViewBindings.findChildViewById(rootView, id);
      if (drawerCoefficient == null) {
        break missingId;
      }

      id = R.id.drawer_debug;
      TextView drawerDebug = ViewBindings.findChildViewById(rootView, id);
      if (drawerDebug == null) {
        break missingId;
      }

      id = R.id.drawer_help;
      TextView drawerHelp = ViewBindings.findChildViewById(rootView, id);
      if (drawerHelp == null) {
        break missingId;
      }

      id = R.id.drawer_logout;
      TextView drawerLogout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLogout == null) {
        break missingId;
      }

      id = R.id.drawer_messages;
      LinearLayout drawerMessages = ViewBindings.findChildViewById(rootView, id);
      if (drawerMessages == null) {
        break missingId;
      }

      id = R.id.drawer_rides;
      TextView drawerRides = ViewBindings.findChildViewById(rootView, id);
      if (drawerRides == null) {
        break missingId;
      }

      id = R.id.drawer_settings;
      TextView drawerSettings = ViewBindings.findChildViewById(rootView, id);
      if (drawerSettings == null) {
        break missingId;
      }

      id = R.id.drawer_statistics;
      TextView drawerStatistics = ViewBindings.findChildViewById(rootView, id);
      if (drawerStatistics == null) {
        break missingId;
      }

      id = R.id.drawer_tos;
      TextView drawerTos = ViewBindings.findChildViewById(rootView, id);
      if (drawerTos == null) {
        break missingId;
      }

      id = R.id.intercom_messages;
      TextView intercomMessages = ViewBindings.findChildViewById(rootView, id);
      if (intercomMessages == null) {
        break missingId;
      }

      id = R.id.menuStatsView;
      ComposeView menuStatsView = ViewBindings.findChildViewById(rootView, id);
      if (menuStatsView == null) {
        break missingId;
      }

      id = R.id.profile_view;
      ComposeView profileView = ViewBindings.findChildViewById(rootView, id);
      if (profileView == null) {
        break missingId;
      }

      // The ScrollView is the root, not a descendant, so it is cast rather than looked up and can
      // never be reported missing. A root of another type throws ClassCastException here, before
      // unread_alerts is checked.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.unread_alerts;
      TextView unreadAlerts = ViewBindings.findChildViewById(rootView, id);
      if (unreadAlerts == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as scrollView, so both fields refer to
      // one object.
      return new MenuFragmentBinding((ScrollView) rootView, balanceAmount, debtAmount, debtBan,
          debtContainer, drawerAlerts, drawerBalance, drawerCoefficient, drawerDebug, drawerHelp,
          drawerLogout, drawerMessages, drawerRides, drawerSettings, drawerStatistics, drawerTos,
          intercomMessages, menuStatsView, profileView, scrollView, unreadAlerts);
    }
    // id still holds the ID of the lookup that failed, and getResourceName turns it into a
    // package:id/entry name. A missing unread_alerts therefore gives a message ending in
    // :id/unread_alerts.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
