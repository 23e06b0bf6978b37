/*
 * Binds note_for_driver_fragment, whose root must be a BottomSheetDialogLayout, to a TextView and
 * a button. The inflate overloads create the layout unattached, add it to the parent only on
 * request, and call bind. bind finds both views by id under the root and casts the root. It either
 * returns all three views or throws a NullPointerException with the resource name of the first
 * missing id.
 */
package com.norbetra.android.newride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.norbetra.android.newride.R;
import com.norbetra.android.newride.base.BottomSheetDialogLayout;

/**
 * Views of note_for_driver_fragment: the full note and the see-less button.
 */
public final class NoteForDriverFragmentBinding implements ViewBinding {
  /**
   * getRoot returns this as a BottomSheetDialogLayout, so callers get that type without casting.
   */
  @NonNull
  private final BottomSheetDialogLayout rootView;

  @NonNull
  public final TextView notes;

  @NonNull
  public final MaterialButton seeLess;

  private NoteForDriverFragmentBinding(@NonNull BottomSheetDialogLayout rootView, @NonNull TextView notes, @NonNull MaterialButton seeLess) {
    this.rootView = rootView;
    this.notes = notes;
    this.seeLess = seeLess;
  }

  @Override
  @NonNull
  public BottomSheetDialogLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteForDriverFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are ignored until the view is attached
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteForDriverFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the BottomSheetDialogLayout and not the parent.
    View root = inflater.inflate(R.layout.note_for_driver_fragment, parent, false);
    if (attachToParent) {
      // This throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteForDriverFragmentBinding bind(@NonNull View rootView) {
    // Views are looked up in field order; the first missing one is named in the error.
    int id;
    missingId: {
      id = R.id.notes;
      TextView notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      // This lookup is reached only when notes was found, so an error names at most one id.
      id = R.id.seeLess;
      MaterialButton seeLess = ViewBindings.findChildViewById(rootView, id);
      if (seeLess == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a root of another type fails with a
      // ClassCastException.
      return new NoteForDriverFragmentBinding((BottomSheetDialogLayout) rootView, notes, seeLess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
