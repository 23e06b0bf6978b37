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

/** View binding for the dialog_enter_value_warning layout. */
public final class DialogEnterValueWarningBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView value;

    /**
     * The constructor is private, so both message and value are guaranteed found before any
     * instance exists.
     */
    private DialogEnterValueWarningBinding(@NonNull LinearLayout rootView, @NonNull TextView message, @NonNull TextView value) {
        this.rootView = rootView;
        this.message = message;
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
     * @return DialogEnterValueWarningBinding
     */
    @NonNull
    public static DialogEnterValueWarningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null /* root */, false /* attachToRoot */);
    }

    /**
     * Provides an implementation that inflates the layout defined in the associated XML file and optionally attaches it to the given {@link ViewGroup}.
     *
     * @param inflater LayoutInflater used to inflate the XML layout
     * @param root the parent ViewGroup that the layout will be attached to if attachToRoot is set
     * @param attachToRoot indicates if the layout should be attached to the root
     * @return DialogEnterValueWarningBinding
     */
    @NonNull
    public static DialogEnterValueWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed as false so the returned view is this layout's LinearLayout,
        // which bind requires. Attaching is done afterwards and needs a non-null root.
        View view = inflater.inflate(R.layout.dialog_enter_value_warning, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * Creates a binding interface instance by binding the root view in the provided layout XML.
     *
     * @param rootView root view to bind
     * @return DialogEnterValueWarningBinding
     */
    @NonNull
    public static DialogEnterValueWarningBinding bind(@NonNull View rootView) {
        // id tracks the current lookup so the exception names the first absent view. message is
        // checked before value, so if both are missing, only message is reported.
        int id;
        missingId: {
            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.value;
            TextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new DialogEnterValueWarningBinding((LinearLayout) rootView, message, value);
        }
        // Reached only via break, with id set to the view that could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
