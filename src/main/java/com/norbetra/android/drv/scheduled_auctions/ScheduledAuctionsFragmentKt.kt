/*
 * Maps an auction to the route name of its first screen, with separate constants for single and
 * multiple auctions.
 */
@file:JvmName("ScheduledAuctionsFragmentKt")

package com.norbetra.android.drv.scheduled_auctions

import com.norbetra.android.drv_open_api.models.ScheduledAuction
import com.norbetra.android.drv_open_api.models.ScheduledMultipleAuctions
import com.norbetra.android.drv_open_api.models.ScheduledSingleAuction

private const val SINGLE_SCREEN = "singleScreen"
private const val MULTIPLE_SCREEN = "multipleScreen"

internal fun getInitialScreen(auction: ScheduledAuction): String {
    // Any other ScheduledAuction subtype throws IllegalStateException, with the auction's string
    // form in the message.
    return when (auction) {
        is ScheduledSingleAuction -> SINGLE_SCREEN
        is ScheduledMultipleAuctions -> MULTIPLE_SCREEN
        else -> throw IllegalStateException("$auction can't be shown")
    }
}
