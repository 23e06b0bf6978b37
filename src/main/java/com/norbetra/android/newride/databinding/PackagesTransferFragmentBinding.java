/*
 * Gives typed access to the views of packages_transfer_fragment: a ConstraintLayout root carrying
 * a toolbar, cancel and swipe buttons, an entry code text, an instructions image, a box
 * instructions list, a packages container with its title and a progress container. inflate
 * produces the view tree, and bind resolves nine required children by id in a fixed order. The
 * children are stored in public final fields that keep the same views for the life of the binding.
 * A missing child aborts binding with a NullPointerException naming that id, so a caller never
 * receives a partly filled binding.
 */
package com.norbetra.android.newride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.norbetra.android.base.views.SimpleProgressContainer;
import com.norbetra.android.basedrv.view.SwipeButton;
import com.norbetra.android.newride.R;
import com.norbetra.android.newride.depot.BoxInstructionsList;

/**
 * Instances come only from bind, since the constructor is private; every field is set once.
 */
public final class PackagesTransferFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton cancelButton;

    @NonNull
    public final BoxInstructionsList depotInstructionsLayout;

    @NonNull
    public final TextView entryCode;

    @NonNull
    public final ImageView instructionsGif;

    @NonNull
    public final SwipeButton mainButton;

    @NonNull
    public final LinearLayout packagesContainer;

    @NonNull
    public final TextView packagesTitleView;

    @NonNull
    public final SimpleProgressContainer progressContainer;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Takes views already resolved and null-checked by bind; it does no lookups of its own.
     */
    private PackagesTransferFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton cancelButton,
            @NonNull BoxInstructionsList depotInstructionsLayout, @NonNull TextView entryCode,
            @NonNull ImageView instructionsGif, @NonNull SwipeButton mainButton,
            @NonNull LinearLayout packagesContainer, @NonNull TextView packagesTitleView,
            @NonNull SimpleProgressContainer progressContainer,
            @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.depotInstructionsLayout = depotInstructionsLayout;
        this.entryCode = entryCode;
        this.instructionsGif = instructionsGif;
        this.mainButton = mainButton;
        this.packagesContainer = packagesContainer;
        this.packagesTitleView = packagesTitleView;
        this.progressContainer = progressContainer;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PackagesTransferFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build the root's layout params from,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PackagesTransferFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the layout root, not parent.
        // Attachment, if requested, happens through addView next, which requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.packages_transfer_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PackagesTransferFragmentBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Lookup order decides which id is reported when several are absent. If both entryCode and
        // toolbar are missing, only entryCode is named.
        missingId: {
            id = R.id.cancelButton;
            MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.depotInstructionsLayout;
            // The found view is assigned straight to the custom type, so a child with this id of
            // another class fails with ClassCastException rather than the missing-id exception.
            BoxInstructionsList depotInstructionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (depotInstructionsLayout == null) {
                break missingId;
            }

            id = R.id.entryCode;
            TextView entryCode = ViewBindings.findChildViewById(rootView, id);
            if (entryCode == null) {
                break missingId;
            }

            id = R.id.instructionsGif;
            ImageView instructionsGif = ViewBindings.findChildViewById(rootView, id);
            if (instructionsGif == null) {
                break missingId;
            }

            id = R.id.mainButton;
            SwipeButton mainButton = ViewBindings.findChildViewById(rootView, id);
            if (mainButton == null) {
                break missingId;
            }

            id = R.id.packagesContainer;
            LinearLayout packagesContainer = ViewBindings.findChildViewById(rootView, id);
            if (packagesContainer == null) {
                break missingId;
            }

            id = R.id.packagesTitleView;
            TextView packagesTitleView = ViewBindings.findChildViewById(rootView, id);
            if (packagesTitleView == null) {
                break missingId;
            }

            id = R.id.progressContainer;
            SimpleProgressContainer progressContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressContainer == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new PackagesTransferFragmentBinding((ConstraintLayout) rootView, cancelButton,
                    depotInstructionsLayout, entryCode, instructionsGif, mainButton,
                    packagesContainer, packagesTitleView, progressContainer, toolbar);
        }
        // id still holds the lookup that broke out, and getResourceName turns it into
        // package:type/name form. For example, the name ends in id/toolbar when only the toolbar
        // is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
