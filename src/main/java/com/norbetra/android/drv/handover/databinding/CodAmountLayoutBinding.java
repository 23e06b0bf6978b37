/*
 * Binds the cod_amount_layout views for title, amount and currency, found by id under the given
 * root. Unlike the other bindings, this layout is inflated straight into a required parent. The
 * parent itself becomes the root, so getRoot returns a plain View.
 */
package com.norbetra.android.drv.handover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbetra.android.drv.handover.R;

public final class CodAmountLayoutBinding implements ViewBinding {
  private final View rootView;

  public final TextView amount;

  public final TextView currency;

  public final TextView title;

  private CodAmountLayoutBinding(View rootView, TextView amount,
      TextView currency, TextView title) {
    this.rootView = rootView;
    this.amount = amount;
    this.currency = currency;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static CodAmountLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // The parent is mandatory because the layout is added to it directly. A null parent fails here
    // with the message "parent", before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so bind then searches the
    // parent's subtree.
    inflater.inflate(R.layout.cod_amount_layout, parent);
    return bind(parent);
  }

  public static CodAmountLayoutBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.currency;
      TextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CodAmountLayoutBinding(rootView, amount, currency, title);
    }
    // A missing amount, currency or title is reported by its resource name, in the same way as the
    // other bindings.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
