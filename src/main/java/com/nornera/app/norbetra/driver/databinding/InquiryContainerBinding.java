/*
 * Wraps the inquiry_container layout, whose root is itself the single FragmentContainerView, so
 * the binding needs no child lookups and bind cannot report a missing view.
 */
package com.nornera.app.norbetra.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.nornera.app.norbetra.driver.R;

public final class InquiryContainerBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * The same view as rootView, reachable by its layout name as well as through getRoot.
   */
  @NonNull
  public final FragmentContainerView contentContainer;

  private InquiryContainerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView contentContainer) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static InquiryContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InquiryContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inquiry_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InquiryContainerBinding bind(@NonNull View rootView) {
    // The only check in bind: a null root throws with the message rootView, instead of producing a
    // binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    FragmentContainerView contentContainer = (FragmentContainerView) rootView;

    return new InquiryContainerBinding((FragmentContainerView) rootView, contentContainer);
  }
}
