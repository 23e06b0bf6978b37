/*
 * Gives typed access to the header, icon, week label, three earnings texts, tips views and
 * expandable detail of one payments_history_item layout. The two inflate methods create the tree
 * and delegate to bind. bind looks up the nine children in a fixed order and stops at the first
 * one that is absent, throwing a NullPointerException that names it. Otherwise it builds the
 * binding through the private constructor. Each instance holds final references to views from a
 * single inflated item, so a list adapter can keep one binding per item view.
 */
package com.nornera.app.norbetra.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.driver.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class PaymentsHistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableLayout paymentHistoryDetail;

  @NonNull
  public final TextView paymentHistoryEarningsApp;

  @NonNull
  public final TextView paymentHistoryEarningsCash;

  @NonNull
  public final TextView paymentHistoryEarningsTotal;

  @NonNull
  public final RelativeLayout paymentHistoryHeader;

  @NonNull
  public final ImageView paymentHistoryIcon;

  @NonNull
  public final TextView paymentHistoryWeek;

  @NonNull
  public final TextView tips;

  @NonNull
  public final RelativeLayout tipsLayout;

  private PaymentsHistoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableLayout paymentHistoryDetail,
      @NonNull TextView paymentHistoryEarningsApp, @NonNull TextView paymentHistoryEarningsCash,
      @NonNull TextView paymentHistoryEarningsTotal, @NonNull RelativeLayout paymentHistoryHeader,
      @NonNull ImageView paymentHistoryIcon, @NonNull TextView paymentHistoryWeek,
      @NonNull TextView tips, @NonNull RelativeLayout tipsLayout) {
    this.rootView = rootView;
    this.paymentHistoryDetail = paymentHistoryDetail;
    this.paymentHistoryEarningsApp = paymentHistoryEarningsApp;
    this.paymentHistoryEarningsCash = paymentHistoryEarningsCash;
    this.paymentHistoryEarningsTotal = paymentHistoryEarningsTotal;
    this.paymentHistoryHeader = paymentHistoryHeader;
    this.paymentHistoryIcon = paymentHistoryIcon;
    this.paymentHistoryWeek = paymentHistoryWeek;
    this.tips = tips;
    this.tipsLayout = tipsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentsHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item's layout parameters stay unresolved until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentsHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to inflate as false on purpose, and the root is added by hand only
    // when requested; parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.payments_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentsHistoryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    missingId: {
      // The lookups run in field order, so a layout missing both payment_history_detail and tips
      // reports only payment_history_detail.
      id = R.id.payment_history_detail;
      ExpandableLayout paymentHistoryDetail = ViewBindings.findChildViewById(rootView, id);
      if (paymentHistoryDetail == null) {
        break missingId;
      }

      id = R.id.payment_history_earnings_app;
      TextView paymentHistoryEarningsApp = ViewBindings.findChildViewById(rootView, id);
      if (paymentHistoryEarningsApp == null) {
        break missingId;
      }

      id = R.id.payment_history_earnings_cash;
      TextView paymentHistoryEarningsCash = ViewBindings.findChildViewById(rootView, id);
      if (paymentHistoryEarningsCash == null) {
        break missingId;
      }

      id = R.id.payment_history_earnings_total;
      TextView paymentHistoryEarningsTotal = ViewBindings.findChildViewById(rootView, id);
      if (paymentHistoryEarningsTotal == null) {
        break missingId;
      }

      id = R.id.payment_history_header;
      RelativeLayout paymentHistoryHeader = ViewBindings.findChildViewById(rootView, id);
      if (paymentHistoryHeader == null) {
        break missingId;
      }

      id = R.id.payment_history_icon;
      ImageView paymentHistoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentHistoryIcon == null) {
        break missingId;
      }

      id = R.id.payment_history_week;
      TextView paymentHistoryWeek = ViewBindings.findChildViewById(rootView, id);
      if (paymentHistoryWeek == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // The id name tipsLayout is camel case, unlike the snake-case ids above, and must match the
      // layout file exactly.
      id = R.id.tipsLayout;
      RelativeLayout tipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipsLayout == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws a ClassCastException if the
      // root is not a LinearLayout.
      return new PaymentsHistoryItemBinding((LinearLayout) rootView, paymentHistoryDetail,
          paymentHistoryEarningsApp, paymentHistoryEarningsCash, paymentHistoryEarningsTotal,
          paymentHistoryHeader, paymentHistoryIcon, paymentHistoryWeek, tips, tipsLayout);
    }
    // getResourceName turns the stored int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
