/*
 * Wraps a PassengerDropOff leg with the taxi drop-off title and no cancel title. Its details show
 * the leg's description as plain text. An optional call action and a cannot-change-destination
 * warning are added, in that order, when the leg's data allows.
 */
package com.norbetra.android.newride.api

import com.nornera.app.norbetra.common.util.SimpleString
import com.norbetra.android.drv_open_api.models.PassengerDropOff
import com.norbetra.android.newride.R
import com.norbetra.android.newride.list_of_stops.StopAction

internal class WrappedPassengerDropOff(
    value: PassengerDropOff,
) : WrappedLeg<PassengerDropOff>(value) {

    override val titleResId: Int = R.string.los_taxi_drop_off_title
    /**
     * The type Nothing? narrows the inherited Int?, so this wrapper can only report null.
     */
    override val cancelTitle: Nothing? = null

    override fun toLegDetail(): LegDetails {
        return value.let { drop ->
            drop.description.let { desc ->
                LegDetails(
                    description = SimpleString(desc),
                    actions = buildList<StopAction> {
                        // The call action is skipped when the contact or its phone number is null.
                        drop.contact?.phoneNumber?.let {
                            add(StopAction.Call(drop.id, R.string.call_customer, it))
                        }
                        // The warning is added after the call, so it is the last action whenever
                        // both are present.
                        if (value.showCannotChangeDestination) add(StopAction.ShowCannotChangeWarning)
                    }
                )
            }
        }
    }
}
