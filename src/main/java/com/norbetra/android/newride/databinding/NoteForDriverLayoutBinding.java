/*
 * Wraps an inflated note_for_driver_layout so callers get typed access to its ConstraintLayout
 * root, the notes text view and the seeMore container. Both inflate overloads inflate the layout
 * and pass the result to bind. bind looks up each required child by id and either builds the
 * binding or throws, naming the first missing id. bind can also be called directly on a view
 * inflated elsewhere, as StopItemBinding does for its noteForDriver child.
 */
package com.norbetra.android.newride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.common.widget.PreventScrollTextView;
import com.norbetra.android.newride.R;

public final class NoteForDriverLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PreventScrollTextView notes;

    @NonNull
    public final LinearLayout seeMore;

    private NoteForDriverLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull PreventScrollTextView notes, @NonNull LinearLayout seeMore) {
        this.rootView = rootView;
        this.notes = notes;
        this.seeMore = seeMore;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoteForDriverLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoteForDriverLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout root rather than parent. Attaching is
        // left to the explicit addView below, so bind always receives the root itself.
        View root = inflater.inflate(R.layout.note_for_driver_layout, parent, false);
        // When attachToParent is true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoteForDriverLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.notes;
            PreventScrollTextView notes = ViewBindings.findChildViewById(rootView, id);
            if (notes == null) {
                break missingId;
            }

            id = R.id.seeMore;
            LinearLayout seeMore = ViewBindings.findChildViewById(rootView, id);
            if (seeMore == null) {
                break missingId;
            }

            // The root is cast, so it must be a ConstraintLayout or a ClassCastException is
            // thrown.
            return new NoteForDriverLayoutBinding((ConstraintLayout) rootView, notes, seeMore);
        }
        // Reached only after a break, with id still holding the lookup that returned null. For
        // example, if notes is found but seeMore is missing, id is R.id.seeMore and the message
        // ends with its full package:id/seeMore name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
