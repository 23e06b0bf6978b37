package com.nornera.app.norbetra.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nornera.app.norbetra.driver.R;

/** View binding for the dialog_arrival_time layout. */
public final class DialogArrivalTimeBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Both arguments are the same object, because the layout's root is the RecyclerView itself.
     */
    private DialogArrivalTimeBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns the root view of the bound layout.
     */
    @NonNull
    @Override
    public RecyclerView getRoot() {
        return rootView;
    }

    /**
     * Provides an implementation that inflates the layout defined in the associated XML file but does not attach it to an {@link ViewGroup}.
     *
     * @param inflater LayoutInflater used to inflate the XML layout
     * @return DialogArrivalTimeBinding
     */
    @NonNull
    public static DialogArrivalTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null /* root */, false /* attachToRoot */);
    }

    /**
     * Provides an implementation that inflates the layout defined in the associated XML file and optionally attaches it to the given {@link ViewGroup}.
     *
     * @param inflater LayoutInflater used to inflate the XML layout
     * @param root the parent ViewGroup that the layout will be attached to if attachToRoot is set
     * @param attachToRoot indicates if the layout should be attached to the root
     * @return DialogArrivalTimeBinding
     */
    @NonNull
    public static DialogArrivalTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing false keeps the returned view as the RecyclerView, which bind casts. Attaching
        // is handled by the addView below and needs a non-null root.
        View view = inflater.inflate(R.layout.dialog_arrival_time, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * Creates a binding interface instance by binding the root view in the provided layout XML.
     *
     * @param rootView root view to bind
     * @return DialogArrivalTimeBinding
     */
    @NonNull
    public static DialogArrivalTimeBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime, so a null is rejected here with a named exception
        // before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is needed because the only bound view is the root. A root that is not a
        // RecyclerView throws ClassCastException.
        RecyclerView recyclerView = (RecyclerView) rootView;

        return new DialogArrivalTimeBinding((RecyclerView) rootView, recyclerView);
    }
}
