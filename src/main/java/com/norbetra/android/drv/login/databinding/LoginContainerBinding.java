/*
 * Binds the login container layout, whose root is itself a FragmentContainerView, so bind does no
 * child lookup and exposes the same view as both getRoot and screenContainer.
 */
package com.norbetra.android.drv.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.norbetra.android.drv.login.R;

public final class LoginContainerBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView screenContainer;

  private LoginContainerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView screenContainer) {
    this.rootView = rootView;
    this.screenContainer = screenContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginContainerBinding bind(@NonNull View rootView) {
    // Fails fast with a NullPointerException that names the parameter, since no lookup follows
    // that would catch a null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as rootView; the cast throws a ClassCastException if the layout's
    // top view is any other type.
    FragmentContainerView screenContainer = (FragmentContainerView) rootView;

    return new LoginContainerBinding((FragmentContainerView) rootView, screenContainer);
  }
}
