/*
 * Holds typed references to the five named views of the address_picker_fragment layout under a
 * LinearLayout root: a search row, its text input, a progress container, a list and a toolbar.
 * Both inflate overloads end in bind, which looks each view up by id in a fixed order. It builds
 * the binding only when all five are found. Otherwise it throws a NullPointerException naming the
 * first id it failed on, so callers never get a partly filled binding.
 */
package com.norbetra.android.basedrv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.norbetra.android.base.views.ProgressContainer;
import com.norbetra.android.basedrv.R;

public final class AddressPickerFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressPickerSearch;

  @NonNull
  public final TextInputEditText inputEdit;

  @NonNull
  public final ProgressContainer progressContainer;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MaterialToolbar toolbar;

  private AddressPickerFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressPickerSearch, @NonNull TextInputEditText inputEdit,
      @NonNull ProgressContainer progressContainer, @NonNull RecyclerView recycler,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.addressPickerSearch = addressPickerSearch;
    this.inputEdit = inputEdit;
    this.progressContainer = progressContainer;
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressPickerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not turned into layout params,
    // so whoever adds the root to a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressPickerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends its layout params type to root here; when attachToParent is true, parent
    // must not be null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.address_picker_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressPickerFragmentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Any failed lookup breaks straight out of this block with id still set to that lookup. For
    // example, if inputEdit is absent, id is R.id.inputEdit when control leaves, and the message
    // names inputEdit.
    missingId: {
      id = R.id.address_picker_search;
      // findChildViewById searches beneath rootView, so the root LinearLayout itself is never the
      // match here.
      LinearLayout addressPickerSearch = ViewBindings.findChildViewById(rootView, id);
      if (addressPickerSearch == null) {
        break missingId;
      }

      id = R.id.inputEdit;
      TextInputEditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      ProgressContainer progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed; a root of another type then throws
      // ClassCastException rather than the missing-view error.
      return new AddressPickerFragmentBinding((LinearLayout) rootView, addressPickerSearch,
          inputEdit, progressContainer, recycler, toolbar);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
