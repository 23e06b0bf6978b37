/*
 * Binds the three child views of the fragment_report_problem layout, whose root is a
 * RelativeLayout, to final fields. Inflation goes through inflate and ends in bind. bind looks the
 * children up in a fixed order and either builds the binding or throws, naming the first missing
 * ID.
 */
package com.nornera.app.norbetra.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.driver.R;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentReportProblemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnSendReport;

  /**
   * Typed as plain View, so bind accepts whatever widget carries this ID; any more specific access
   * needs a cast by the caller.
   */
  @NonNull
  public final View header;

  @NonNull
  public final TextInputEditText problemDescriptionEdt;

  private FragmentReportProblemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnSendReport, @NonNull View header,
      @NonNull TextInputEditText problemDescriptionEdt) {
    this.rootView = rootView;
    this.btnSendReport = btnSendReport;
    this.header = header;
    this.problemDescriptionEdt = problemDescriptionEdt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is left to the next step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_report_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportProblemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If btnSendReport is found but header is not, the break leaves id set to R.id.header and the
    // message names that entry; problemDescriptionEdt is then never searched.
    missingId: {
      id = R.id.btnSendReport;
      ImageButton btnSendReport = ViewBindings.findChildViewById(rootView, id);
      if (btnSendReport == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.problemDescriptionEdt;
      TextInputEditText problemDescriptionEdt = ViewBindings.findChildViewById(rootView, id);
      if (problemDescriptionEdt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout,
      // even when all three children were found.
      return new FragmentReportProblemBinding((RelativeLayout) rootView, btnSendReport, header,
          problemDescriptionEdt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
