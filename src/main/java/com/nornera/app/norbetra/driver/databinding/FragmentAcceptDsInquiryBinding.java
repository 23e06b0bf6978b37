/*
 * Binds the views of the fragment_accept_ds_inquiry layout to typed fields, so callers can reach
 * them without repeated lookups. Callers either use one of the inflate methods, which inflate the
 * layout and hand its root to bind, or call bind directly on a root that is already inflated. bind
 * looks up each required child by id in a fixed order and wraps the two included sub-layouts in
 * their own binding classes. It constructs an instance only once every lookup has succeeded;
 * otherwise it throws, naming the first id it could not find. All fields are final and set once by
 * the private constructor.
 */
package com.nornera.app.norbetra.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornera.app.norbetra.driver.R;
import com.google.android.material.button.MaterialButton;

/** View binding for the fragment_accept_ds_inquiry layout. */
public final class FragmentAcceptDsInquiryBinding implements ViewBinding {
    /**
     * Held privately and returned through getRoot; it is the very view passed to bind, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton acceptUrgentButton;
    @NonNull
    public final ImageView arrivalTimeExpandArrow;
    @NonNull
    public final FrameLayout arrivalTimeMinus;
    @NonNull
    public final FrameLayout arrivalTimePlus;
    /**
     * Not a view but a nested binding built from the included layout found under
     * R.id.buttons_wrapper, so that layout's children are reached through this object.
     */
    @NonNull
    public final InquiryButtonsLayoutBinding buttonsWrapper;
    /**
     * Typed as a plain View because nothing beyond the base type is needed; divider3 and
     * horizontalShadow are held the same way.
     */
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @NonNull
    public final TextView editableArrivalTime;
    @NonNull
    public final ConstraintLayout editableArrivalTimeContainer;
    @NonNull
    public final ConstraintLayout editableArrivalTimeWrapper;
    @NonNull
    public final ConstraintLayout emergencyLayout;
    @NonNull
    public final View horizontalShadow;
    @NonNull
    public final FrameLayout incentiveLayout;
    @NonNull
    public final TextView incentiveValue;
    @NonNull
    public final ImageView money1;
    @NonNull
    public final ImageView money2;
    @NonNull
    public final LinearLayout orderInfoContainer;
    @NonNull
    public final TextView rideType;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * Nested binding for the subtree under R.id.stops_info, built the same way as buttonsWrapper.
     */
    @NonNull
    public final InquiryStopsLayoutBinding stopsInfo;
    @NonNull
    public final RecyclerView tariffsRecyclerView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final ProgressBar timeProgressBar;
    /**
     * Held as a ComposeView; the binding only locates it and sets nothing on it.
     */
    @NonNull
    public final ComposeView toolbar;
    @NonNull
    public final TextView urgentRideDescription;
    @NonNull
    public final TextView urgentRideTitle;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null; the constructor just stores the references without further checks.
     */
    private FragmentAcceptDsInquiryBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton acceptUrgentButton, @NonNull ImageView arrivalTimeExpandArrow,
            @NonNull FrameLayout arrivalTimeMinus, @NonNull FrameLayout arrivalTimePlus,
            @NonNull InquiryButtonsLayoutBinding buttonsWrapper, @NonNull View divider2,
            @NonNull View divider3, @NonNull TextView editableArrivalTime,
            @NonNull ConstraintLayout editableArrivalTimeContainer,
            @NonNull ConstraintLayout editableArrivalTimeWrapper,
            @NonNull ConstraintLayout emergencyLayout, @NonNull View horizontalShadow,
            @NonNull FrameLayout incentiveLayout, @NonNull TextView incentiveValue,
            @NonNull ImageView money1, @NonNull ImageView money2,
            @NonNull LinearLayout orderInfoContainer, @NonNull TextView rideType,
            @NonNull NestedScrollView scrollView, @NonNull InquiryStopsLayoutBinding stopsInfo,
            @NonNull RecyclerView tariffsRecyclerView, @NonNull TextView textView,
            @NonNull ProgressBar timeProgressBar, @NonNull ComposeView toolbar,
            @NonNull TextView urgentRideDescription, @NonNull TextView urgentRideTitle) {
        this.rootView = rootView;
        this.acceptUrgentButton = acceptUrgentButton;
        this.arrivalTimeExpandArrow = arrivalTimeExpandArrow;
        this.arrivalTimeMinus = arrivalTimeMinus;
        this.arrivalTimePlus = arrivalTimePlus;
        this.buttonsWrapper = buttonsWrapper;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.editableArrivalTime = editableArrivalTime;
        this.editableArrivalTimeContainer = editableArrivalTimeContainer;
        this.editableArrivalTimeWrapper = editableArrivalTimeWrapper;
        this.emergencyLayout = emergencyLayout;
        this.horizontalShadow = horizontalShadow;
        this.incentiveLayout = incentiveLayout;
        this.incentiveValue = incentiveValue;
        this.money1 = money1;
        this.money2 = money2;
        this.orderInfoContainer = orderInfoContainer;
        this.rideType = rideType;
        this.scrollView = scrollView;
        this.stopsInfo = stopsInfo;
        this.tariffsRecyclerView = tariffsRecyclerView;
        this.textView = textView;
        this.timeProgressBar = timeProgressBar;
        this.toolbar = toolbar;
        this.urgentRideDescription = urgentRideDescription;
        this.urgentRideTitle = urgentRideTitle;
    }

    /**
     * Returns the root view of the bound layout.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout on every call: the view given to bind, not any parent
        // it was added to.
        return rootView;
    }

    /**
     * Provides an implementation that inflates the layout defined in the associated XML file but does not attach it to an {@link ViewGroup}.
     *
     * @param inflater LayoutInflater used to inflate the XML layout
     * @return FragmentAcceptDsInquiryBinding
     */
    @NonNull
    public static FragmentAcceptDsInquiryBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the returned root is detached and its layout_* attributes
        // get no parent-generated layout parameters; the caller must add it to a hierarchy itself.
        return inflate(inflater, null /* root */, false /* attachToRoot */);
    }

    /**
     * Provides an implementation that inflates the layout defined in the associated XML file and optionally attaches it to the given {@link ViewGroup}.
     *
     * @param inflater LayoutInflater used to inflate the XML layout
     * @param root the parent ViewGroup that the layout will be attached to if attachToRoot is set
     * @param attachToRoot indicates if the layout should be attached to the root
     * @return FragmentAcceptDsInquiryBinding
     */
    @NonNull
    public static FragmentAcceptDsInquiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is forced to false here so that inflate returns the layout's own root;
        // passing true would make inflate return the parent instead, and bind would then search
        // the wrong view. The parent is still passed so the root receives layout parameters
        // generated by it.
        View view = inflater.inflate(R.layout.fragment_accept_ds_inquiry, root, false);
        // When attachToRoot is true, root must be non-null, because addView on a null root throws
        // NullPointerException.
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * Creates a binding interface instance by binding the root view in the provided layout XML.
     *
     * @param rootView root view to bind
     * @return FragmentAcceptDsInquiryBinding
     */
    @NonNull
    public static FragmentAcceptDsInquiryBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; after a break it still names the view that was
        // not found, which the message below reports.
        int id;
        // Labeled block: each failed lookup breaks out to the throw after it, and the return at
        // its end is reached only when every lookup has succeeded.
        missingId: {
            id = R.id.accept_urgent_button;
            // findChildViewById searches the views below rootView and returns null when none has
            // this id; a view with this id but of another type fails the implicit cast with
            // ClassCastException.
            MaterialButton acceptUrgentButton = ViewBindings.findChildViewById(rootView, id);
            if (acceptUrgentButton == null) {
                break missingId;
            }

            id = R.id.arrival_time_expand_arrow;
            ImageView arrivalTimeExpandArrow = ViewBindings.findChildViewById(rootView, id);
            if (arrivalTimeExpandArrow == null) {
                break missingId;
            }

            id = R.id.arrival_time_minus;
            FrameLayout arrivalTimeMinus = ViewBindings.findChildViewById(rootView, id);
            if (arrivalTimeMinus == null) {
                break missingId;
            }

            id = R.id.arrival_time_plus;
            FrameLayout arrivalTimePlus = ViewBindings.findChildViewById(rootView, id);
            if (arrivalTimePlus == null) {
                break missingId;
            }

            id = R.id.buttons_wrapper;
            // Found as a plain View because it is the root of an included layout; the null check
            // here covers only that include root itself.
            View buttonsWrapper = ViewBindings.findChildViewById(rootView, id);
            if (buttonsWrapper == null) {
                break missingId;
            }
            // Built before the remaining lookups, so an exception thrown by the nested bind ends
            // this method before the later ids are checked.
            InquiryButtonsLayoutBinding binding_buttonsWrapper = InquiryButtonsLayoutBinding.bind(buttonsWrapper);

            id = R.id.divider_2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.divider_3;
            View divider3 = ViewBindings.findChildViewById(rootView, id);
            if (divider3 == null) {
                break missingId;
            }

            id = R.id.editable_arrival_time;
            TextView editableArrivalTime = ViewBindings.findChildViewById(rootView, id);
            if (editableArrivalTime == null) {
                break missingId;
            }

            id = R.id.editable_arrival_time_container;
            ConstraintLayout editableArrivalTimeContainer = ViewBindings.findChildViewById(rootView, id);
            if (editableArrivalTimeContainer == null) {
                break missingId;
            }

            id = R.id.editable_arrival_time_wrapper;
            ConstraintLayout editableArrivalTimeWrapper = ViewBindings.findChildViewById(rootView, id);
            if (editableArrivalTimeWrapper == null) {
                break missingId;
            }

            id = R.id.emergency_layout;
            ConstraintLayout emergencyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emergencyLayout == null) {
                break missingId;
            }

            id = R.id.horizontal_shadow;
            View horizontalShadow = ViewBindings.findChildViewById(rootView, id);
            if (horizontalShadow == null) {
                break missingId;
            }

            id = R.id.incentive_layout;
            FrameLayout incentiveLayout = ViewBindings.findChildViewById(rootView, id);
            if (incentiveLayout == null) {
                break missingId;
            }

            id = R.id.incentive_value;
            TextView incentiveValue = ViewBindings.findChildViewById(rootView, id);
            if (incentiveValue == null) {
                break missingId;
            }

            id = R.id.money_1;
            ImageView money1 = ViewBindings.findChildViewById(rootView, id);
            if (money1 == null) {
                break missingId;
            }

            id = R.id.money_2;
            ImageView money2 = ViewBindings.findChildViewById(rootView, id);
            if (money2 == null) {
                break missingId;
            }

            id = R.id.order_info_container;
            LinearLayout orderInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (orderInfoContainer == null) {
                break missingId;
            }

            // Ids are checked in alphabetical order of their resource names, mixing snake_case and
            // camelCase names such as rideType; when several are missing, only the first in this
            // order is reported.
            id = R.id.rideType;
            TextView rideType = ViewBindings.findChildViewById(rootView, id);
            if (rideType == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.stops_info;
            View stopsInfo = ViewBindings.findChildViewById(rootView, id);
            if (stopsInfo == null) {
                break missingId;
            }
            // Same pattern as buttonsWrapper: the null check covers the include root, then
            // InquiryStopsLayoutBinding.bind wraps its subtree.
            InquiryStopsLayoutBinding binding_stopsInfo = InquiryStopsLayoutBinding.bind(stopsInfo);

            id = R.id.tariffs_recycler_view;
            RecyclerView tariffsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (tariffsRecyclerView == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.time_progress_bar;
            ProgressBar timeProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (timeProgressBar == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ComposeView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.urgent_ride_description;
            TextView urgentRideDescription = ViewBindings.findChildViewById(rootView, id);
            if (urgentRideDescription == null) {
                break missingId;
            }

            id = R.id.urgent_ride_title;
            TextView urgentRideTitle = ViewBindings.findChildViewById(rootView, id);
            if (urgentRideTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind was given a root that is not a
            // ConstraintLayout; arguments follow the constructor order, with the two nested
            // bindings in place of their include roots.
            return new FragmentAcceptDsInquiryBinding((ConstraintLayout) rootView,
                    acceptUrgentButton, arrivalTimeExpandArrow, arrivalTimeMinus, arrivalTimePlus,
                    binding_buttonsWrapper, divider2, divider3, editableArrivalTime,
                    editableArrivalTimeContainer, editableArrivalTimeWrapper, emergencyLayout,
                    horizontalShadow, incentiveLayout, incentiveValue, money1, money2,
                    orderInfoContainer, rideType, scrollView, binding_stopsInfo, tariffsRecyclerView,
                    textView, timeProgressBar, toolbar, urgentRideDescription, urgentRideTitle);
        }
        // Turns the integer id into a readable name; for example, if R.id.money_1 were the missing
        // view, the message would end with a name of the form package:id/money_1.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a binding with a missing
        // view, matching the NonNull contract on every field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
