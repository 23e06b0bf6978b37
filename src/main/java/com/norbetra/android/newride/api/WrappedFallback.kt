/*
 * Wraps a DeliveryDropOff leg for the stop list. It fixes the title and cancel-return string
 * resources and exposes the leg's own recipient ETA. It builds details from the contact name,
 * package count and price flag through getDescription.
 */
package com.norbetra.android.newride.api

import com.norbetra.android.drv_open_api.models.DeliveryDropOff
import com.norbetra.android.drv_open_api.models.TimeInterval
import com.norbetra.android.newride.R
import com.norbetra.android.newride.list_of_stops.StopAction

internal class WrappedFallback(
    value: DeliveryDropOff,
) : WrappedLeg<DeliveryDropOff>(value) {

    override val titleResId: Int = R.string.los_returning_packages_title
    override val cancelTitle: Int = R.string.cancel_return
    /**
     * Overrides the base default of null, so callers get this leg's ETA.
     */
    override val recipientEta: TimeInterval? = value.recipientEta

    override fun toLegDetail(): LegDetails {
        return value.let {
            // The call action is added only when the contact and its phone number are both
            // non-null; otherwise the action list is empty.
            LegDetails(
                description = getDescription(
                    it.contactName,
                    it.details.packages.size,
                    it.increasesFinalPrice,
                ),
                actions = listOfNotNull(
                    it.contact?.phoneNumber?.let { phone ->
                        StopAction.Call(
                            tag = it.id,
                            title = R.string.call_recipient_button,
                            phoneNumber = phone
                        )
                    }
                )
            )
        }
    }
}
