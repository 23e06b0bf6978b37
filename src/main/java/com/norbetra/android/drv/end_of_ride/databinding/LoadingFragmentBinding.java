/*
 * Binds the loading fragment layout, whose only exposed view is its FrameLayout root. There are no
 * child lookups, so bind just checks the root and casts it, and the inflate overloads differ only
 * in whether the new root is added to a parent.
 */
package com.norbetra.android.drv.end_of_ride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norbetra.android.drv.end_of_ride.R;

public final class LoadingFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LoadingFragmentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingFragmentBinding bind(@NonNull View rootView) {
    // Without child lookups nothing else would touch rootView before construction, and casting
    // null succeeds, so this check is what stops a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout root other than FrameLayout throws ClassCastException here.
    return new LoadingFragmentBinding((FrameLayout) rootView);
  }
}
