/*
 * Builds the drop-off details of a delivery leg as two lists of composable rows and hands both,
 * with the visible-height value, to LegDetailsContainer for layout. Null optional inputs add no
 * row, so each list holds only the details that exist. RequestedTimeView puts the requested
 * interval, in a highlight color, inside a sentence made of two string resources.
 */
package com.norbetra.android.newride.delivery

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Schedule
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.norbetra.android.base.utils.Space
import com.norbetra.android.drv.base.theme.DrvTheme
import com.norbetra.android.drv.base.previewdata.PreviewData
import com.norbetra.android.drv_open_api.models.ExpandedOrderIndicator
import com.norbetra.android.drv_open_api.models.NoteByDriver
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.medium
import com.norbetra.android.newride.R
import com.norbetra.android.newride.base.ExpandedOrderIndicatorRow
import com.norbetra.android.newride.base.LegDetailsContainer
import com.norbetra.android.newride.base.NoteView
import com.norbetra.android.newride.base.VisibleDetailsHeight
import com.norbetra.android.newride.delivery.package_identification.NoteByDriverRow
import com.norbetra.android.utils.DayNightPreview

/**
 * Row order follows the build order: interval, note for the driver, then note by the driver in the
 * first list, and sender followed by indicators in the second. With the preview's inputs the first
 * list has two rows (time, note by driver) and the second has two (sender, one indicator).
 */
@Composable
fun DeliveryDropOffDetailsView(
    indicators: List<ExpandedOrderIndicator>,
    requestedInterval: String?,
    noteForDriverText: String?,
    noteByDriver: NoteByDriver?,
    sendersData: SenderData?,
    noteClickListener: (String) -> Unit,
    visibleDetailsHeight: VisibleDetailsHeight
) {
    // Rows shown always; only the present optional details get a row
    val topViews = listOfNotNull(
        requestedInterval?.let { @Composable { RequestedTimeView(it) } },
        noteForDriverText?.let { @Composable { NoteView(it, noteClickListener) } },
        noteByDriver?.let { @Composable { NoteByDriverRow(it) } },
    )
    // Rows shown when the details are expanded
    val bottomViews = buildList<@Composable () -> Unit> {
        // sendersData is a parameter, so the null check smart-casts it and the lambda captures a
        // non-null value.
        if (sendersData != null) {
            this += @Composable { SenderView(sendersData) }
        }
        // Each indicator becomes its own row in list order; an empty list adds nothing after the
        // sender.
        indicators.forEach {
            this += @Composable { ExpandedOrderIndicatorRow(it) }
        }
    }
    // visibleDetailsHeight is passed through unchanged; this function does not read it.
    LegDetailsContainer(visibleDetailsHeight, topViews, bottomViews)
}

/**
 * Emits two Text nodes with no wrapping layout, so how they stack depends on where the caller
 * invokes this row.
 */
@Composable
private fun SenderView(data: SenderData) {
    // Label, bullet and name are joined by plain concatenation; a long name is cut to one line
    // with an ellipsis.
    Text(
        stringResource(R.string.common_sender) + " • " + data.name,
        style = AppTheme.typography.text20.medium(),
        color = AppTheme.colors.primaryText,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1
    )
    Text(
        data.address,
        style = AppTheme.typography.text20,
        color = AppTheme.colors.primaryText,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1
    )
}

@DayNightPreview
@Composable
private fun Preview() {
    DrvTheme {
        Column(
            Modifier
                .background(AppTheme.colors.bgPrimary)
                .width(375.dp)
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Bottom
        ) {
            // A 100dp filler drawn above the view; with bottom arrangement it sits over the
            // details section.
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(100.dp)
                    .background(AppTheme.colors.surface1)
            )
            // noteForDriverText is null here, so no NoteView row is built and only the time and
            // driver-note rows go in the first list.
            DeliveryDropOffDetailsView(
                indicators = listOf(PreviewData.EXPANDED_INDICATOR_FREQUENT),
                requestedInterval = "10:00 ... 10:30",
                noteForDriverText = null,
                sendersData = SenderData("John Doe", "123 Main St, City, Country"),
                noteByDriver = NoteByDriver(description = "No call on arrival"),
                noteClickListener = {},
                visibleDetailsHeight = VisibleDetailsHeight { },
            )
        }
    }
}

@Composable
internal fun RequestedTimeView(interval: String) {
    Row(
        Modifier
            .background(AppTheme.colors.surface1, RoundedCornerShape(8.dp))
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription leaves the icon out of accessibility announcements; the text
        // carries the meaning.
        Icon(
            Icons.Rounded.Schedule,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = AppTheme.colors.primaryText
        )
        Space(10.dp)
        Text(
            text = buildAnnotatedString {
                // The sentence is built as first resource, a space, the interval, a period and
                // space, then the second resource, so "10:00 ... 10:30" lands in the middle.
                append(stringResource(R.string.drop_off_bs_time_first))
                append(" ")
                // Only the interval gets the destructivePrimary color; the rest uses the Text's
                // primaryText color.
                withStyle(SpanStyle(color = AppTheme.colors.destructivePrimary)) {
                    append(interval)
                }
                append(". ")
                append(stringResource(R.string.drop_off_bs_time_second))
            },
            color = AppTheme.colors.primaryText,
            style = AppTheme.typography.text20
        )
    }
}

@DayNightPreview
@Composable
private fun RequestedTimeViewPreview() {
    DrvTheme {
        RequestedTimeView(interval = "10:00 ... 10:30")
    }
}
