/*
 * Binds the fragment_unlaunched layout, a ConstraintLayout root with two TextViews and a
 * MaterialButton, to final fields. inflate builds the tree and passes its root to bind. bind
 * searches for header, info and unlaunchedCloseBtn in that order and throws a NullPointerException
 * naming the first one absent, so a returned binding always has all three.
 */
package com.nornera.app.norbetra.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.driver.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentUnlaunchedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView info;

  @NonNull
  public final MaterialButton unlaunchedCloseBtn;

  private FragmentUnlaunchedBinding(@NonNull ConstraintLayout rootView, @NonNull TextView header,
      @NonNull TextView info, @NonNull MaterialButton unlaunchedCloseBtn) {
    this.rootView = rootView;
    this.header = header;
    this.info = info;
    this.unlaunchedCloseBtn = unlaunchedCloseBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnlaunchedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is neither attached nor given container layout parameters; the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnlaunchedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_unlaunched, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnlaunchedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The ID is saved before each search, so the throw after the block can name the lookup that
      // failed.
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.unlaunched_close_btn;
      MaterialButton unlaunchedCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (unlaunchedCloseBtn == null) {
        break missingId;
      }

      // The cast comes after the child lookups, so a root of the wrong type fails only once every
      // child was found, and it fails with ClassCastException, not the missing-view message.
      return new FragmentUnlaunchedBinding((ConstraintLayout) rootView, header, info,
          unlaunchedCloseBtn);
    }
    // The message carries the resource entry name instead of the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
