package com.norbetra.android.drv.scheduled_auctions

import com.norbetra.android.drv_open_api.models.ScheduledAuction
import com.norbetra.android.drv_open_api.models.ScheduledMultipleAuctions

/**
 * First route of ScheduledAuctionsNavigator: the list for several auctions at one place, the
 * detail otherwise.
 */
internal val ScheduledAuction.initialScreen: String
    get() = when (this) {
        is ScheduledMultipleAuctions -> "multipleScreen"
        else -> "singleScreen"
    }
