/*
 * Wraps a depot leg for the stop list, using the box string as its title and offering a call
 * action when a contact phone number exists. Its description combines the destination name, the
 * parcel count and whether the stop increases the final price.
 */
package com.norbetra.android.newride.api

import com.norbetra.android.drv_open_api.models.DeliveryDepot
import com.norbetra.android.newride.R
import com.norbetra.android.newride.list_of_stops.StopAction

class WrappedDeliveryDepot(
    value: DeliveryDepot,
) : WrappedLeg<DeliveryDepot>(value) {

    override val titleResId: Int = R.string.box

    override val cancelTitle: Int = R.string.cancel_stop

    override fun toLegDetail(): LegDetails {
        val value = value
        val actions = listOfNotNull(
            value.contact?.phoneNumber?.let { phoneNumber ->
                StopAction.Call(
                    tag = value.id,
                    title = R.string.norbetra_support,
                    phoneNumber = phoneNumber
                )
            }
        )
        // A missing details object gives an empty destination name.
        return LegDetails(
            description = getDescription(
                value.details?.destinationName ?: "",
                value.getPackagesCount(),
                value.increasesFinalPrice
            ),
            actions = actions
        )
    }

    // Total number of parcels across all packages of all transfers.
    private fun DeliveryDepot.getPackagesCount(): Int {
        // Two transfers holding packages with 2, 3 and 1 parcels count as 6, and no transfers give
        // 0.
        var count = 0
        for (transfer in packagesTransfers) {
            for (pkg in transfer.packages) {
                count += pkg.parcels.size
            }
        }
        return count
    }
}
