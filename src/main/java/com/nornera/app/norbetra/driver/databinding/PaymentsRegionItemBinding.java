/*
 * Gives typed access to the motivation and name texts and the nested recycler of one
 * payments_region_item layout. The inflate methods inflate the layout and call bind. bind checks
 * the three children in order and throws a NullPointerException naming the first missing one;
 * otherwise it builds the binding through the private constructor.
 */
package com.nornera.app.norbetra.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.driver.R;

public final class PaymentsRegionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView motivation;

  @NonNull
  public final TextView name;

  /**
   * This RecyclerView sits inside the item, so each region row can carry its own inner list.
   */
  @NonNull
  public final RecyclerView recycler;

  private PaymentsRegionItemBinding(@NonNull LinearLayout rootView, @NonNull TextView motivation,
      @NonNull TextView name, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.motivation = motivation;
    this.name = name;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentsRegionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the row's layout parameters are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentsRegionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only after inflation, and only when attachToParent is true; a
    // null parent in that case throws at addView.
    View root = inflater.inflate(R.layout.payments_region_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentsRegionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.motivation;
      TextView motivation = ViewBindings.findChildViewById(rootView, id);
      if (motivation == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Here R.id.recycler names a child inside this item layout.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a LinearLayout.
      return new PaymentsRegionItemBinding((LinearLayout) rootView, motivation, name, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
