/*
 * Binds the notification playground layout, a LinearLayout holding eight Buttons, to typed
 * references. inflate builds the tree from R.layout.fragment_notification_playground and passes
 * the root to bind, which looks up each Button by ID in a fixed order; the first one missing ends
 * the search and raises a NullPointerException with its resource name, and only when all eight are
 * found is the private constructor called.
 */
package com.nornera.app.norbetra.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.driver.R;

public final class FragmentNotificationPlaygroundBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a layout with another root type fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelNotification;

  @NonNull
  public final Button generalNotification;

  @NonNull
  public final Button notificationInquiry;

  /**
   * Bound from notification_inquiry_sp, an ID separate from notification_inquiry_special behind
   * the next field; each lookup depends only on its own ID.
   */
  @NonNull
  public final Button notificationInquirySp;

  @NonNull
  public final Button notificationInquirySpecial;

  @NonNull
  public final Button notificationMessage;

  @NonNull
  public final Button notificationPassengerTip;

  @NonNull
  public final Button notificationSilent;

  /**
   * Private, so a binding exists only after bind has found all eight Buttons; the parameters are
   * all Buttons, so their order must match the arguments in bind.
   */
  private FragmentNotificationPlaygroundBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelNotification, @NonNull Button generalNotification,
      @NonNull Button notificationInquiry, @NonNull Button notificationInquirySp,
      @NonNull Button notificationInquirySpecial, @NonNull Button notificationMessage,
      @NonNull Button notificationPassengerTip, @NonNull Button notificationSilent) {
    this.rootView = rootView;
    this.cancelNotification = cancelNotification;
    this.generalNotification = generalNotification;
    this.notificationInquiry = notificationInquiry;
    this.notificationInquirySp = notificationInquirySp;
    this.notificationInquirySpecial = notificationInquirySpecial;
    this.notificationMessage = notificationMessage;
    this.notificationPassengerTip = notificationPassengerTip;
    this.notificationSilent = notificationSilent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root's layout_ attributes are not applied; the caller adding the root
   * later must give it LayoutParams.
   */
  @NonNull
  public static FragmentNotificationPlaygroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so the parent, when given, only supplies LayoutParams, then calls addView
   * itself when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static FragmentNotificationPlaygroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notification_playground, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationPlaygroundBinding bind(@NonNull View rootView) {
    // Each lookup jumps out of the block on the first missing view, which is then reported.
    int id;
    // With notification_message and notification_silent both absent, the sixth lookup breaks out,
    // the last two never run, and the message names only notification_message.
    missingId: {
      id = R.id.cancel_notification;
      Button cancelNotification = ViewBindings.findChildViewById(rootView, id);
      if (cancelNotification == null) {
        break missingId;
      }

      id = R.id.general_notification;
      Button generalNotification = ViewBindings.findChildViewById(rootView, id);
      if (generalNotification == null) {
        break missingId;
      }

      id = R.id.notification_inquiry;
      Button notificationInquiry = ViewBindings.findChildViewById(rootView, id);
      if (notificationInquiry == null) {
        break missingId;
      }

      id = R.id.notification_inquiry_sp;
      Button notificationInquirySp = ViewBindings.findChildViewById(rootView, id);
      if (notificationInquirySp == null) {
        break missingId;
      }

      id = R.id.notification_inquiry_special;
      Button notificationInquirySpecial = ViewBindings.findChildViewById(rootView, id);
      if (notificationInquirySpecial == null) {
        break missingId;
      }

      id = R.id.notification_message;
      Button notificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (notificationMessage == null) {
        break missingId;
      }

      id = R.id.notification_passenger_tip;
      Button notificationPassengerTip = ViewBindings.findChildViewById(rootView, id);
      if (notificationPassengerTip == null) {
        break missingId;
      }

      id = R.id.notification_silent;
      Button notificationSilent = ViewBindings.findChildViewById(rootView, id);
      if (notificationSilent == null) {
        break missingId;
      }

      return new FragmentNotificationPlaygroundBinding((LinearLayout) rootView, cancelNotification,
          generalNotification, notificationInquiry, notificationInquirySp, notificationInquirySpecial,
          notificationMessage, notificationPassengerTip, notificationSilent);
    }
    // Reached only through a break, so id is the first missing view's ID, which getResourceName
    // turns into a package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
