package com.nornera.app.norbetra.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.driver.R;
import com.google.android.material.button.MaterialButton;

/** View binding for the desired_destination_range layout. */
public final class DesiredDestinationRangeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton cancel;
    @NonNull
    public final TextView description;
    @NonNull
    public final MaterialButton ok;
    @NonNull
    public final NumberPicker picker;
    @NonNull
    public final TextView title;

    /**
     * The constructor is private, so bind is the only way in. Every view has been found before a
     * binding is built.
     */
    private DesiredDestinationRangeBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton cancel, @NonNull TextView description, @NonNull MaterialButton ok, @NonNull NumberPicker picker, @NonNull TextView title) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.description = description;
        this.ok = ok;
        this.picker = picker;
        this.title = title;
    }

    /**
     * Returns the root view of the bound layout.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Provides an implementation that inflates the layout defined in the associated XML file but does not attach it to an {@link ViewGroup}.
     *
     * @param inflater LayoutInflater used to inflate the XML layout
     * @return DesiredDestinationRangeBinding
     */
    @NonNull
    public static DesiredDestinationRangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null /* root */, false /* attachToRoot */);
    }

    /**
     * Provides an implementation that inflates the layout defined in the associated XML file and optionally attaches it to the given {@link ViewGroup}.
     *
     * @param inflater LayoutInflater used to inflate the XML layout
     * @param root the parent ViewGroup that the layout will be attached to if attachToRoot is set
     * @param attachToRoot indicates if the layout should be attached to the root
     * @return DesiredDestinationRangeBinding
     */
    @NonNull
    public static DesiredDestinationRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is forced to false so the inflater returns the inflated ConstraintLayout
        // rather than root. Attaching is done separately below.
        View view = inflater.inflate(R.layout.desired_destination_range, root, false);
        // A true attachToRoot with a null root fails at addView, so callers that attach must pass
        // a parent.
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * Creates a binding interface instance by binding the root view in the provided layout XML.
     *
     * @param rootView root view to bind
     * @return DesiredDestinationRangeBinding
     */
    @NonNull
    public static DesiredDestinationRangeBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so the error path knows which view was absent. The
        // order runs cancel, description, ok, picker, title, and the first absent one stops the
        // search.
        int id;
        missingId: {
            id = R.id.cancel;
            MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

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

            id = R.id.picker;
            // picker must be a NumberPicker in the layout. A view of another type under this id
            // does not satisfy the declared type here.
            NumberPicker picker = ViewBindings.findChildViewById(rootView, id);
            if (picker == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
            return new DesiredDestinationRangeBinding((ConstraintLayout) rootView, cancel, description, ok, picker, title);
        }
        // The resource name, not the raw integer, goes into the message so the missing view can be
        // found in the layout file.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
