/*
 * Wraps a delivery pickup, describing it by its contact name and offering a call action when a
 * phone number exists.
 */
package com.norbetra.android.newride.api

import com.nornera.app.norbetra.common.util.SimpleString
import com.nornera.app.norbetra.common.util.StringHolder
import com.norbetra.android.drv_open_api.models.DeliveryPickup
import com.norbetra.android.newride.R
import com.norbetra.android.newride.list_of_stops.StopAction

class WrappedDeliveryPickup(
    value: DeliveryPickup,
) : WrappedLeg<DeliveryPickup>(value) {

    override val titleResId: Int = R.string.los_pickup_title

    /**
     * Chosen once at construction: a generic cancel title when the pickup shows a cancel chooser,
     * otherwise the pickup-specific one.
     */
    override val cancelTitle: Int =
        if (value.showCancelChooser) {
            R.string.cancel_unspecified
        } else {
            R.string.cancel_pickup
        }

    override fun toLegDetail(): LegDetails {
        val value = value
        val description: StringHolder = SimpleString(value.contactName)
        // With no contact or phone number, listOfNotNull leaves the action list empty.
        val actions = listOfNotNull(
            value.contact?.phoneNumber?.let { phoneNumber ->
                StopAction.Call(
                    tag = value.id,
                    title = R.string.call_sender_button,
                    phoneNumber = phoneNumber
                )
            }
        )
        return LegDetails(
            description = description,
            actions = actions
        )
    }
}
