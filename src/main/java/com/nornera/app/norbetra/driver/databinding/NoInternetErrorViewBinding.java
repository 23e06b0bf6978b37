/*
 * Binds the no_internet_error_view layout to typed references: its RelativeLayout root and two
 * ImageViews under it. inflate builds the tree and hands it to bind. bind finds both ImageViews by
 * ID and returns one instance with public final fields. If either ImageView is absent, it throws
 * with that view's resource name.
 */
package com.nornera.app.norbetra.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.driver.R;

public final class NoInternetErrorViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView gotoWifiSettings;

  /**
   * Same object as rootView, because bind fills it from the root rather than from a child lookup.
   */
  @NonNull
  public final RelativeLayout noInternetErrorView;

  @NonNull
  public final ImageView wifiIcon;

  private NoInternetErrorViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView gotoWifiSettings, @NonNull RelativeLayout noInternetErrorView,
      @NonNull ImageView wifiIcon) {
    this.rootView = rootView;
    this.gotoWifiSettings = gotoWifiSettings;
    this.noInternetErrorView = noInternetErrorView;
    this.wifiIcon = wifiIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoInternetErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoInternetErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. Attaching happens by hand below, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.no_internet_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoInternetErrorViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view in order; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.goto_wifi_settings;
      ImageView gotoWifiSettings = ViewBindings.findChildViewById(rootView, id);
      if (gotoWifiSettings == null) {
        break missingId;
      }

      // The root is cast, not searched for, so this field can never be the view reported missing.
      // A root that is not a RelativeLayout throws ClassCastException here, before wifi_icon is
      // checked.
      RelativeLayout noInternetErrorView = (RelativeLayout) rootView;

      id = R.id.wifi_icon;
      ImageView wifiIcon = ViewBindings.findChildViewById(rootView, id);
      if (wifiIcon == null) {
        break missingId;
      }

      return new NoInternetErrorViewBinding((RelativeLayout) rootView, gotoWifiSettings,
          noInternetErrorView, wifiIcon);
    }
    // For example, if goto_wifi_settings is missing, id still holds R.id.goto_wifi_settings and
    // the message ends in :id/goto_wifi_settings.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
