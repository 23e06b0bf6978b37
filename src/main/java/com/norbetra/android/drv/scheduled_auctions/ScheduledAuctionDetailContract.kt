/*
 * Declares a single hook that formats a detail's time as display text, lowercased on request.
 */
package com.norbetra.android.drv.scheduled_auctions

import com.norbetra.android.drv_open_api.models.ScheduledAuctionDetail

interface ScheduledAuctionDetailContract {

    fun formatTime(detail: ScheduledAuctionDetail, lowercase: Boolean): String
}
