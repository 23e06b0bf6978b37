/*
 * Gives typed access to the heartbeatButton and remainingTime views of the watchdog_layout layout.
 * The inflate methods inflate the layout and then call bind. bind looks up both children in order,
 * and the first missing one makes it throw a NullPointerException naming that id. Only when both
 * are found does it build the binding through the private constructor.
 */
package com.nornera.app.norbetra.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.driver.R;
import com.google.android.material.button.MaterialButton;

public final class WatchdogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A MaterialButton from the Material Components library rather than a plain Button, so Material
   * button styling calls are available on it.
   */
  @NonNull
  public final MaterialButton heartbeatButton;

  @NonNull
  public final TextView remainingTime;

  private WatchdogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton heartbeatButton, @NonNull TextView remainingTime) {
    this.rootView = rootView;
    this.heartbeatButton = heartbeatButton;
    this.remainingTime = remainingTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchdogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout parameters are left unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchdogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the root is added to parent afterwards when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.watchdog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchdogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.heartbeat_button;
      MaterialButton heartbeatButton = ViewBindings.findChildViewById(rootView, id);
      if (heartbeatButton == null) {
        break missingId;
      }

      // Reached only after heartbeat_button was found, so a failure here names remaining_time.
      id = R.id.remaining_time;
      TextView remainingTime = ViewBindings.findChildViewById(rootView, id);
      if (remainingTime == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root view is not a LinearLayout.
      return new WatchdogLayoutBinding((LinearLayout) rootView, heartbeatButton, remainingTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
