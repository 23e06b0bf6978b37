/*
 * Binds retry_connection_fragment, a BottomSheetDialogLayout root with a title, a description and
 * a try-again button. Both inflate overloads funnel into bind, which resolves description, title
 * and try_again_button in that order. It either returns a binding holding all three or throws,
 * naming the first id not found.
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

public final class RetryConnectionFragmentBinding implements ViewBinding {
    @NonNull
    private final BottomSheetDialogLayout rootView;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView title;

    @NonNull
    public final MaterialButton tryAgainButton;

    /**
     * Called only from bind, after each argument has been checked for null.
     */
    private RetryConnectionFragmentBinding(@NonNull BottomSheetDialogLayout rootView,
            @NonNull TextView description, @NonNull TextView title,
            @NonNull MaterialButton tryAgainButton) {
        this.rootView = rootView;
        this.description = description;
        this.title = title;
        this.tryAgainButton = tryAgainButton;
    }

    @Override
    @NonNull
    public BottomSheetDialogLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RetryConnectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload: no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RetryConnectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returning the inflated root rather than the parent depends on passing false here. The
        // addView below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.retry_connection_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RetryConnectionFragmentBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The id here is snake_case while the field is camelCase; bind matches by id, not by
            // field name.
            id = R.id.try_again_button;
            MaterialButton tryAgainButton = ViewBindings.findChildViewById(rootView, id);
            if (tryAgainButton == null) {
                break missingId;
            }

            // The cast requires the root to be a BottomSheetDialogLayout.
            return new RetryConnectionFragmentBinding((BottomSheetDialogLayout) rootView,
                    description, title, tryAgainButton);
        }
        // Runs only after a break. With description and title present but try_again_button absent,
        // id is R.id.try_again_button and the message names it in package:id/try_again_button
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
