/*
 * Binds detail_content, whose root must be a LinearLayout, to its ComposeView and its
 * DetailActionsLayout. Both inflate overloads create the layout unattached, add it to the parent
 * only if asked, and pass the new root to bind. bind finds the two children by id and casts the
 * root. It returns a binding only when both children exist.
 */
package com.norbetra.android.newride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norbetra.android.newride.R;
import com.norbetra.android.newride.base.DetailActionsLayout;

/**
 * Views of detail_content: the compose indicators/note area and the leg actions.
 */
public final class DetailContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView indicatorsNote;

  @NonNull
  public final DetailActionsLayout actions;

  private DetailContentBinding(@NonNull LinearLayout rootView, @NonNull ComposeView indicatorsNote, @NonNull DetailActionsLayout actions) {
    this.rootView = rootView;
    this.indicatorsNote = indicatorsNote;
    this.actions = actions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to build LayoutParams from, so
    // they are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that LayoutParams get built; attaching is left to addView
    // below. This keeps the returned view as the layout's root and not the parent, which is what
    // inflate returns when it attaches.
    View root = inflater.inflate(R.layout.detail_content, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailContentBinding bind(@NonNull View rootView) {
    // Views are looked up in field order; the first missing one is named in the error.
    int id;
    missingId: {
      id = R.id.indicatorsNote;
      ComposeView indicatorsNote = ViewBindings.findChildViewById(rootView, id);
      if (indicatorsNote == null) {
        break missingId;
      }

      id = R.id.actions;
      DetailActionsLayout actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed. A root that is not a LinearLayout fails
      // here with a ClassCastException rather than with a missing-id message.
      return new DetailContentBinding((LinearLayout) rootView, indicatorsNote, actions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
