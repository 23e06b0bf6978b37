/*
 * Binds the swipe_button layout into a parent the caller supplies. The layout's views are added
 * straight into that parent, and the parent itself becomes the binding's root. There is no
 * detached inflate overload. bind looks up icon and then text beneath the root and throws
 * NullPointerException naming the first missing id.
 */
package com.norbetra.android.basedrv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbetra.android.basedrv.R;

public final class SwipeButtonBinding implements ViewBinding {
  /**
   * This is the caller's view passed to bind, not a view created from the layout, and it is kept
   * as a plain View with no cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  private SwipeButtonBinding(@NonNull View rootView, @NonNull ImageView icon, @NonNull TextView text
      ) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the layout has nowhere else to go; failing here gives a
    // message naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // inflate with a non-null root attaches the views to parent, so its return value is not
    // needed, and parent is what gets bound.
    inflater.inflate(R.layout.swipe_button, parent);
    return bind(parent);
  }

  @NonNull
  public static SwipeButtonBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Example: if icon is found but text is not, id is R.id.text when the block is left, so the
    // error names text.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // No cast is done on rootView, so any view holding both children can serve as the root.
      return new SwipeButtonBinding(rootView, icon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
