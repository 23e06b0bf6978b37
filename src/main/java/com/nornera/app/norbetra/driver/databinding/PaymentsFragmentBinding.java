/*
 * Binds the payments_fragment layout, rooted in a NestedScrollView, to typed references for its
 * text fields, layout rows, a ProgressBar and a RecyclerView. inflate builds the tree and forwards
 * it to bind. bind resolves twelve descendants by ID in a fixed order and returns one instance
 * whose public final fields stay fixed afterwards. The first ID not found ends binding with an
 * exception naming that resource, so a returned instance has every field non-null.
 */
package com.nornera.app.norbetra.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.driver.R;

public final class PaymentsFragmentBinding implements ViewBinding {
  /**
   * The root is exposed only through getRoot, typed as NestedScrollView, and no separate public
   * field refers to it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView app;

  @NonNull
  public final TextView car;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RelativeLayout history;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RelativeLayout moreAboutFeesBtn;

  @NonNull
  public final TextView numberOfRides;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tips;

  @NonNull
  public final RelativeLayout tipsLayout;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView weekDates;

  private PaymentsFragmentBinding(@NonNull NestedScrollView rootView, @NonNull TextView app,
      @NonNull TextView car, @NonNull LinearLayout content, @NonNull RelativeLayout history,
      @NonNull ProgressBar loading, @NonNull RelativeLayout moreAboutFeesBtn,
      @NonNull TextView numberOfRides, @NonNull RecyclerView recycler, @NonNull TextView tips,
      @NonNull RelativeLayout tipsLayout, @NonNull TextView total, @NonNull TextView weekDates) {
    this.rootView = rootView;
    this.app = app;
    this.car = car;
    this.content = content;
    this.history = history;
    this.loading = loading;
    this.moreAboutFeesBtn = moreAboutFeesBtn;
    this.numberOfRides = numberOfRides;
    this.recycler = recycler;
    this.tips = tips;
    this.tipsLayout = tipsLayout;
    this.total = total;
    this.weekDates = weekDates;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root stays detached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static PaymentsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the view is added by hand
    // below, so parent must not be null then.
    View root = inflater.inflate(R.layout.payments_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentsFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view in order; the first missing ID is reported below.
    int id;
    missingId: {
      // Twelve lookups run in this order. For example, with loading and weekDates both absent, the
      // error names loading and weekDates is never checked.
      id = R.id.app;
      TextView app = ViewBindings.findChildViewById(rootView, id);
      if (app == null) {
        break missingId;
      }

      id = R.id.car;
      TextView car = ViewBindings.findChildViewById(rootView, id);
      if (car == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.history;
      RelativeLayout history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.moreAboutFeesBtn;
      RelativeLayout moreAboutFeesBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreAboutFeesBtn == null) {
        break missingId;
      }

      id = R.id.numberOfRides;
      TextView numberOfRides = ViewBindings.findChildViewById(rootView, id);
      if (numberOfRides == null) {
        break missingId;
      }

      // bind only locates the RecyclerView and sets no adapter or layout manager on it.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tipsLayout;
      RelativeLayout tipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipsLayout == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.weekDates;
      TextView weekDates = ViewBindings.findChildViewById(rootView, id);
      if (weekDates == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException after all
      // twelve lookups succeeded.
      return new PaymentsFragmentBinding((NestedScrollView) rootView, app, car, content, history,
          loading, moreAboutFeesBtn, numberOfRides, recycler, tips, tipsLayout, total, weekDates);
    }
    // id still holds the ID that failed, so a missing recycler gives a message ending in
    // :id/recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
