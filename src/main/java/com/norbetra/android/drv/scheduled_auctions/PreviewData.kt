/*
 * Holds fixed sample models for previews: one scheduled auction marker with an icon URL and a
 * light and dark background colour, and a list with a single special request that has an image and
 * a label.
 */
package com.norbetra.android.drv.scheduled_auctions

import com.norbetra.android.drv_open_api.models.B4fColor
import com.norbetra.android.drv_open_api.models.ScheduledAuctionMarker
import com.norbetra.android.drv_open_api.models.SpecialRequest
import com.norbetra.android.drv_open_api.models.ThemedColor

object PreviewData {
    /**
     * Each colour is a hex string wrapped in B4fColor, one for each theme.
     */
    val kidsMarker = ScheduledAuctionMarker(
        iconUrl = "https://resources.example/icons/indicator-chips/header/tier-kids-light.png",
        background = ThemedColor(
            light = B4fColor("#F19DC1"),
            dark = B4fColor("#C1316E")
        )
    )
    val specialRequests = listOf(
        SpecialRequest(
            imageUrl = "https://resources.example/icons/indicator-chips/expanded/quiet-ride-light.png",
            label = "Tichá jízda",
        )
    )
}
