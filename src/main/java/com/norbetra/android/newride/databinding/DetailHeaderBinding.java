/*
 * Binds detail_header, whose root must be a ConstraintLayout, to a CallButton, two TextViews, a
 * RideIndicatorsAndroidView and an ImageView. The inflate overloads create the layout without
 * attaching it, optionally add it to the parent, and hand the root to bind. bind looks up the five
 * children by id from that root in a fixed order. It returns the binding only when every one of
 * them is found; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.norbetra.android.newride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norbetra.android.newride.R;
import com.norbetra.android.newride.base.CallButton;
import com.norbetra.android.newride.base.RideIndicatorsAndroidView;

/**
 * Views of detail_header: call button, two text lines, ride indicators and the multi-order warning.
 */
public final class DetailHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CallButton callButton;

  /**
   * text1 and text2 use ids from this module's R class, not from android.R.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * The field is named after the layout id end, so renaming that id in the XML renames this field.
   */
  @NonNull
  public final RideIndicatorsAndroidView end;

  @NonNull
  public final ImageView multiWarning;

  private DetailHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull CallButton callButton, @NonNull TextView text1, @NonNull TextView text2, @NonNull RideIndicatorsAndroidView end, @NonNull ImageView multiWarning) {
    this.rootView = rootView;
    this.callButton = callButton;
    this.text1 = text1;
    this.text2 = text2;
    this.end = end;
    this.multiWarning = multiWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so the root's layout_ attributes are ignored until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the header's own ConstraintLayout.
    // With true it would return the parent.
    View root = inflater.inflate(R.layout.detail_header, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailHeaderBinding bind(@NonNull View rootView) {
    // Views are looked up in field order; the first missing one is named in the error.
    int id;
    // Each lookup sets id first, so after a break the id names exactly the view that was missing.
    missingId: {
      id = R.id.callButton;
      CallButton callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.end;
      RideIndicatorsAndroidView end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.multiWarning;
      ImageView multiWarning = ViewBindings.findChildViewById(rootView, id);
      if (multiWarning == null) {
        break missingId;
      }

      // The ClassCastException for a wrong root type comes only after all five children are found.
      return new DetailHeaderBinding((ConstraintLayout) rootView, callButton, text1, text2, end, multiWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
