package com.norbetra.android.newride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbetra.android.newride.R;

/**
 * View Binding for {@link R.layout#tariff_element}.
 */
@SuppressWarnings({"unchecked", "RedundantSuppression"})
public final class TariffElementBinding implements ViewBinding {
  // Root of the layout; label and value are required children looked up by ID in bind.
  private final ConstraintLayout rootView;

  public final TextView label;

  public final TextView value;

  private TariffElementBinding(final ConstraintLayout rootView, final TextView label,
      final TextView value) {
    this.rootView = rootView;
    this.label = label;
    this.value = value;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate and bind a View described by {@link R.layout#tariff_element}.
   *
   * Calling this function is the same as calling {@link #inflate(LayoutInflater, ViewGroup, boolean)} with {@code attachToParent = false} and
   * passing in a null {@code parent}.
   *
   * @param inflater the LayoutInflater required to inflate the View.
   *
   * @return A new {@link TariffElementBinding} view binding object bound to the inflated View.
   */
  public static TariffElementBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate and bind a View described by {@link R.layout#tariff_element}.
   *
   * @param inflater the LayoutInflater required to inflate the View.
   * @param parent a {@link ViewGroup} to attach the inflated View to.
   * @param attachToParent whether or not the inflated View should be attached to {@code parent}.
   *
   * @return A new {@link TariffElementBinding} view binding object bound to the inflated View.
   *
   * @throws NullPointerException when {@code parent} is {@code null} and {@code attachToParent} is {@code true}.
   */
  @SuppressWarnings("ConstantConditions")
  public static TariffElementBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
      final boolean attachToParent) {
    // Inflated without attaching so that layout params come from the parent while the add below
    // stays a separate step.
    final View root = inflater.inflate(R.layout.tariff_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the views within the given {@code rootView}.
   *
   * @param rootView The {@code rootView} containing the required views to bind.
   *
   * @return A new {@link TariffElementBinding} view binding object bound to the inflated View.
   */
  public static TariffElementBinding bind(final View rootView) {
    // id holds the last looked-up ID, which is reported when that view is missing
    int id = R.id.label;
    // Lookups run in field order; the first one returning null stops binding, and id then still
    // names that view.
    final TextView label = ViewBindings.findChildViewById(rootView, id);

    if (label != null) {
      id = R.id.value;
      final TextView value = ViewBindings.findChildViewById(rootView, id);

      if (value != null) {
        // Throws ClassCastException if the layout root is not a ConstraintLayout.
        return new TariffElementBinding((ConstraintLayout) rootView, label, value);
      }
    }

    // Reached only when a lookup returned null; getResourceName turns the numeric id into a
    // "package:id/name" string for the message.
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
