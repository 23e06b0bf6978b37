/*
 * Wraps a regular delivery drop-off and builds its stop actions from the leg state and its
 * position among the ride's drop-offs. Actions are added in a fixed order: call recipient, deliver
 * now, postpone by one, postpone to end, and mark as not delivered.
 */
package com.norbetra.android.newride.api

import com.nornera.app.norbetra.common.util.SimpleString
import com.nornera.app.norbetra.common.util.StringHolder
import com.norbetra.android.core.utils.oneOf
import com.norbetra.android.drv_open_api.models.DeliveryDropOff
import com.norbetra.android.drv_open_api.models.Leg
import com.norbetra.android.drv_open_api.models.LegState
import com.norbetra.android.drv_open_api.models.TimeInterval
import com.norbetra.android.newride.R
import com.norbetra.android.newride.list_of_stops.StopAction

class WrappedDeliveryDropOff(
    value: DeliveryDropOff,
    legs: List<Leg>,
) : WrappedLeg<DeliveryDropOff>(value) {

    /**
     * Keeps only HANDOVER drop-offs in ride order; return drop-offs and other leg types are
     * excluded, so they don't count toward positions.
     */
    private val dropOffs = legs.filter { it.isDropOff }

    override val titleResId: Int = R.string.los_delivery_drop_off_title

    override val cancelTitle: Int = R.string.cancel_stop

    /**
     * Exposes the recipient's time window through the base class.
     */
    override val recipientEta: TimeInterval? = value.recipientEta

    override fun toLegDetail(): LegDetails {
        val value = value
        val description: StringHolder = SimpleString(value.contactName)
        val actions = mutableListOf<StopAction>()
        value.contact
            ?.phoneNumber
            ?.let { phoneNumber ->
                actions.add(
                    StopAction.Call(
                        tag = value.id,
                        title = R.string.call_recipient_button,
                        phoneNumber = phoneNumber
                    )
                )
            }
        // Deliver now is offered for available legs and for failed ones.
        if (value.state.oneOf(LegState.AVAILABLE, LegState.FAILURE)) {
            actions.add(
                StopAction.GoNow(
                    title = R.string.los_deliver_now,
                    tag = value.id
                )
            )
        }
        if (!value.state.oneOf(LegState.FAILURE, LegState.SUCCESS, LegState.NOT_AVAILABLE)) {
            // Postponing is offered only when this drop-off is not the last one;
            // postponing to the end only when at least two drop-offs follow it.
            if (dropOffs.isNotEmpty()) {
                val last = dropOffs.lastIndex
                // With three drop-offs, the one at index 2 gets no postpone action, while indexes
                // 0 and 1 get PostponeByOne.
                if (dropOffs.indexOfLast { it.id == value.id } != last) {
                    actions.add(
                        StopAction.PostponeByOne(
                            tag = value.id
                        )
                    )
                    if (dropOffs.size >= 3) {
                        val indexOfParent = dropOffs.indexOfLast { it.id == value.id }
                        // With four drop-offs last is 3, so indexes 0 and 1 also get PostponeToEnd
                        // and index 2 does not.
                        if (indexOfParent in 0..last - 2) {
                            actions.add(StopAction.PostponeToEnd(tag = value.id))
                        }
                    }
                }
            }
        }
        // A succeeded drop-off still gets this action, because only FAILURE and NOT_AVAILABLE are
        // excluded.
        if (!value.state.oneOf(LegState.FAILURE, LegState.NOT_AVAILABLE)) {
            actions.add(
                StopAction.MarkAsNotSuccess(
                    title = R.string.los_mark_as_not_delivered,
                    tag = value.id
                )
            )
        }
        // collectOnDelivery is null when the leg has no collect-on-delivery info.
        return LegDetails(
            description = description,
            actions = actions.toList(),
            collectOnDelivery = value.collectOnDelivery?.price
        )
    }
}
