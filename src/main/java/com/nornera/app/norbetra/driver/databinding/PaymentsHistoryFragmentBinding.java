/*
 * Gives typed access to the root and the content, loading, noContent and recycler views of the
 * payments_history_fragment layout. The inflate methods build the view tree and pass it to bind.
 * bind finds each child by id, fails on the first one that is missing, and is the only path to the
 * private constructor. The fields are final, so an instance stays tied to the one tree it was
 * bound to.
 */
package com.nornera.app.norbetra.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.driver.R;

public final class PaymentsHistoryFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LinearLayout noContent;

  @NonNull
  public final RecyclerView recycler;

  private PaymentsHistoryFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout content, @NonNull ProgressBar loading,
      @NonNull LinearLayout noContent, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.content = content;
    this.loading = loading;
    this.noContent = noContent;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentsHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentsHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added afterwards, so parent only supplies
    // layout parameters; attachToParent true with a null parent fails with a NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.payments_history_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentsHistoryFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.no_content;
      LinearLayout noContent = ViewBindings.findChildViewById(rootView, id);
      if (noContent == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the given view is not a NestedScrollView.
      return new PaymentsHistoryFragmentBinding((NestedScrollView) rootView, content, loading,
          noContent, recycler);
    }
    // id keeps the last id tried, so if content is found but loading is not, the exception names
    // the loading resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
