/*
 * Wraps the introduction screen's view tree in a typed holder. inflate builds the tree from
 * R.layout.fragment_introduction and hands it to bind, which looks up four required descendants by
 * id and passes them, with the root, to the private constructor. Callers show getRoot as the
 * content and reach the logo, the two buttons and the bottom bar through final fields that are
 * fixed at construction.
 */
package com.norbetra.android.drv.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norbetra.android.drv.login.R;

public final class FragmentIntroductionBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout's top view to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final MaterialButton loginBtn;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final MaterialButton wantToDriveBtn;

  private FragmentIntroductionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull MaterialButton loginBtn,
      @NonNull ImageView logo, @NonNull MaterialButton wantToDriveBtn) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.loginBtn = loginBtn;
    this.logo = logo;
    this.wantToDriveBtn = wantToDriveBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attaching is wanted, so parent only supplies
    // layout params and addView does the attaching; if attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroductionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // Any failed lookup breaks out past the constructor to the throw, with id still naming the
    // view that was not found; a layout without the logo, for example, breaks at the third lookup
    // with id equal to R.id.logo.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.login_btn;
      MaterialButton loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.want_to_drive_btn;
      MaterialButton wantToDriveBtn = ViewBindings.findChildViewById(rootView, id);
      if (wantToDriveBtn == null) {
        break missingId;
      }

      return new FragmentIntroductionBinding((ConstraintLayout) rootView, bottomLayout, loginBtn,
          logo, wantToDriveBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
