/*
 * Wraps the row_arrival_time layout, whose root is itself a TextView with no children. bind
 * therefore does no id lookups and only checks and casts the root.
 */
package com.nornera.app.norbetra.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nornera.app.norbetra.driver.R;

public final class RowArrivalTimeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private RowArrivalTimeBinding(@NonNull TextView rootView) {
    // The root is the only view this binding holds.
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowArrivalTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowArrivalTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root manually when requested, so a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.row_arrival_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowArrivalTimeBinding bind(@NonNull View rootView) {
    // The root is checked at run time despite the annotation, and a null view fails with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the layout root is not a TextView.
    return new RowArrivalTimeBinding((TextView) rootView);
  }
}
