/*
 * Binds item_package, whose root must be a LinearLayout, to its single TextView. inflate creates
 * the row unattached and adds it to the parent only when asked. bind finds the text by id and
 * casts the root; if the text is absent it throws a NullPointerException with the id's resource
 * name.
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
import com.norbetra.android.newride.R;

/**
 * Views of item_package: one package line.
 */
public final class ItemPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView packageInfo;

  private ItemPackageBinding(@NonNull LinearLayout rootView, @NonNull TextView packageInfo) {
    this.rootView = rootView;
    this.packageInfo = packageInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have nothing to build LayoutParams from
    // and are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_package, parent, false);
    if (attachToParent) {
      // This throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackageBinding bind(@NonNull View rootView) {
    // Views are looked up in field order; the first missing one is named in the error.
    int id;
    // With one view, the block only ever breaks with id set to packageInfo.
    missingId: {
      id = R.id.packageInfo;
      TextView packageInfo = ViewBindings.findChildViewById(rootView, id);
      if (packageInfo == null) {
        break missingId;
      }

      // The cast happens after the lookup, so a non-LinearLayout root fails with a
      // ClassCastException instead.
      return new ItemPackageBinding((LinearLayout) rootView, packageInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
