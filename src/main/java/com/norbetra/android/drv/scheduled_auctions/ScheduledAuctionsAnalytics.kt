/*
 * Sends analytics events for the scheduled rides screens. The shown event carries the list size
 * and is deduplicated against the last list reported. The clicked event carries properties that
 * depend on whether a single auction, a group of auctions or a detail was chosen. The
 * deduplication state lives in the object and lasts as long as the process.
 */
package com.norbetra.android.drv.scheduled_auctions

import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.drv_open_api.models.ScheduledAuction
import com.norbetra.android.drv_open_api.models.ScheduledAuctionDetail
import com.norbetra.android.drv_open_api.models.ScheduledMultipleAuctions
import com.norbetra.android.drv_open_api.models.ScheduledSingleAuction

object ScheduledAuctionsAnalytics {

    private const val ShowedScheduledRidesEvent = "Showed_Scheduled_Rides"
    private const val ClickedScheduledRideEvent = "Clicked_Scheduled_Ride"

    private const val ScheduledAuctionsSizeKey = "ScheduledAuctionsSize"
    private const val MultipleAuctionsSizeKey = "MultipleAuctionsSize"
    private const val TypeKey = "Type"
    private const val PaymentTypeKey = "PaymentType"

    /**
     * Holds the last non-empty list that was reported. List equality compares elements with
     * equals, so receiving [a, b] twice logs once, and a later [a] logs again.
     */
    private var _auctions = listOf<ScheduledAuction>()

    fun logScheduledAuctionsShown(
        auctions: List<ScheduledAuction>
    ) {
        // An empty list neither logs nor replaces the stored list, so the sequence [a], [], [a]
        // logs only once.
        if (auctions.isNotEmpty() && _auctions != auctions) {
            _auctions = auctions
            CoreAnalytics.event(
                ShowedScheduledRidesEvent,
                mapOf(
                    ScheduledAuctionsSizeKey to "${auctions.size}"
                )
            )
        }
    }

    /**
     * Any other ScheduledAuction subtype logs nothing.
     */
    fun logScheduledAuctionSelected(auction: ScheduledAuction) {
        if (auction is ScheduledSingleAuction) {
            CoreAnalytics.event(
                ClickedScheduledRideEvent,
                mapOf(
                    TypeKey to auction.info.type.name,
                    PaymentTypeKey to auction.info.payment?.type?.name.toString()
                )
            )
        } else if (auction is ScheduledMultipleAuctions) {
            CoreAnalytics.event(
                ClickedScheduledRideEvent,
                mapOf(
                    MultipleAuctionsSizeKey to "${auction.items.size}"
                )
            )
        }
    }

    /**
     * This overload sends the same event name and keys as the single-auction branch, taken from
     * the detail.
     */
    fun logScheduledAuctionSelected(detail: ScheduledAuctionDetail) {
        CoreAnalytics.event(
            ClickedScheduledRideEvent,
            mapOf(
                TypeKey to detail.type.name,
                PaymentTypeKey to detail.payment?.type?.name.toString()
            )
        )
    }
}
