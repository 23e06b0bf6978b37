package com.nornera.app.norbetra.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.driver.R;

/** View binding for the dialog_terminal_availability layout. */
public final class DialogTerminalAvailabilityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout hasNotTerminal;
    @NonNull
    public final LinearLayout hasTerminal;

    /**
     * The constructor is private, so both containers have been found by bind before a binding
     * exists. Neither field can be null.
     */
    private DialogTerminalAvailabilityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout hasNotTerminal, @NonNull LinearLayout hasTerminal) {
        this.rootView = rootView;
        this.hasNotTerminal = hasNotTerminal;
        this.hasTerminal = hasTerminal;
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
     * @return DialogTerminalAvailabilityBinding
     */
    @NonNull
    public static DialogTerminalAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null /* root */, false /* attachToRoot */);
    }

    /**
     * Provides an implementation that inflates the layout defined in the associated XML file and optionally attaches it to the given {@link ViewGroup}.
     *
     * @param inflater LayoutInflater used to inflate the XML layout
     * @param root the parent ViewGroup that the layout will be attached to if attachToRoot is set
     * @param attachToRoot indicates if the layout should be attached to the root
     * @return DialogTerminalAvailabilityBinding
     */
    @NonNull
    public static DialogTerminalAvailabilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflating without attaching makes the call return this layout's LinearLayout rather than
        // root. The addView below attaches it instead and needs root to be non-null.
        View view = inflater.inflate(R.layout.dialog_terminal_availability, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * Creates a binding interface instance by binding the root view in the provided layout XML.
     *
     * @param rootView root view to bind
     * @return DialogTerminalAvailabilityBinding
     */
    @NonNull
    public static DialogTerminalAvailabilityBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup so the failure message names the missing container.
        // has_not_terminal is checked first, so it is the one reported when both are absent.
        int id;
        missingId: {
            id = R.id.has_not_terminal;
            // Both containers are typed as LinearLayout. A view under this id that is not a
            // LinearLayout does not match the declared type.
            LinearLayout hasNotTerminal = ViewBindings.findChildViewById(rootView, id);
            if (hasNotTerminal == null) {
                break missingId;
            }

            id = R.id.has_terminal;
            LinearLayout hasTerminal = ViewBindings.findChildViewById(rootView, id);
            if (hasTerminal == null) {
                break missingId;
            }

            // rootView itself must be a LinearLayout, or this cast throws ClassCastException.
            return new DialogTerminalAvailabilityBinding((LinearLayout) rootView, hasNotTerminal, hasTerminal);
        }
        // The readable resource name is put in the message so the absent container can be traced
        // in the layout file.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
