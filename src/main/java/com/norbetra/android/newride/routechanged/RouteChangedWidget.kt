/*
 * Draws a panel telling the driver that a ride's route changed, fed entirely by
 * `contract.uiModel`, with confirmation sent back through `contract.onConfirmClicked`.
 * `RouteChangedWidget` stacks three parts: a scrolling header (title, passenger subtitle and a row
 * of three attribute cells), a scrolling stop list, and a button. The stop list gets its own
 * hoisted scroll state so it can jump to its end once on entry. Each stop is drawn by `StopItem`,
 * which asks `toAppearance` for the colours, chip text and text decoration matching that stop's
 * `RouteChangedStopState`. The private previews at the end render the widget and its pieces with
 * fixed sample data.
 */
package com.norbetra.android.newride.routechanged

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.norbetra.android.base.utils.Space
import com.norbetra.android.drv.base.theme.DrvTheme
import com.norbetra.android.drv_open_api.models.RouteChangedStop
import com.norbetra.android.drv_open_api.models.RouteChangedStopState
import com.norbetra.android.infra.base.components.BaseButtonStyle
import com.norbetra.android.infra.base.components.StyledBaseButton
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.medium
import com.norbetra.android.newride.R
import com.norbetra.android.utils.DayNightPreview

@Composable
fun RouteChangedWidget(
    contract: RouteChangedWidgetContract
) {
    val uiModel = contract.uiModel
    // The interop connection passes nested scroll events from the two inner scrolling columns to a
    // scrolling parent in the Android View system that hosts this composable.
    Column(
        modifier = Modifier
            .nestedScroll(rememberNestedScrollInteropConnection())
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header scrolls with its own remembered state, independent of the stop list below.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                stringResource(R.string.route_changed_title),
                style = AppTheme.typography.text24.medium(),
                color = AppTheme.colors.primaryText,
            )
            Text(
                stringResource(R.string.route_changed_subtitle_argS, uiModel.passengerName),
                style = AppTheme.typography.text16,
                color = AppTheme.colors.primaryText,
            )
            // `IntrinsicSize.Min` fixes the row height to its tallest cell, which gives the
            // dividers' `fillMaxHeight` a bounded height to stretch to, so every divider spans the
            // full row.
            Row(
                modifier = Modifier
                    .padding(vertical = 12.dp)
                    .height(IntrinsicSize.Min)
                    .fillMaxWidth()
                    .background(
                        AppTheme.colors.lightAccent,
                        shape = RoundedCornerShape(8.dp),
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Each `AttributeItem` takes `weight(1f)`, so the three cells split the row width
                // into equal thirds whatever their text length.
                AttributeItem(R.string.route_changed_attribute_price, uiModel.price)
                Divider(
                    modifier = Modifier
                        .width(1.dp)
                        .fillMaxHeight(),
                    color = AppTheme.colors.quaternaryText
                )
                AttributeItem(R.string.route_changed_attribute_distance, uiModel.distance)
                Divider(
                    modifier = Modifier
                        .width(1.dp)
                        .fillMaxHeight(),
                    color = AppTheme.colors.quaternaryText
                )
                AttributeItem(R.string.route_changed_attribute_time, uiModel.time)
            }
        }
        // The scroll state is created outside the column so the `LaunchedEffect` below can drive
        // it.
        val state = rememberScrollState()
        // `weight(1f, false)` lets the list take at most the space left after the header and
        // button, without forcing it to fill that space. A short list wraps its content, and a
        // long list scrolls while the button stays on screen.
        Column(
            modifier = Modifier
                .verticalScroll(state)
                .weight(1f, false),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            uiModel.stops.forEach { stop ->
                StopItem(stop)
            }
        }
        // Show the end of the stop list right away
        LaunchedEffect(null) { state.scrollTo(state.maxValue) }
        Space(16.dp)
        // The method reference passes each click straight to the contract.
        StyledBaseButton(
            text = stringResource(R.string.got_it),
            style = BaseButtonStyle.Brand,
            onClick = contract::onConfirmClicked
        )
    }
}

/**
 * The `RowScope` receiver is needed for `Modifier.weight`, so this item can only be placed inside
 * a `Row`. `title` is a string resource id resolved here.
 */
@Composable
private fun RowScope.AttributeItem(
    title: Int,
    value: String
) {
    Column(
        modifier = Modifier
            .weight(1f)
            .padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            stringResource(title),
            style = AppTheme.typography.text14,
            color = AppTheme.colors.secondaryText,
        )
        Text(
            value,
            style = AppTheme.typography.text20.medium(),
            color = AppTheme.colors.primaryText,
        )
    }
}

@Composable
private fun StopItem(
    stop: RouteChangedStop
) {
    // Every colour and label for the stop comes from this single lookup, so the circle, chip and
    // texts always agree for a given state.
    val state = stop.state.toAppearance()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The fixed 36dp size makes a circle. `wrapContentHeight` centres the text vertically
        // inside it, and `TextAlign.Center` centres it horizontally.
        Text(
            stop.label,
            modifier = Modifier
                .size(36.dp)
                .background(state.labelBackground, CircleShape)
                .wrapContentHeight(),
            style = AppTheme.typography.text16.medium(),
            textDecoration = state.textDecoration,
            textAlign = TextAlign.Center,
            color = state.label
        )
        Space(12.dp)
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The chip appears only when the appearance carries text, which `toAppearance` gives
            // to ADDED, MODIFIED and REMOVED. Its background reuses the label colour so it matches
            // the circle.
            state.chip?.let {
                Text(
                    it.uppercase(),
                    modifier = Modifier
                        .background(state.label, RoundedCornerShape(4.dp))
                        .padding(horizontal = 4.dp),
                    style = AppTheme.typography.text10.medium(),
                    color = AppTheme.colors.invertedText,
                )
            }
            // Title and subtitle are cut to one line each, so long addresses never change the row
            // height.
            Text(
                stop.title,
                style = AppTheme.typography.text20.medium(),
                maxLines = 1,
                textDecoration = state.textDecoration,
                color = state.address,
            )
            Text(
                stop.subtitle,
                style = AppTheme.typography.text16,
                maxLines = 1,
                textDecoration = state.textDecoration,
                color = state.address,
            )
        }
    }
}

@Composable
private fun RouteChangedStopState.toAppearance(): StopState = when (this) {
    RouteChangedStopState.ADDED -> {
        StopState(
            AppTheme.colors.teal,
            AppTheme.colors.teal.copy(alpha = 0.1f),
            stringResource(R.string.route_changed_stop_added),
            AppTheme.colors.primaryText,
        )
    }
    RouteChangedStopState.MODIFIED -> {
        StopState(
            AppTheme.colors.darkOrange,
            AppTheme.colors.lightOrange,
            stringResource(R.string.route_changed_stop_changed),
            AppTheme.colors.primaryText,
        )
    }
    RouteChangedStopState.REMOVED -> {
        StopState(
            AppTheme.colors.destructivePrimary,
            AppTheme.colors.destructiveSecondary,
            stringResource(R.string.route_changed_stop_removed),
            AppTheme.colors.destructivePrimary,
            TextDecoration.LineThrough,
        )
    }
    // Unchanged and completed stops get no chip. COMPLETED differs only in using the secondary
    // text colour, which mutes both the label and the address.
    RouteChangedStopState.NOT_MODIFIED -> {
        StopState(
            AppTheme.colors.primaryText,
            AppTheme.colors.lightAccent,
            null,
            AppTheme.colors.primaryText,
        )
    }
    RouteChangedStopState.COMPLETED -> {
        StopState(
            AppTheme.colors.secondaryText,
            AppTheme.colors.lightAccent,
            null,
            AppTheme.colors.secondaryText,
        )
    }
}

/**
 * The preview lists two stops. `copy("2", ADDED)` replaces the first two constructor values of the
 * sample stop and keeps its address lines, showing a MODIFIED stop next to an ADDED one.
 */
@DayNightPreview
@Composable
private fun RouteChangedWidgetPreview() {
    DrvTheme {
        RouteChangedWidget(
            contract = object : RouteChangedWidgetContract {
                override val uiModel = RouteChangedWidgetContract.RouteChangedUiModel(
                    passengerName = "Jordan",
                    price = "same",
                    distance = "same",
                    time = "+ 2 min",
                    stops = listOf(
                        previewRouteChangeStop,
                        previewRouteChangeStop.copy("2", RouteChangedStopState.ADDED),
                    ),
                )

                override fun onConfirmClicked() = Unit
            }
        )
    }
}

/**
 * The attribute row is rebuilt here because `AttributeItem` needs a `RowScope` and cannot be
 * previewed alone.
 */
@DayNightPreview
@Composable
private fun AttributeItemPreview() {
    DrvTheme {
        Row(
            modifier = Modifier
                .padding(vertical = 12.dp)
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .background(
                    AppTheme.colors.lightAccent,
                    shape = RoundedCornerShape(8.dp),
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            AttributeItem(R.string.route_changed_attribute_price, "same")
            Divider(
                modifier = Modifier
                    .width(1.dp)
                    .fillMaxHeight(),
                color = AppTheme.colors.quaternaryText
            )
            AttributeItem(R.string.route_changed_attribute_distance, "same")
            Divider(
                modifier = Modifier
                    .width(1.dp)
                    .fillMaxHeight(),
                color = AppTheme.colors.quaternaryText
            )
            AttributeItem(R.string.route_changed_attribute_time, "+ 2 min")
        }
    }
}

/**
 * The preview tool renders this once for each stop supplied by `PreviewStopItemProvider`.
 */
@DayNightPreview
@Composable
private fun StopItemPreview(
    @PreviewParameter(PreviewStopItemProvider::class) stop: RouteChangedStop
) {
    DrvTheme {
        StopItem(stop)
    }
}

/**
 * The sample stop is `internal` rather than `private`, so code elsewhere in the module can read
 * it.
 */
internal val previewRouteChangeStop = RouteChangedStop(
    "1",
    RouteChangedStopState.MODIFIED,
    "000 00 Sample City",
    "Sample Street 12",
)
