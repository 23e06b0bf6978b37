package com.nornera.app.norbetra.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.driver.R;

/** View binding for the dialog_enter_value_confirm layout. */
public final class DialogEnterValueConfirmBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView value;

    /**
     * The private constructor means instances exist only after bind has found value, so value is
     * never null.
     */
    private DialogEnterValueConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView value) {
        this.rootView = rootView;
        this.value = value;
    }

    /**
     * Returns the root view of the bound layout.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Provides an implementation that inflates the layout defined in the associated XML file but does not attach it to an {@link ViewGroup}.
     *
     * @param inflater LayoutInflater used to inflate the XML layout
     * @return DialogEnterValueConfirmBinding
     */
    @NonNull
    public static DialogEnterValueConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null /* root */, false /* attachToRoot */);
    }

    /**
     * Provides an implementation that inflates the layout defined in the associated XML file and optionally attaches it to the given {@link ViewGroup}.
     *
     * @param inflater LayoutInflater used to inflate the XML layout
     * @param root the parent ViewGroup that the layout will be attached to if attachToRoot is set
     * @param attachToRoot indicates if the layout should be attached to the root
     * @return DialogEnterValueConfirmBinding
     */
    @NonNull
    public static DialogEnterValueConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The inflater is told not to attach so it returns the inflated LinearLayout, not root. If
        // attachToRoot is true, root must be non-null for addView.
        View view = inflater.inflate(R.layout.dialog_enter_value_confirm, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * Creates a binding interface instance by binding the root view in the provided layout XML.
     *
     * @param rootView root view to bind
     * @return DialogEnterValueConfirmBinding
     */
    @NonNull
    public static DialogEnterValueConfirmBinding bind(@NonNull View rootView) {
        // id records the lookup in progress so the exception after the block names the missing
        // view.
        int id;
        missingId: {
            // value is the only child this layout must contain. If it is absent, the break skips
            // construction.
            id = R.id.value;
            TextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws ClassCastException.
            return new DialogEnterValueConfirmBinding((LinearLayout) rootView, value);
        }
        // Only a failed lookup reaches this point. A successful bind returns inside the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
