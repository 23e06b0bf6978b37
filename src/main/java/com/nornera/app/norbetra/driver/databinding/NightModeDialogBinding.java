/*
 * Binds the night_mode_dialog layout, rooted in a LinearLayout, to a back MaterialButton, four
 * MaterialRadioButtons, a RadioGroup and a title TextView. inflate produces the view tree and
 * forwards it to bind. bind resolves the seven children by ID and returns an instance holding them
 * in public final fields. Binding is all or nothing: the first child not found stops it with an
 * exception, so callers never receive an instance with a null field.
 */
package com.nornera.app.norbetra.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.driver.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class NightModeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton back;

  @NonNull
  public final MaterialRadioButton modeAuto;

  @NonNull
  public final MaterialRadioButton modeDark;

  @NonNull
  public final MaterialRadioButton modeLight;

  @NonNull
  public final MaterialRadioButton modeSystem;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView title;

  private NightModeDialogBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton back,
      @NonNull MaterialRadioButton modeAuto, @NonNull MaterialRadioButton modeDark,
      @NonNull MaterialRadioButton modeLight, @NonNull MaterialRadioButton modeSystem,
      @NonNull RadioGroup radioGroup, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.modeAuto = modeAuto;
    this.modeDark = modeDark;
    this.modeLight = modeLight;
    this.modeSystem = modeSystem;
    this.radioGroup = radioGroup;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NightModeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false. The root is left detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NightModeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached by hand below. A true attachToParent therefore
    // needs a non-null parent, or addView is called on null.
    View root = inflater.inflate(R.layout.night_mode_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NightModeDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view in order; the first missing ID is reported below.
    int id;
    missingId: {
      // Seven lookups run in this order. Views found before a later failure are simply dropped.
      id = R.id.back;
      MaterialButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.modeAuto;
      MaterialRadioButton modeAuto = ViewBindings.findChildViewById(rootView, id);
      if (modeAuto == null) {
        break missingId;
      }

      id = R.id.modeDark;
      MaterialRadioButton modeDark = ViewBindings.findChildViewById(rootView, id);
      if (modeDark == null) {
        break missingId;
      }

      id = R.id.modeLight;
      MaterialRadioButton modeLight = ViewBindings.findChildViewById(rootView, id);
      if (modeLight == null) {
        break missingId;
      }

      id = R.id.modeSystem;
      MaterialRadioButton modeSystem = ViewBindings.findChildViewById(rootView, id);
      if (modeSystem == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all seven
      // children were found.
      return new NightModeDialogBinding((LinearLayout) rootView, back, modeAuto, modeDark, modeLight,
          modeSystem, radioGroup, title);
    }
    // For example, if only modeDark is absent, back and modeAuto are found and then discarded. id
    // holds R.id.modeDark, and the message ends in :id/modeDark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
