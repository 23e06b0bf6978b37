/*
 * Connects the cod_test_fragment layout, whose root is a FrameLayout, to typed references. inflate
 * builds the views, and bind fetches ten required children by id: a LinearLayout container, a
 * circular progress indicator, four checkboxes, three text views and a button. The holder keeps
 * them in public final fields that are set once in the private constructor, so its references do
 * not change after creation. Binding stops at the first child that cannot be found and throws a
 * NullPointerException carrying that id's resource name.
 */
package com.nornera.app.norbetra.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.driver.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class CodTestFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView additionalInfo;

  /**
   * A field named android obscures the android package inside this class. A fully qualified
   * android.* name written in the class body would be read as member access on this checkbox, so
   * the imports must stay the way types are named.
   */
  @NonNull
  public final MaterialCheckBox android;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final CircularProgressIndicator loading;

  @NonNull
  public final MaterialButton makePayment;

  @NonNull
  public final MaterialCheckBox nfc;

  @NonNull
  public final TextView problemPhonesText;

  @NonNull
  public final MaterialCheckBox testPayment;

  @NonNull
  public final TextView text;

  @NonNull
  public final MaterialCheckBox tom;

  /**
   * Only bind calls this, and it passes only views it has already checked for null.
   */
  private CodTestFragmentBinding(@NonNull FrameLayout rootView, @NonNull TextView additionalInfo,
      @NonNull MaterialCheckBox android, @NonNull LinearLayout content,
      @NonNull CircularProgressIndicator loading, @NonNull MaterialButton makePayment,
      @NonNull MaterialCheckBox nfc, @NonNull TextView problemPhonesText,
      @NonNull MaterialCheckBox testPayment, @NonNull TextView text, @NonNull MaterialCheckBox tom) {
    this.rootView = rootView;
    this.additionalInfo = additionalInfo;
    this.android = android;
    this.content = content;
    this.loading = loading;
    this.makePayment = makePayment;
    this.nfc = nfc;
    this.problemPhonesText = problemPhonesText;
    this.testPayment = testPayment;
    this.text = text;
    this.tom = tom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The FrameLayout itself. content and loading are found by searching below it, so they are
    // descendants rather than the root.
    return rootView;
  }

  @NonNull
  public static CodTestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CodTestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's root for bind. Attaching is done by hand below,
    // and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cod_test_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CodTestFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null lookup jumps straight to the throw after this block. Views later in the order are
    // then not searched, and only the first missing id is named.
    missingId: {
      id = R.id.additionalInfo;
      TextView additionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfo == null) {
        break missingId;
      }

      id = R.id.android;
      // This local named android shadows the package for the rest of the block as well, so any
      // fully qualified android.* name written here would resolve to the checkbox.
      MaterialCheckBox android = ViewBindings.findChildViewById(rootView, id);
      if (android == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.loading;
      CircularProgressIndicator loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.make_payment;
      MaterialButton makePayment = ViewBindings.findChildViewById(rootView, id);
      if (makePayment == null) {
        break missingId;
      }

      id = R.id.nfc;
      MaterialCheckBox nfc = ViewBindings.findChildViewById(rootView, id);
      if (nfc == null) {
        break missingId;
      }

      id = R.id.problem_phones_text;
      TextView problemPhonesText = ViewBindings.findChildViewById(rootView, id);
      if (problemPhonesText == null) {
        break missingId;
      }

      id = R.id.test_payment;
      MaterialCheckBox testPayment = ViewBindings.findChildViewById(rootView, id);
      if (testPayment == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tom;
      MaterialCheckBox tom = ViewBindings.findChildViewById(rootView, id);
      if (tom == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; another root type throws
      // ClassCastException.
      return new CodTestFragmentBinding((FrameLayout) rootView, additionalInfo, android, content,
          loading, makePayment, nfc, problemPhonesText, testPayment, text, tom);
    }
    // Reached only by a break. The numeric id becomes its resource name, such as the loading id's
    // name when the indicator is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
