/*
 * Binds instructions_fragment, whose root must be a LinearLayout, to an inner LinearLayout and a
 * back button. The inflate overloads create the layout unattached, add it to the parent only on
 * request, then call bind. bind finds both views by id under the root and casts the root. It
 * either returns a full binding or throws a NullPointerException naming the missing id.
 */
package com.norbetra.android.newride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.norbetra.android.newride.R;

/**
 * Views of instructions_fragment: the container of instruction buttons and the back button.
 */
public final class InstructionsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout typed field, so code that adds views here gets LinearLayout behaviour. The
   * lookup fails if the id sits on another type.
   */
  @NonNull
  public final LinearLayout instructionButtons;

  @NonNull
  public final MaterialButton back;

  private InstructionsFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout instructionButtons, @NonNull MaterialButton back) {
    this.rootView = rootView;
    this.instructionButtons = instructionButtons;
    this.back = back;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstructionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstructionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the value passed to bind is the fragment layout's own root.
    View root = inflater.inflate(R.layout.instructions_fragment, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstructionsFragmentBinding bind(@NonNull View rootView) {
    // Views are looked up in field order; the first missing one is named in the error.
    int id;
    missingId: {
      id = R.id.instructionButtons;
      LinearLayout instructionButtons = ViewBindings.findChildViewById(rootView, id);
      if (instructionButtons == null) {
        break missingId;
      }

      id = R.id.back;
      MaterialButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Both children are found before the root cast, so a wrong root type gives a
      // ClassCastException and not the missing-id error.
      return new InstructionsFragmentBinding((LinearLayout) rootView, instructionButtons, back);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
