/*
 * Wraps the login form's view tree, a LinearLayout root whose descendants include a toolbar, email
 * and password Input views, a forgot-password text, a confirm button and a ProgressContainer.
 * inflate builds the tree from R.layout.fragment_login and calls bind, which resolves the seven
 * required views in a fixed order. bind either constructs the holder or throws, naming the first
 * id it could not find. The fields are final, so a binding always refers to the one tree it was
 * built from.
 */
package com.norbetra.android.drv.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.norbetra.android.base.views.Input;
import com.norbetra.android.base.views.ProgressContainer;
import com.norbetra.android.drv.login.R;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * The cast in bind requires the layout's top view to be a LinearLayout; any other type causes a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final Input editEmailInput;

  @NonNull
  public final Input editPasswordInput;

  @NonNull
  public final TextView forgotPasswordText;

  @NonNull
  public final LinearLayout loginInputLayout;

  @NonNull
  public final ProgressContainer progressContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentLoginBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton confirmButton, @NonNull Input editEmailInput,
      @NonNull Input editPasswordInput, @NonNull TextView forgotPasswordText,
      @NonNull LinearLayout loginInputLayout, @NonNull ProgressContainer progressContainer,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.editEmailInput = editEmailInput;
    this.editPasswordInput = editPasswordInput;
    this.forgotPasswordText = forgotPasswordText;
    this.loginInputLayout = loginInputLayout;
    this.progressContainer = progressContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the view gets no layout params from a parent and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching is done separately by addView, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // Lookups run in declaration order and stop at the first miss, so only one missing id is
    // reported even if several are absent; for example, a layout lacking both toolbar and
    // progressContainer reports R.id.progressContainer, because that id is checked first.
    missingId: {
      id = R.id.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.editEmailInput;
      Input editEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (editEmailInput == null) {
        break missingId;
      }

      id = R.id.editPasswordInput;
      Input editPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (editPasswordInput == null) {
        break missingId;
      }

      id = R.id.forgotPasswordText;
      TextView forgotPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordText == null) {
        break missingId;
      }

      id = R.id.login_input_layout;
      LinearLayout loginInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginInputLayout == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      ProgressContainer progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentLoginBinding((LinearLayout) rootView, confirmButton, editEmailInput,
          editPasswordInput, forgotPasswordText, loginInputLayout, progressContainer, toolbar);
    }
    // getResourceName turns the numeric id still held in id into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
