/*
 * Binds the activity_splash_driver layout. inflate creates the views, and bind finds eight
 * required children by id and bundles them with the ConstraintLayout root. The eight are a logo,
 * an error icon, an error title, an error subtitle, an error container, a made_in_cz text, a
 * message and a progress bar. There are no nested bindings here, so every field is a plain view. A
 * missing id makes bind throw a NullPointerException that names the resource.
 */
package com.nornera.app.norbetra.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.driver.R;

public final class ActivitySplashDriverBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a layout with a different root element fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final TextView errorSubtitle;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final TextView madeInCz;

  @NonNull
  public final TextView message;

  @NonNull
  public final ProgressBar progressbar;

  private ActivitySplashDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appLogo, @NonNull ImageView errorIcon, @NonNull TextView errorSubtitle,
      @NonNull TextView errorTitle, @NonNull LinearLayout errorView, @NonNull TextView madeInCz,
      @NonNull TextView message, @NonNull ProgressBar progressbar) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.errorIcon = errorIcon;
    this.errorSubtitle = errorSubtitle;
    this.errorTitle = errorTitle;
    this.errorView = errorView;
    this.madeInCz = madeInCz;
    this.message = message;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards, so bind always receives the layout root.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_splash_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashDriverBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // id records the view currently being searched. If error_title is missing, for instance, the
    // lookups for app_logo, error_icon and error_subtitle have already succeeded, the break leaves
    // id at R.id.error_title, and the message names that resource.
    missingId: {
      id = R.id.app_logo;
      // The generic lookup casts at this assignment, so a view of the wrong class under this id
      // throws ClassCastException instead of reaching the null check.
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.error_icon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.error_subtitle;
      TextView errorSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (errorSubtitle == null) {
        break missingId;
      }

      id = R.id.error_title;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.error_view;
      LinearLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.made_in_cz;
      TextView madeInCz = ViewBindings.findChildViewById(rootView, id);
      if (madeInCz == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      return new ActivitySplashDriverBinding((ConstraintLayout) rootView, appLogo, errorIcon,
          errorSubtitle, errorTitle, errorView, madeInCz, message, progressbar);
    }
    // Reports only the first missing id. Views after it are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
