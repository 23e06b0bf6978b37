/*
 * Binds the message overlay layout, a RelativeLayout root holding an action button, a close image,
 * a message and a title, to typed references. inflate builds the tree from
 * R.layout.fragment_message_overlay and hands the root to bind, which looks up the four views by
 * ID and throws a NullPointerException naming the first one missing.
 */
package com.nornera.app.norbetra.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.driver.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentMessageOverlayBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so another root type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  /**
   * closeButton is an ImageView rather than a button class, so the close_button element must be an
   * ImageView or subclass or bind throws a ClassCastException.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private FragmentMessageOverlayBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull ImageView closeButton,
      @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.closeButton = closeButton;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached, so bind works on it directly, and added to parent only when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static FragmentMessageOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_message_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageOverlayBinding bind(@NonNull View rootView) {
    // Each lookup jumps out of the block on the first missing view, which is then reported.
    int id;
    // Lookups run action_button, close_button, message, title; with message and title both absent,
    // only message is reported.
    missingId: {
      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentMessageOverlayBinding((RelativeLayout) rootView, actionButton, closeButton,
          message, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
