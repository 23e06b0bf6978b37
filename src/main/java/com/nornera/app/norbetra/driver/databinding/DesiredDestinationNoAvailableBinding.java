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
import com.google.android.material.button.MaterialButton;

/** View binding for the desired_destination_no_available layout. */
public final class DesiredDestinationNoAvailableBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView description;
    @NonNull
    public final MaterialButton ok;
    @NonNull
    public final TextView targets;

    /**
     * The constructor is private, so instances only come from bind, which checks every view first.
     * No field is ever null once a binding exists.
     */
    private DesiredDestinationNoAvailableBinding(@NonNull LinearLayout rootView, @NonNull TextView description, @NonNull MaterialButton ok, @NonNull TextView targets) {
        this.rootView = rootView;
        this.description = description;
        this.ok = ok;
        this.targets = targets;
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
     * @return DesiredDestinationNoAvailableBinding
     */
    @NonNull
    public static DesiredDestinationNoAvailableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null /* root */, false /* attachToRoot */);
    }

    /**
     * Provides an implementation that inflates the layout defined in the associated XML file and optionally attaches it to the given {@link ViewGroup}.
     *
     * @param inflater LayoutInflater used to inflate the XML layout
     * @param root the parent ViewGroup that the layout will be attached to if attachToRoot is set
     * @param attachToRoot indicates if the layout should be attached to the root
     * @return DesiredDestinationNoAvailableBinding
     */
    @NonNull
    public static DesiredDestinationNoAvailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflating with attachToRoot false lets root supply layout parameters while the call
        // still returns the layout's own root view, which bind expects. Attaching here would
        // return the parent instead.
        View view = inflater.inflate(R.layout.desired_destination_no_available, root, false);
        // When attachToRoot is true, root must be non-null, because addView is called on it
        // directly.
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * Creates a binding interface instance by binding the root view in the provided layout XML.
     *
     * @param rootView root view to bind
     * @return DesiredDestinationNoAvailableBinding
     */
    @NonNull
    public static DesiredDestinationNoAvailableBinding bind(@NonNull View rootView) {
        // id holds the resource last looked up, so a failed lookup reports that view's name.
        // Lookups run in field order, so only the first missing view is named.
        int id;
        missingId: {
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.ok;
            MaterialButton ok = ViewBindings.findChildViewById(rootView, id);
            if (ok == null) {
                break missingId;
            }

            id = R.id.targets;
            TextView targets = ViewBindings.findChildViewById(rootView, id);
            if (targets == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the layout's root element is not a
            // LinearLayout.
            return new DesiredDestinationNoAvailableBinding((LinearLayout) rootView, description, ok, targets);
        }
        // This is reached only by breaking out of the labeled block, with id still set to the
        // lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
