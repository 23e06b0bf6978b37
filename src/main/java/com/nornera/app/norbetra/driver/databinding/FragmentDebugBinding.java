/*
 * Binds the debug screen layout to typed references for its twenty-one views: fourteen Buttons,
 * three Switches and four TextViews inside a ScrollView root. inflate builds the tree from
 * R.layout.fragment_debug and hands the root to bind, which looks up each view by ID in a fixed
 * order and passes them all to the private constructor. A missing view stops the lookups and
 * throws a NullPointerException with the view's resource name, so a returned binding never holds a
 * null reference.
 */
package com.nornera.app.norbetra.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.driver.R;

/**
 * Holds only final view references into the one tree passed to bind; each inflate call yields a
 * new binding over a new tree.
 */
public final class FragmentDebugBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to ScrollView, so the layout's top element must
   * be a ScrollView or a subclass.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnOfDestruction;

  @NonNull
  public final Button btnOfNextRidePush;

  @NonNull
  public final Button btnOfRecreate;

  @NonNull
  public final Button btnServerPlaySoundAudio;

  @NonNull
  public final Button btnShowAcceptDsDeliveryInquiry;

  @NonNull
  public final Button btnShowAcceptDsTaxiInquiry;

  @NonNull
  public final Button btnUnattach;

  /**
   * Typed as the platform android.widget.Switch, as are leakCanarySwitch and useDevTomSwitch, so
   * the matching layout elements must be that class or a subclass or the assignment in bind throws
   * a ClassCastException.
   */
  @NonNull
  public final Switch fcmSwitch;

  @NonNull
  public final TextView fcmToken;

  @NonNull
  public final TextView info;

  @NonNull
  public final Button invalidateAuthTokenButton;

  @NonNull
  public final Switch leakCanarySwitch;

  @NonNull
  public final Button logicViolationError;

  @NonNull
  public final Button newPaymentScreen;

  @NonNull
  public final Button notificationPlayground;

  @NonNull
  public final Button startWatchdog;

  @NonNull
  public final Button syncTime;

  @NonNull
  public final Button testLogging;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView token;

  @NonNull
  public final Switch useDevTomSwitch;

  /**
   * Private, so instances come only from bind, directly or through inflate, after every argument
   * has passed its null check.
   */
  private FragmentDebugBinding(@NonNull ScrollView rootView, @NonNull Button btnOfDestruction,
      @NonNull Button btnOfNextRidePush, @NonNull Button btnOfRecreate,
      @NonNull Button btnServerPlaySoundAudio,
      @NonNull Button btnShowAcceptDsDeliveryInquiry, @NonNull Button btnShowAcceptDsTaxiInquiry,
      @NonNull Button btnUnattach, @NonNull Switch fcmSwitch, @NonNull TextView fcmToken,
      @NonNull TextView info, @NonNull Button invalidateAuthTokenButton,
      @NonNull Switch leakCanarySwitch, @NonNull Button logicViolationError,
      @NonNull Button newPaymentScreen, @NonNull Button notificationPlayground,
      @NonNull Button startWatchdog, @NonNull Button syncTime, @NonNull Button testLogging,
      @NonNull TextView time, @NonNull TextView token, @NonNull Switch useDevTomSwitch) {
    this.rootView = rootView;
    this.btnOfDestruction = btnOfDestruction;
    this.btnOfNextRidePush = btnOfNextRidePush;
    this.btnOfRecreate = btnOfRecreate;
    this.btnServerPlaySoundAudio = btnServerPlaySoundAudio;
    this.btnShowAcceptDsDeliveryInquiry = btnShowAcceptDsDeliveryInquiry;
    this.btnShowAcceptDsTaxiInquiry = btnShowAcceptDsTaxiInquiry;
    this.btnUnattach = btnUnattach;
    this.fcmSwitch = fcmSwitch;
    this.fcmToken = fcmToken;
    this.info = info;
    this.invalidateAuthTokenButton = invalidateAuthTokenButton;
    this.leakCanarySwitch = leakCanarySwitch;
    this.logicViolationError = logicViolationError;
    this.newPaymentScreen = newPaymentScreen;
    this.notificationPlayground = notificationPlayground;
    this.startWatchdog = startWatchdog;
    this.syncTime = syncTime;
    this.testLogging = testLogging;
    this.time = time;
    this.token = token;
    this.useDevTomSwitch = useDevTomSwitch;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent the root's layout_ attributes from the XML are not turned into LayoutParams;
   * whoever adds the root later must supply them.
   */
  @NonNull
  public static FragmentDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to inflater.inflate so the parent is used only to build LayoutParams, which lets
   * bind see the bare root; the root is added afterwards only when attachToParent is true, which
   * then requires a non-null parent.
   */
  @NonNull
  public static FragmentDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebugBinding bind(@NonNull View rootView) {
    // Each lookup jumps out of the block on the first missing view, which is then reported.
    int id;
    // Lookups follow the field order, so with btn_of_recreate and token both absent the third
    // lookup breaks out, the eighteen after it never run, and only btn_of_recreate is reported.
    missingId: {
      id = R.id.btn_of_destruction;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null rather than throwing when the ID is absent.
      Button btnOfDestruction = ViewBindings.findChildViewById(rootView, id);
      if (btnOfDestruction == null) {
        break missingId;
      }

      id = R.id.btn_of_next_ride_push;
      Button btnOfNextRidePush = ViewBindings.findChildViewById(rootView, id);
      if (btnOfNextRidePush == null) {
        break missingId;
      }

      id = R.id.btn_of_recreate;
      Button btnOfRecreate = ViewBindings.findChildViewById(rootView, id);
      if (btnOfRecreate == null) {
        break missingId;
      }

      id = R.id.btn_server_play_sound_audio;
      Button btnServerPlaySoundAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnServerPlaySoundAudio == null) {
        break missingId;
      }

      id = R.id.btn_show_accept_ds_delivery_inquiry;
      Button btnShowAcceptDsDeliveryInquiry = ViewBindings.findChildViewById(rootView, id);
      if (btnShowAcceptDsDeliveryInquiry == null) {
        break missingId;
      }

      id = R.id.btn_show_accept_ds_taxi_inquiry;
      Button btnShowAcceptDsTaxiInquiry = ViewBindings.findChildViewById(rootView, id);
      if (btnShowAcceptDsTaxiInquiry == null) {
        break missingId;
      }

      id = R.id.btnUnattach;
      Button btnUnattach = ViewBindings.findChildViewById(rootView, id);
      if (btnUnattach == null) {
        break missingId;
      }

      id = R.id.fcm_switch;
      Switch fcmSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fcmSwitch == null) {
        break missingId;
      }

      // fcmToken (R.id.fcmToken) and token (R.id.token) are separate views with separate IDs;
      // changing either ID in the layout breaks only its own lookup.
      id = R.id.fcmToken;
      TextView fcmToken = ViewBindings.findChildViewById(rootView, id);
      if (fcmToken == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.invalidate_auth_token_button;
      Button invalidateAuthTokenButton = ViewBindings.findChildViewById(rootView, id);
      if (invalidateAuthTokenButton == null) {
        break missingId;
      }

      id = R.id.leak_canary_switch;
      Switch leakCanarySwitch = ViewBindings.findChildViewById(rootView, id);
      if (leakCanarySwitch == null) {
        break missingId;
      }

      id = R.id.logic_violation_error;
      Button logicViolationError = ViewBindings.findChildViewById(rootView, id);
      if (logicViolationError == null) {
        break missingId;
      }

      id = R.id.newPaymentScreen;
      Button newPaymentScreen = ViewBindings.findChildViewById(rootView, id);
      if (newPaymentScreen == null) {
        break missingId;
      }

      id = R.id.notification_playground;
      Button notificationPlayground = ViewBindings.findChildViewById(rootView, id);
      if (notificationPlayground == null) {
        break missingId;
      }

      id = R.id.start_watchdog;
      Button startWatchdog = ViewBindings.findChildViewById(rootView, id);
      if (startWatchdog == null) {
        break missingId;
      }

      id = R.id.sync_time;
      Button syncTime = ViewBindings.findChildViewById(rootView, id);
      if (syncTime == null) {
        break missingId;
      }

      id = R.id.test_logging;
      Button testLogging = ViewBindings.findChildViewById(rootView, id);
      if (testLogging == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.token;
      TextView token = ViewBindings.findChildViewById(rootView, id);
      if (token == null) {
        break missingId;
      }

      // Getting past this check means all twenty-one lookups succeeded.
      id = R.id.use_dev_tom_switch;
      Switch useDevTomSwitch = ViewBindings.findChildViewById(rootView, id);
      if (useDevTomSwitch == null) {
        break missingId;
      }

      // The constructor's parameter order must match the order used here; two Buttons swapped in
      // this call would still compile and bind each field to the other's view.
      return new FragmentDebugBinding((ScrollView) rootView, btnOfDestruction, btnOfNextRidePush,
          btnOfRecreate, btnServerPlaySoundAudio, btnShowAcceptDsDeliveryInquiry,
          btnShowAcceptDsTaxiInquiry, btnUnattach, fcmSwitch, fcmToken, info,
          invalidateAuthTokenButton, leakCanarySwitch, logicViolationError, newPaymentScreen,
          notificationPlayground, startWatchdog, syncTime, testLogging, time, token,
          useDevTomSwitch);
    }
    // Reached only by a break, so id still holds the ID of the first missing view; getResourceName
    // turns it into a name such as package:id/sync_time.
    String missingId = rootView.getResources().getResourceName(id);
    // The message reads Missing required view with ID: followed by that name, which points at the
    // layout entry to check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
