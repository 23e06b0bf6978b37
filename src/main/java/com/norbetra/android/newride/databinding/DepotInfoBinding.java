/*
 * Binds the views of the depot_info layout. inflate builds the layout, optionally adds it to a
 * parent, and then hands it to bind. bind looks up the pager, the description text and the
 * included note layout by id, and wraps the included layout in its own binding. A missing view
 * stops the lookup and throws with that view's resource name. Otherwise the root, which must be a
 * LinearLayout, and the found views are stored in final fields.
 */
package com.norbetra.android.newride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.norbetra.android.newride.R;

/**
 * Views of depot_info: box images, box description and the included note for the driver.
 */
public final class DepotInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView boxDescription;

  @NonNull
  public final NoteForDriverLayoutBinding noteForDriver;

  private DepotInfoBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 viewPager, @NonNull TextView boxDescription, @NonNull NoteForDriverLayoutBinding noteForDriver) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.boxDescription = boxDescription;
    this.noteForDriver = noteForDriver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepotInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepotInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and then adds the view by hand, so layout params still
    // come from the parent when one is given. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.depot_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepotInfoBinding bind(@NonNull View rootView) {
    // Views are looked up in field order; the first missing one is named in the error.
    int id;
    missingId: {
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.boxDescription;
      TextView boxDescription = ViewBindings.findChildViewById(rootView, id);
      if (boxDescription == null) {
        break missingId;
      }

      id = R.id.noteForDriver;
      View noteForDriver = ViewBindings.findChildViewById(rootView, id);
      if (noteForDriver == null) {
        break missingId;
      }
      // Wraps the included layout in its own binding object, which is exposed as the noteForDriver
      // field.
      NoteForDriverLayoutBinding binding_noteForDriver = NoteForDriverLayoutBinding.bind(noteForDriver);

      // The cast requires the root of depot_info to be a LinearLayout; any other root type fails
      // here with a ClassCastException.
      return new DepotInfoBinding((LinearLayout) rootView, viewPager, boxDescription, binding_noteForDriver);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
