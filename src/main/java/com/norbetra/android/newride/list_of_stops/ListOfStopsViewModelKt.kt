/*
 * Maps wrapped legs to stop rows and post-processes the assembled row list. It marks the title of
 * the group holding the first current stop as active, and labels each stop with its position out
 * of the total.
 */
package com.norbetra.android.newride.list_of_stops

import com.nornera.app.norbetra.common.util.DateTimeFormatter
import com.norbetra.android.basedrv.model.address
import com.norbetra.android.basedrv.parcelable.toWrapper
import com.norbetra.android.drv_open_api.models.LegState
import com.norbetra.android.newride.R
import com.norbetra.android.newride.api.WrappedLeg
import com.norbetra.android.newride.api.format
import com.norbetra.android.newride.api.legType

fun selectActiveTitle(list: List<RowItem>) {
    // The prefix runs through the first CURRENT stop, so its last Title heads that stop's group.
    // For example, [Title A, Stop, Title B, Stop(CURRENT)] gives index 3, prefix 0..4, and selects
    // B. With no CURRENT stop the prefix is empty and the cast throws.
    val listOfStopsTitles = list.subList(0, list.indexOfFirst { it is StopItem && it.appearance == StopItem.Appearance.CURRENT } + 1)
    (listOfStopsTitles.findLast { it is Title } as Title).isActive = true
}

private fun LegState.toAppearance(): StopItem.Appearance = when (this) {
    LegState.NOT_STARTED, LegState.ON_THE_WAY, LegState.AT_DESTINATION -> StopItem.Appearance.CURRENT
    LegState.NOT_AVAILABLE, LegState.SUCCESS, LegState.FAILURE -> StopItem.Appearance.NOT_AVAILABLE
    LegState.AVAILABLE -> StopItem.Appearance.AVAILABLE
}

/**
 * Only finished legs get an icon: success shows a check and failure shows an undelivered mark.
 */
private fun LegState?.toIcon(): Icon? = when (this) {
    LegState.SUCCESS -> Icon(R.drawable.ic_check_24dp, R.color.positive)
    LegState.FAILURE -> Icon(R.drawable.ic_undelivered, R.color.destructive_primary)
    else -> null
}

fun fillCurrentTotalDescription(list: List<RowItem>) {
    val stops = list.filterIsInstance<StopItem>()
    val total = stops.size
    // Only StopItems count, so titles do not shift the numbers; three stops become 1/3, 2/3 and
    // 3/3, written into each item's data in place.
    stops.forEachIndexed { index, stopItem -> stopItem.data.currentTotal = "${index + 1}/$total" }
}

internal fun WrappedLeg<*>.toStopItem(formatter: DateTimeFormatter): StopItem {
    val leg = value
    val legDetail = toLegDetail()
    return StopItem(
        appearance = leg.state.toAppearance(),
        data = StopItem.Data(
            legId = leg.id,
            address = leg.address,
            description = legDetail.description,
            recipientEta = recipientEta?.format(formatter),
            collectOnDelivery = legDetail.collectOnDelivery?.toWrapper(),
            note = leg.noteForDriver,
            order = leg.label,
            titleResId = titleResId,
            type = leg.legType,
            showStartRide = leg.state == LegState.NOT_STARTED,
            increasesFinalPrice = leg.increasesFinalPrice,
        ),
        icon = leg.state.toIcon(),
        actions = legDetail.actions,
    )
}
