/*
 * Binds stop_item, a ConstraintLayout root with sixteen required children, including text and
 * image views, layouts and a ViewSwitcher for recipient ETAs, a Barrier, a SwipeButton, a plain
 * View and an embedded note-for-driver layout. bind resolves the children by id in a fixed order.
 * It wraps the noteForDriver child with NoteForDriverLayoutBinding.bind, so that layout's notes
 * and seeMore views are reachable through the noteForDriver field. StopActionDialogBinding calls
 * the same bind for its stopItem child, so this binding serves both standalone and nested use.
 */
package com.norbetra.android.newride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbetra.android.basedrv.view.SwipeButton;
import com.norbetra.android.newride.R;

public final class StopItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView address;

    /**
     * A Barrier is a ConstraintLayout helper, but bind still requires it and fails if the id is
     * absent, like any other child.
     */
    @NonNull
    public final Barrier belowHeader;

    @NonNull
    public final TextView collectOnDeliveryAmount;

    @NonNull
    public final LinearLayout collectOnDeliveryContainer;

    /**
     * Typed as plain View, so only View methods are available through this field without a cast.
     */
    @NonNull
    public final View currentItem;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView more;

    /**
     * Holds a nested binding rather than a view; its getRoot is the noteForDriver child.
     */
    @NonNull
    public final NoteForDriverLayoutBinding noteForDriver;

    @NonNull
    public final TextView order;

    @NonNull
    public final TextView recipientEtaCurrent;

    @NonNull
    public final LinearLayout recipientEtaLayoutCurrent;

    @NonNull
    public final LinearLayout recipientEtaLayoutNext;

    @NonNull
    public final TextView recipientEtaNext;

    /**
     * The switcher, the two recipient ETA layouts and their texts are bound as separate fields;
     * this binding does not link them to each other.
     */
    @NonNull
    public final ViewSwitcher recipientEtaSwitcher;

    @NonNull
    public final SwipeButton startRide;

    @NonNull
    public final ImageView state;

    /**
     * Takes the root followed by the sixteen children in the same order bind resolves them.
     * Changing a field means updating this parameter list and the call in bind together.
     */
    private StopItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
            @NonNull Barrier belowHeader, @NonNull TextView collectOnDeliveryAmount,
            @NonNull LinearLayout collectOnDeliveryContainer, @NonNull View currentItem,
            @NonNull TextView description, @NonNull ImageView more,
            @NonNull NoteForDriverLayoutBinding noteForDriver, @NonNull TextView order,
            @NonNull TextView recipientEtaCurrent, @NonNull LinearLayout recipientEtaLayoutCurrent,
            @NonNull LinearLayout recipientEtaLayoutNext, @NonNull TextView recipientEtaNext,
            @NonNull ViewSwitcher recipientEtaSwitcher, @NonNull SwipeButton startRide,
            @NonNull ImageView state) {
        this.rootView = rootView;
        this.address = address;
        this.belowHeader = belowHeader;
        this.collectOnDeliveryAmount = collectOnDeliveryAmount;
        this.collectOnDeliveryContainer = collectOnDeliveryContainer;
        this.currentItem = currentItem;
        this.description = description;
        this.more = more;
        this.noteForDriver = noteForDriver;
        this.order = order;
        this.recipientEtaCurrent = recipientEtaCurrent;
        this.recipientEtaLayoutCurrent = recipientEtaLayoutCurrent;
        this.recipientEtaLayoutNext = recipientEtaLayoutNext;
        this.recipientEtaNext = recipientEtaNext;
        this.recipientEtaSwitcher = recipientEtaSwitcher;
        this.startRide = startRide;
        this.state = state;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StopItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates a standalone copy with no parent; the nested copy inside stop_action_dialog is
        // instead bound from the dialog's view tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StopItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the result the stop item root, so bind gets it directly. attachToParent true
        // then requires parent to be non-null.
        View root = inflater.inflate(R.layout.stop_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StopItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // The first missing id wins. For example, with address present but below_header absent,
        // the message names below_header even if later views are missing too.
        missingId: {
            id = R.id.address;
            TextView address = ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }

            id = R.id.below_header;
            Barrier belowHeader = ViewBindings.findChildViewById(rootView, id);
            if (belowHeader == null) {
                break missingId;
            }

            id = R.id.collect_on_delivery_amount;
            TextView collectOnDeliveryAmount = ViewBindings.findChildViewById(rootView, id);
            if (collectOnDeliveryAmount == null) {
                break missingId;
            }

            id = R.id.collect_on_delivery_container;
            LinearLayout collectOnDeliveryContainer = ViewBindings.findChildViewById(rootView, id);
            if (collectOnDeliveryContainer == null) {
                break missingId;
            }

            id = R.id.current_item;
            // Fetched as a plain View, so any view class with this id satisfies the lookup.
            View currentItem = ViewBindings.findChildViewById(rootView, id);
            if (currentItem == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.more;
            ImageView more = ViewBindings.findChildViewById(rootView, id);
            if (more == null) {
                break missingId;
            }

            id = R.id.noteForDriver;
            // Only existence is checked here; the note's inner views are checked by the nested
            // bind below.
            View noteForDriver = ViewBindings.findChildViewById(rootView, id);
            if (noteForDriver == null) {
                break missingId;
            }
            // The nested bind casts this child to ConstraintLayout and throws its own exception,
            // naming the inner id, if notes or seeMore is missing. This block does not catch it,
            // so later lookups such as order are skipped.
            NoteForDriverLayoutBinding binding_noteForDriver = NoteForDriverLayoutBinding.bind(noteForDriver);

            id = R.id.order;
            TextView order = ViewBindings.findChildViewById(rootView, id);
            if (order == null) {
                break missingId;
            }

            id = R.id.recipient_eta_current;
            TextView recipientEtaCurrent = ViewBindings.findChildViewById(rootView, id);
            if (recipientEtaCurrent == null) {
                break missingId;
            }

            id = R.id.recipient_eta_layout_current;
            LinearLayout recipientEtaLayoutCurrent = ViewBindings.findChildViewById(rootView, id);
            if (recipientEtaLayoutCurrent == null) {
                break missingId;
            }

            id = R.id.recipient_eta_layout_next;
            LinearLayout recipientEtaLayoutNext = ViewBindings.findChildViewById(rootView, id);
            if (recipientEtaLayoutNext == null) {
                break missingId;
            }

            id = R.id.recipient_eta_next;
            TextView recipientEtaNext = ViewBindings.findChildViewById(rootView, id);
            if (recipientEtaNext == null) {
                break missingId;
            }

            id = R.id.recipient_eta_switcher;
            ViewSwitcher recipientEtaSwitcher = ViewBindings.findChildViewById(rootView, id);
            if (recipientEtaSwitcher == null) {
                break missingId;
            }

            id = R.id.startRide;
            // Assigned as SwipeButton, so a child with this id of another class fails with
            // ClassCastException instead of the missing-id message.
            SwipeButton startRide = ViewBindings.findChildViewById(rootView, id);
            if (startRide == null) {
                break missingId;
            }

            id = R.id.state;
            ImageView state = ViewBindings.findChildViewById(rootView, id);
            if (state == null) {
                break missingId;
            }

            // The root itself must be a ConstraintLayout; when bound through
            // StopActionDialogBinding, that root is the included stopItem view.
            return new StopItemBinding((ConstraintLayout) rootView, address, belowHeader,
                    collectOnDeliveryAmount, collectOnDeliveryContainer, currentItem, description,
                    more, binding_noteForDriver, order, recipientEtaCurrent,
                    recipientEtaLayoutCurrent, recipientEtaLayoutNext, recipientEtaNext,
                    recipientEtaSwitcher, startRide, state);
        }
        // Reached only on a break; id holds the outer child that was null, for instance R.id.state
        // when every other child exists.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
