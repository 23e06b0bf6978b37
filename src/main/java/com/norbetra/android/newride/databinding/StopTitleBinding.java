package com.norbetra.android.newride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.norbetra.android.newride.R;

/**
 * View Binding for {@link R.layout#stop_title}.
 */
@SuppressWarnings({"unchecked", "RedundantSuppression"})
public final class StopTitleBinding implements ViewBinding {
  // The layout's root is itself the only bound view, so this binding holds no child fields.
  private final TextView rootView;

  private StopTitleBinding(final TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  /**
   * Inflate and bind a View described by {@link R.layout#stop_title}.
   *
   * Calling this function is the same as calling {@link #inflate(LayoutInflater, ViewGroup, boolean)} with {@code attachToParent = false} and
   * passing in a null {@code parent}.
   *
   * @param inflater the LayoutInflater required to inflate the View.
   *
   * @return A new {@link StopTitleBinding} view binding object bound to the inflated View.
   */
  public static StopTitleBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate and bind a View described by {@link R.layout#stop_title}.
   *
   * @param inflater the LayoutInflater required to inflate the View.
   * @param parent a {@link ViewGroup} to attach the inflated View to.
   * @param attachToParent whether or not the inflated View should be attached to {@code parent}.
   *
   * @return A new {@link StopTitleBinding} view binding object bound to the inflated View.
   *
   * @throws NullPointerException when {@code parent} is {@code null} and {@code attachToParent} is {@code true}.
   */
  @SuppressWarnings("ConstantConditions")
  public static StopTitleBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
      final boolean attachToParent) {
    // Passing the parent while attachToParent is false lets the parent supply layout params but
    // defers adding, so the view is added at most once, below.
    final View root = inflater.inflate(R.layout.stop_title, parent, false);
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
   * @return A new {@link StopTitleBinding} view binding object bound to the inflated View.
   */
  public static StopTitleBinding bind(final View rootView) {
    // Casting null would succeed silently, so without this check a binding with a null root could
    // be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    return new StopTitleBinding((TextView) rootView);
  }
}
