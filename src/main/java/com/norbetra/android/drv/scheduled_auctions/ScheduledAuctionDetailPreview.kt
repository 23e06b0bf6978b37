/*
 * Holds sample data for previews: one fixed scheduled taxi preorder with pickup and last stop in
 * Prague, plus a contract that formats a detail's time without real formatting code.
 */
package com.norbetra.android.drv.scheduled_auctions

import com.norbetra.android.drv_open_api.models.ScheduledAuctionDetail
import com.norbetra.android.drv_open_api.models.ScheduledAuctionType
import com.norbetra.android.drv_open_api.models.StopBasicInfo
import java.time.Instant

/**
 * Sample detail for the compose previews of the scheduled auction sheets.
 */
internal val ScheduledAuctionDetailPreview = ScheduledAuctionDetail(
    from = Instant.parse("2024-05-01T08:30:00Z"),
    lastStop = StopBasicInfo(
        label = "B",
        subtitle = "Praha 1",
        title = "Václavské náměstí 1",
    ),
    marker = PreviewData.kidsMarker,
    specialRequests = PreviewData.specialRequests,
    type = ScheduledAuctionType.TAXI_PREORDER,
    pickup = StopBasicInfo(
        label = "A",
        subtitle = "Praha 6",
        title = "Letiště Václava Havla",
    ),
    to = Instant.parse("2024-05-01T08:45:00Z"),
)

/**
 * Preview contract: formats the start time only, as ISO text.
 */
internal val previewContract = object : ScheduledAuctionDetailContract {
    // Only the start instant is used, and the end is ignored. Lowercasing changes the ISO letters,
    // so the T and Z separators print as t and z.
    override fun formatTime(detail: ScheduledAuctionDetail, lowercase: Boolean): String =
        detail.from.toString().let { if (lowercase) it.lowercase() else it }
}
