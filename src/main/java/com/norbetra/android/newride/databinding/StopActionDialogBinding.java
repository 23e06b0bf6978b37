/*
 * Binds stop_action_dialog, a LinearLayout root holding five buttons, a title, a current total
 * text, a warning area, a progress container and an embedded stop item. bind resolves ten required
 * children by id. One of them, stopItem, is a nested layout whose view is passed on to
 * StopItemBinding.bind, so a single call binds both levels and the dialog exposes the inner
 * binding as a field. A missing child at either level ends with a NullPointerException naming the
 * missing id.
 */
package com.norbetra.android.newride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norbetra.android.base.views.ProgressContainer;
import com.norbetra.android.newride.R;

public final class StopActionDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton callPas;

    @NonNull
    public final TextView currentTotal;

    @NonNull
    public final MaterialButton goNow;

    @NonNull
    public final MaterialButton notSuccess;

    @NonNull
    public final MaterialButton postponeByOne;

    @NonNull
    public final MaterialButton postponeToEnd;

    @NonNull
    public final ProgressContainer progressContainer;

    /**
     * Holds the nested binding built from the stopItem child, not a plain view; its own getRoot
     * returns that child.
     */
    @NonNull
    public final StopItemBinding stopItem;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout warning;

    /**
     * Receives only views bind has already found, plus the nested binding created from stopItem.
     */
    private StopActionDialogBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton callPas,
            @NonNull TextView currentTotal, @NonNull MaterialButton goNow,
            @NonNull MaterialButton notSuccess, @NonNull MaterialButton postponeByOne,
            @NonNull MaterialButton postponeToEnd,
            @NonNull ProgressContainer progressContainer, @NonNull StopItemBinding stopItem,
            @NonNull TextView title, @NonNull LinearLayout warning) {
        this.rootView = rootView;
        this.callPas = callPas;
        this.currentTotal = currentTotal;
        this.goNow = goNow;
        this.notSuccess = notSuccess;
        this.postponeByOne = postponeByOne;
        this.postponeToEnd = postponeToEnd;
        this.progressContainer = progressContainer;
        this.stopItem = stopItem;
        this.title = title;
        this.warning = warning;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StopActionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StopActionDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the dialog's own root. addView then attaches it
        // when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.stop_action_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StopActionDialogBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Lookups run in declaration order, so with both goNow and warning missing, only goNow is
        // reported.
        missingId: {
            id = R.id.callPas;
            MaterialButton callPas = ViewBindings.findChildViewById(rootView, id);
            if (callPas == null) {
                break missingId;
            }

            id = R.id.currentTotal;
            TextView currentTotal = ViewBindings.findChildViewById(rootView, id);
            if (currentTotal == null) {
                break missingId;
            }

            id = R.id.goNow;
            MaterialButton goNow = ViewBindings.findChildViewById(rootView, id);
            if (goNow == null) {
                break missingId;
            }

            id = R.id.notSuccess;
            MaterialButton notSuccess = ViewBindings.findChildViewById(rootView, id);
            if (notSuccess == null) {
                break missingId;
            }

            id = R.id.postponeByOne;
            MaterialButton postponeByOne = ViewBindings.findChildViewById(rootView, id);
            if (postponeByOne == null) {
                break missingId;
            }

            id = R.id.postponeToEnd;
            MaterialButton postponeToEnd = ViewBindings.findChildViewById(rootView, id);
            if (postponeToEnd == null) {
                break missingId;
            }

            id = R.id.progressContainer;
            ProgressContainer progressContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressContainer == null) {
                break missingId;
            }

            id = R.id.stopItem;
            // Fetched as a plain View; StopItemBinding.bind casts it to ConstraintLayout, so the
            // included layout root must be one.
            View stopItem = ViewBindings.findChildViewById(rootView, id);
            if (stopItem == null) {
                break missingId;
            }
            // The nested bind runs before title and warning are looked up, and its own
            // NullPointerException is not caught by this block. A view missing inside the stop
            // item is therefore reported by its inner id, even if title or warning is also
            // missing.
            StopItemBinding binding_stopItem = StopItemBinding.bind(stopItem);

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.warning;
            LinearLayout warning = ViewBindings.findChildViewById(rootView, id);
            if (warning == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast.
            return new StopActionDialogBinding((LinearLayout) rootView, callPas, currentTotal,
                    goNow, notSuccess, postponeByOne, postponeToEnd, progressContainer,
                    binding_stopItem, title, warning);
        }
        // Only reached via break; id names the outer child that was missing, for example
        // R.id.stopItem when the included stop item itself is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
