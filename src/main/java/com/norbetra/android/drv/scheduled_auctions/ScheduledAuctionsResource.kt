/*
 * Turns scheduled auctions into map markers and formats their time ranges as display text.
 * processScheduledAuctions builds one CustomMarkerOptions per auction, with a PreorderView whose
 * bubble text comes from getTitle. Only single auctions get an icon and colour, both taken from
 * info.marker. getTitle shows a ride count for multiple auctions and the time range from
 * formatTime for single ones. formatTimeWithDay adds a today or tomorrow label in front of that
 * range.
 */
package com.norbetra.android.drv.scheduled_auctions

import android.content.Context

import com.nornera.app.norbetra.common.util.DateTimeFormatter
import com.norbetra.android.base.map.CustomMarkerOptions
import com.norbetra.android.base.map.MarkerTagOptions
import com.norbetra.android.basedrv.utils.toLatLng
import com.norbetra.android.drv.base.utils.ScheduledAuctionsIconProvider
import com.norbetra.android.drv_open_api.models.ScheduledAuction
import com.norbetra.android.drv_open_api.models.ScheduledAuctionDetail
import com.norbetra.android.drv_open_api.models.ScheduledMultipleAuctions
import com.norbetra.android.drv_open_api.models.ScheduledSingleAuction

import dagger.Reusable

import javax.inject.Inject

@Reusable
class ScheduledAuctionsResource @Inject constructor(
    private val context: Context,
    private val dateTimeFormatter: DateTimeFormatter,
    private val iconProvider: ScheduledAuctionsIconProvider,
) {

    /**
     * The result is a Set, so markers that are equal by equals appear only once. Each marker keeps
     * its auction in tagOptions.data, with previewShown set to false.
     */
    fun processScheduledAuctions(scheduledAuctions: List<ScheduledAuction>) = scheduledAuctions
        .map { auction ->
            val marker = (auction as? ScheduledSingleAuction)?.info?.marker
            CustomMarkerOptions(
                key = auction.location.toString(),
                position = auction.location.toLatLng(),
                customView = PreorderView(
                    textInBubble = getTitle(auction),
                    icon = marker?.let(iconProvider::getDrawable),
                    themedColor = marker?.background,
                ),
                tagOptions = MarkerTagOptions(
                    previewShown = false,
                    data = auction
                )
            )
        }
        .toSet()

    /**
     * Any other ScheduledAuction subtype reaches else, and error throws an IllegalStateException.
     */
    private fun getTitle(auction: ScheduledAuction): String = when (auction) {
        is ScheduledMultipleAuctions -> auction.items.size.toString() + " " +
            context.resources.getQuantityString(R.plurals.rides, auction.items.size)

        is ScheduledSingleAuction -> formatTime(auction.info)
        else -> error("${auction::class.simpleName} is not a child of ScheduledAuction")
    }

    /**
     * The from time is always written. " - " and the to time are added only when to is non-null.
     */
    private fun formatTime(detail: ScheduledAuctionDetail): String = buildString {
        append(dateTimeFormatter.formatTime(detail.from))
        detail.to?.let { append(" - ${dateTimeFormatter.formatTime(it)}") }
    }

    /**
     * When from is neither today nor tomorrow, no label is added, but the space is still added, so
     * the result then starts with a space. The lowercase flag changes only the label.
     */
    fun formatTimeWithDay(detail: ScheduledAuctionDetail, lowercase: Boolean = false): String = buildString {
        when {
            dateTimeFormatter.isToday(detail.from) -> append(context.getString(R.string.today).let {
                if (lowercase) it.lowercase() else it
            })

            dateTimeFormatter.isTomorrow(detail.from) -> append(context.getString(R.string.tomorrow).let {
                if (lowercase) it.lowercase() else it
            })
        }
        append(" ")
        append(formatTime(detail))
    }
}
