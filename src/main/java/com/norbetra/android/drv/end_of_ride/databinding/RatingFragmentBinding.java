/*
 * Binds the rating fragment layout to typed fields under a FrameLayout root: a done button, two
 * info texts, a name text, a profile photo, a progress container, a rating bar and a comment
 * input. The inflate overloads build the tree and pass it to bind. bind resolves the eight
 * children one after another and throws naming the first that is missing, so a returned binding
 * never holds a null field.
 */
package com.norbetra.android.drv.end_of_ride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.common.widget.RatingBarWorkaround;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norbetra.android.base.views.Input;
import com.norbetra.android.base.views.ProgressContainer;
import com.norbetra.android.drv.end_of_ride.R;

public final class RatingFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton doneButton;

  @NonNull
  public final TextView incentiveToRate;

  @NonNull
  public final TextView lowRateInfo;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final ImageView profilePhoto;

  @NonNull
  public final ProgressContainer progressContainer;

  @NonNull
  public final RatingBarWorkaround ratingBar;

  @NonNull
  public final Input ratingComment;

  private RatingFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton doneButton, @NonNull TextView incentiveToRate,
      @NonNull TextView lowRateInfo, @NonNull TextView nameView, @NonNull ImageView profilePhoto,
      @NonNull ProgressContainer progressContainer, @NonNull RatingBarWorkaround ratingBar,
      @NonNull Input ratingComment) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.incentiveToRate = incentiveToRate;
    this.lowRateInfo = lowRateInfo;
    this.nameView = nameView;
    this.profilePhoto = profilePhoto;
    this.progressContainer = progressContainer;
    this.ratingBar = ratingBar;
    this.ratingComment = ratingComment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no container layout params
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the rating layout's own root, which bind
    // casts; attaching is done separately below.
    View root = inflater.inflate(R.layout.rating_fragment, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingFragmentBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after an early break it still names the failing view
    // for the exception message.
    int id;
    missingId: {
      // Lookup order is done_button, incentiveToRate, lowRateInfo, name_view, profilePhoto,
      // progressContainer, ratingBar, rating_comment. For example, if profilePhoto and
      // rating_comment are both missing, the error names profilePhoto, because the block exits at
      // the fifth check before reaching the eighth.
      id = R.id.done_button;
      FloatingActionButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.incentiveToRate;
      TextView incentiveToRate = ViewBindings.findChildViewById(rootView, id);
      if (incentiveToRate == null) {
        break missingId;
      }

      id = R.id.lowRateInfo;
      TextView lowRateInfo = ViewBindings.findChildViewById(rootView, id);
      if (lowRateInfo == null) {
        break missingId;
      }

      id = R.id.name_view;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.profilePhoto;
      ImageView profilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoto == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      ProgressContainer progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      // The view under ratingBar must be assignable to RatingBarWorkaround, or this assignment
      // fails with ClassCastException before the null check runs.
      RatingBarWorkaround ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_comment;
      Input ratingComment = ViewBindings.findChildViewById(rootView, id);
      if (ratingComment == null) {
        break missingId;
      }

      // Only reached after all eight checks; the FrameLayout cast assumes the layout root type.
      return new RatingFragmentBinding((FrameLayout) rootView, doneButton, incentiveToRate,
          lowRateInfo, nameView, profilePhoto, progressContainer, ratingBar, ratingComment);
    }
    // getResourceName gives the package:type/name form of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
