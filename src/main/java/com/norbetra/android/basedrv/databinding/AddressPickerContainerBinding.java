/*
 * Wraps the address_picker_container layout, whose root is itself a FragmentContainerView, so the
 * one named view and the root are the same object. Both inflate overloads end in bind, which does
 * the cast and builds the binding.
 */
package com.norbetra.android.basedrv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.norbetra.android.basedrv.R;

public final class AddressPickerContainerBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * Same object as rootView, exposed under the layout's id name so callers can reach the container
   * without getRoot.
   */
  @NonNull
  public final FragmentContainerView addressPickerContainer;

  private AddressPickerContainerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView addressPickerContainer) {
    this.rootView = rootView;
    this.addressPickerContainer = addressPickerContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressPickerContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressPickerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for root; attaching happens
    // below, so when attachToParent is true parent must be non-null.
    View root = inflater.inflate(R.layout.address_picker_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressPickerContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a FragmentContainerView.
    FragmentContainerView addressPickerContainer = (FragmentContainerView) rootView;

    return new AddressPickerContainerBinding((FragmentContainerView) rootView, addressPickerContainer);
  }
}
