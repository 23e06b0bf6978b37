/*
 * Binds packages_fragment, a BottomSheetDialogLayout root holding an okay button, a recycler list
 * and a title. inflate hands the fresh view to bind, which resolves the three children in the
 * order okay, recycler, title. It stops at the first one absent, so a layout missing okay among
 * others reports only okay.
 */
package com.norbetra.android.newride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norbetra.android.newride.R;
import com.norbetra.android.newride.base.BottomSheetDialogLayout;

public final class PackagesFragmentBinding implements ViewBinding {
    @NonNull
    private final BottomSheetDialogLayout rootView;

    @NonNull
    public final MaterialButton okay;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView title;

    private PackagesFragmentBinding(@NonNull BottomSheetDialogLayout rootView,
            @NonNull MaterialButton okay, @NonNull RecyclerView recycler, @NonNull TextView title) {
        this.rootView = rootView;
        this.okay = okay;
        this.recycler = recycler;
        this.title = title;
    }

    @Override
    @NonNull
    public BottomSheetDialogLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PackagesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PackagesFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the inflated root rather than the
        // parent, which is what bind must receive.
        View root = inflater.inflate(R.layout.packages_fragment, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PackagesFragmentBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.okay;
            MaterialButton okay = ViewBindings.findChildViewById(rootView, id);
            if (okay == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Requires the root to be a BottomSheetDialogLayout; the cast fails otherwise.
            return new PackagesFragmentBinding((BottomSheetDialogLayout) rootView, okay, recycler,
                    title);
        }
        // Only reached via break, with id set to the failing lookup. For example, okay and
        // recycler found but title missing gives the name for R.id.title in package:id/title form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
