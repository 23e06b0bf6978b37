package com.norbetra.android.newride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbetra.android.basedrv.view.SwipeButton;
import com.norbetra.android.newride.R;
import com.norbetra.android.newride.base.CollapsableLayout;

/**
 * View Binding for {@link R.layout#taxi_dropoff}.
 */
@SuppressWarnings({"unchecked", "RedundantSuppression"})
public final class TaxiDropoffBinding implements ViewBinding {
  // clBody and clHeader are exposed as nested bindings, so callers reach their children through
  // those objects, not through raw views.
  private final CollapsableLayout rootView;

  public final DetailContentBinding clBody;

  public final FrameLayout clButton;

  public final DetailHeaderBinding clHeader;

  public final SwipeButton mainButton;

  private TaxiDropoffBinding(final CollapsableLayout rootView, final DetailContentBinding clBody,
      final FrameLayout clButton, final DetailHeaderBinding clHeader,
      final SwipeButton mainButton) {
    this.rootView = rootView;
    this.clBody = clBody;
    this.clButton = clButton;
    this.clHeader = clHeader;
    this.mainButton = mainButton;
  }

  @Override
  public CollapsableLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate and bind a View described by {@link R.layout#taxi_dropoff}.
   *
   * Calling this function is the same as calling {@link #inflate(LayoutInflater, ViewGroup, boolean)} with {@code attachToParent = false} and
   * passing in a null {@code parent}.
   *
   * @param inflater the LayoutInflater required to inflate the View.
   *
   * @return A new {@link TaxiDropoffBinding} view binding object bound to the inflated View.
   */
  public static TaxiDropoffBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate and bind a View described by {@link R.layout#taxi_dropoff}.
   *
   * @param inflater the LayoutInflater required to inflate the View.
   * @param parent a {@link ViewGroup} to attach the inflated View to.
   * @param attachToParent whether or not the inflated View should be attached to {@code parent}.
   *
   * @return A new {@link TaxiDropoffBinding} view binding object bound to the inflated View.
   *
   * @throws NullPointerException when {@code parent} is {@code null} and {@code attachToParent} is {@code true}.
   */
  @SuppressWarnings("ConstantConditions")
  public static TaxiDropoffBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
      final boolean attachToParent) {
    // Inflated with the parent for layout params only; attaching is done separately so it happens
    // once.
    final View root = inflater.inflate(R.layout.taxi_dropoff, parent, false);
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
   * @return A new {@link TaxiDropoffBinding} view binding object bound to the inflated View.
   */
  public static TaxiDropoffBinding bind(final View rootView) {
    // id holds the last looked-up ID, which is reported when that view is missing
    int id = R.id.clBody;
    // Lookups go clBody, clButton, clHeader, mainButton, and id is updated before each so the
    // throw below names the first missing view.
    final View clBody = ViewBindings.findChildViewById(rootView, id);

    if (clBody != null) {
      // The nested bind runs at once, so any exception from it propagates from here before
      // clButton is even looked up.
      final DetailContentBinding clBodyBinding = DetailContentBinding.bind(clBody);
      id = R.id.clButton;
      final FrameLayout clButton = ViewBindings.findChildViewById(rootView, id);

      if (clButton != null) {
        id = R.id.clHeader;
        final View clHeader = ViewBindings.findChildViewById(rootView, id);

        if (clHeader != null) {
          // Same as the body: the header's nested bind runs before mainButton is looked up.
          final DetailHeaderBinding clHeaderBinding = DetailHeaderBinding.bind(clHeader);
          id = R.id.mainButton;
          final SwipeButton mainButton = ViewBindings.findChildViewById(rootView, id);

          if (mainButton != null) {
            // Throws ClassCastException if the layout root is not a CollapsableLayout.
            return new TaxiDropoffBinding((CollapsableLayout) rootView,
                clBodyBinding,
                clButton,
                clHeaderBinding,
                mainButton);
          }
        }
      }
    }

    // Reached only when one of the four lookups returned null.
    throw new NullPointerException(idNotFound(rootView, id));
  }

  // Resolves the numeric id to its resource name so the message reads as "package:id/name" instead
  // of an integer.
  private static String idNotFound(final View rootView, final int id) {
    return "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
  }
}
