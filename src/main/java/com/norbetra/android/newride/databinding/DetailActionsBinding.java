/*
 * Binds a merge layout holding a price text and three buttons. The layout's views are added into
 * the given parent, and the parent is then searched by id for each of them. bind returns a binding
 * only when all four views are found; otherwise it throws a NullPointerException with the resource
 * name of the missing id.
 */
package com.norbetra.android.newride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.norbetra.android.newride.R;

/**
 * Views of the <merge> layout detail_actions, added to the DetailActionsLayout passed to inflate.
 */
public final class DetailActionsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView priceInfo;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final MaterialButton instructions;

  @NonNull
  public final MaterialButton listOfStops;

  private DetailActionsBinding(@NonNull View rootView, @NonNull TextView priceInfo, @NonNull MaterialButton cancel, @NonNull MaterialButton instructions, @NonNull MaterialButton listOfStops) {
    this.rootView = rootView;
    this.priceInfo = priceInfo;
    this.cancel = cancel;
    this.instructions = instructions;
    this.listOfStops = listOfStops;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailActionsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The layout is a <merge>: its views are added straight to parent, which becomes the root.
    if (parent == null) {
      // The check is made even though parent is marked NonNull: a merge layout has no root of its
      // own, so with no parent its views would have nowhere to go.
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches to parent, which is the only mode a merge layout allows;
    // the View it returns is not used, because bind starts from parent.
    inflater.inflate(R.layout.detail_actions, parent);
    // The lookup covers every child of parent, not only the ones just added. An equal id that
    // already sits earlier in parent would be found first, so these ids must be unique inside
    // parent.
    return bind(parent);
  }

  @NonNull
  public static DetailActionsBinding bind(@NonNull View rootView) {
    // Views are looked up in field order; the first missing one is named in the error.
    int id;
    // Each break leaves this block with id still set to the view that was not found. The return
    // inside the block is the only way to succeed.
    missingId: {
      id = R.id.priceInfo;
      TextView priceInfo = ViewBindings.findChildViewById(rootView, id);
      if (priceInfo == null) {
        break missingId;
      }

      id = R.id.cancel;
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.instructions;
      MaterialButton instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.listOfStops;
      MaterialButton listOfStops = ViewBindings.findChildViewById(rootView, id);
      if (listOfStops == null) {
        break missingId;
      }

      // The root is stored without a cast, because it can be any parent passed to inflate.
      return new DetailActionsBinding((View) rootView, priceInfo, cancel, instructions, listOfStops);
    }
    // getResourceName turns the int id into its package:type/name form, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
