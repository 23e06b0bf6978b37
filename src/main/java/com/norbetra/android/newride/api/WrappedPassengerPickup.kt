/*
 * Wraps a PassengerPickup leg with the pickup title and the cancel-ride title. It shows the leg's
 * own description as plain text rather than a getDescription template. When the contact has a
 * phone number, it offers one call-customer action tagged with the leg id.
 */
package com.norbetra.android.newride.api

import com.nornera.app.norbetra.common.util.SimpleString
import com.norbetra.android.drv_open_api.models.PassengerPickup
import com.norbetra.android.newride.R
import com.norbetra.android.newride.list_of_stops.StopAction

internal class WrappedPassengerPickup(
    value: PassengerPickup,
) : WrappedLeg<PassengerPickup>(value) {

    override val titleResId: Int = R.string.los_pickup_title
    override val cancelTitle: Int = R.string.cancel_ride

    override fun toLegDetail(): LegDetails {
        // With no contact or no phone number, listOfNotNull yields an empty action list.
        return value.let {
            LegDetails(
                description = SimpleString(it.description),
                actions = listOfNotNull(
                    it.contact?.phoneNumber?.let { phone ->
                        StopAction.Call(
                            tag = it.id,
                            title = R.string.call_customer,
                            phoneNumber = phone
                        )
                    }
                )
            )
        }
    }
}
