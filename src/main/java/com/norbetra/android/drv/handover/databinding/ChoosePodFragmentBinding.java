/*
 * Binds the choose_pod_fragment layout to typed fields for its title, its divider text, two
 * icon-and-text buttons and two guidelines. inflate creates the view hierarchy and passes its root
 * to bind. bind looks up each child by id in a fixed order and builds the binding only when all
 * ten are found. The first absent id stops the search and is reported by resource name in a
 * NullPointerException. A layout change that drops or renames one of these ids therefore fails at
 * bind time rather than later.
 */
package com.norbetra.android.drv.handover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbetra.android.drv.handover.R;

public final class ChoosePodFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot so that callers receive the root typed as a
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final TextView dividerText;

  public final ConstraintLayout firstButton;

  public final ImageView firstButtonIcon;

  public final TextView firstButtonText;

  public final Guideline guidelineLeft;

  public final Guideline guidelineRight;

  public final ConstraintLayout secondButton;

  public final ImageView secondButtonIcon;

  public final TextView secondButtonText;

  public final TextView title;

  private ChoosePodFragmentBinding(ConstraintLayout rootView,
      TextView dividerText, ConstraintLayout firstButton,
      ImageView firstButtonIcon, TextView firstButtonText,
      Guideline guidelineLeft, Guideline guidelineRight,
      ConstraintLayout secondButton, ImageView secondButtonIcon,
      TextView secondButtonText, TextView title) {
    this.rootView = rootView;
    this.dividerText = dividerText;
    this.firstButton = firstButton;
    this.firstButtonIcon = firstButtonIcon;
    this.firstButtonText = firstButtonText;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.secondButton = secondButton;
    this.secondButtonIcon = secondButtonIcon;
    this.secondButtonText = secondButtonText;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no parent layout params are applied and nothing is attached.
   */
  public static ChoosePodFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChoosePodFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root afterwards, so the view passed to bind
    // is the layout root rather than the parent. If attachToParent is true and parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.choose_pod_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChoosePodFragmentBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // In this labeled block, each lookup breaks out on a miss, which skips the constructor and
    // leaves id at the failing lookup. For example, if first_button is absent, id still equals
    // R.id.first_button and the exception names that resource.
    missingId: {
      id = R.id.divider_text;
      TextView dividerText = ViewBindings.findChildViewById(rootView, id);
      if (dividerText == null) {
        break missingId;
      }

      id = R.id.first_button;
      ConstraintLayout firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.first_button_icon;
      ImageView firstButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstButtonIcon == null) {
        break missingId;
      }

      id = R.id.first_button_text;
      TextView firstButtonText = ViewBindings.findChildViewById(rootView, id);
      if (firstButtonText == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      // Guidelines draw nothing, but they are still required, so removing one from the layout
      // breaks binding.
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.second_button;
      ConstraintLayout secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.second_button_icon;
      ImageView secondButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondButtonIcon == null) {
        break missingId;
      }

      id = R.id.second_button_text;
      TextView secondButtonText = ViewBindings.findChildViewById(rootView, id);
      if (secondButtonText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast throws a ClassCastException if the
      // root view is not a ConstraintLayout.
      return new ChoosePodFragmentBinding((ConstraintLayout) rootView, dividerText, firstButton,
          firstButtonIcon, firstButtonText, guidelineLeft, guidelineRight, secondButton,
          secondButtonIcon, secondButtonText, title);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id is unknown to the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
