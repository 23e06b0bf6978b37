/*
 * Shows a swipe-to-refresh, paged list of past rides, with one tappable row per ride.
 * HistoryRidesListScreen collects the paging stream and the selected type from the view model. It
 * keys rows by ride id and passes each loaded item to RideItemView with a callback that reports
 * that id. RideItemView places the date and status header, the pickup and destination lines, and
 * the price column with ConstraintLayout. formatDate and typeIcon are composable helpers because
 * they read string resources and theme colors.
 */
package com.norbetra.android.drv.features.history.list

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import androidx.paging.compose.LazyPagingItems

import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.norbetra.android.base.utils.Space
import com.norbetra.android.basedrv.utils.pagingLoadState
import com.norbetra.android.drv.base.theme.DrvTheme
import com.norbetra.android.drv.features.R
import com.norbetra.android.drv.features.history.toUi
import com.norbetra.android.drv_open_api.models.HistoryRideStatus
import com.norbetra.android.drv_open_api.models.RideType
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.medium
import com.norbetra.android.infra.base.utils.testTagListItem
import com.norbetra.android.infra.base.utils.useTestTags

/**
 * Sample row data used only by the preview below; its id is never passed to a click handler there.
 */
internal val rideItemMock: HistoryRidesListViewModel.ItemUiModel = HistoryRidesListViewModel.ItemUiModel(
        id = "useless",
        pickup = "Sample Street 1, Sample City, 000 00",
        destination = "Sample Street 2, Sample City, 000 00",
        shortDate = "13.4.2018",
        time = "9:34",
        price = "321 Kč",
        status = HistoryRideStatus.CANCELLED,
        hasContract = true,
        rideType = RideType.DELIVERY
)

@Composable
fun HistoryRidesListScreen(viewModel: HistoryRidesListViewModel, onItemClick: (id: String) -> Unit) {
    val items: LazyPagingItems<HistoryRidesListViewModel.ItemUiModel> = viewModel.rides.collectAsLazyPagingItems()

    // The pull indicator shows only while a refresh runs over rows already on screen, so the very
    // first load with zero items does not show the swipe spinner.
    val swipeState = rememberSwipeRefreshState(items.loadState.refresh is LoadState.Loading && items.itemCount > 0)
    val state = rememberLazyListState()
    // Collected as Compose state so a type change recomposes the screen and restarts the
    // LaunchedEffect keyed on its value.
    val type = viewModel.type.collectAsState()
    // Scroll back to the top whenever the selected type changes
    LaunchedEffect(type.value) {
        state.scrollToItem(0)
    }

    val emptyText = stringResource(R.string.no_past_rides)

    SwipeRefresh(
            state = swipeState,
            onRefresh = { items.refresh() }
    ) {
        LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppTheme.colors.surface1)
                    .useTestTags(),
                state = state
        ) {
            items(
                    count = items.itemCount,
                    key = items.itemKey { it.id },
            ) { index ->
                val model = items[index]
                // Paging returns null for a position whose item is not loaded yet, and reading by
                // index is also what prompts further pages to load; for a null slot only the
                // divider is drawn.
                if (model != null) {
                    // Remembered on both the click handler and the model, so the lambda passed to
                    // the row is replaced only when one of them changes.
                    val modelOnItemClick: () -> Unit = remember(onItemClick, model) {
                        { onItemClick(model.id) }
                    }
                    RideItemView(model, modelOnItemClick)
                }
                Divider(
                        color = AppTheme.colors.surface0,
                        thickness = 4.dp
                )
            }

            // Appended after the rows to show the load or empty state using emptyText; its retry
            // action re-runs the failed page load.
            pagingLoadState(items, emptyText) {
                items.retry()
            }

        }
    }

}

@Composable
internal fun RideItemView(model: HistoryRidesListViewModel.ItemUiModel, onClick: () -> Unit) {
    // Start padding is 16dp and end padding is 0, so the trailing chevron sits against the row's
    // end edge.
    ConstraintLayout(
            modifier = Modifier
                .testTagListItem()
                .clickable { onClick() }
                .padding(start = 16.dp, end = 0.dp, top = 16.dp, bottom = 16.dp)
    ) {
        val (dateView, pickupView, destinationView, priceView) = createRefs()


        Row(
                modifier = Modifier.constrainAs(dateView) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
                verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight lets the date take the Row's spare width, pushing the status, type icon and
            // trailing spacer to the right.
            Text(
                    modifier = Modifier.weight(1f),
                    text = formatDate(model),
                    color = AppTheme.colors.primaryText,
                    style = AppTheme.typography.text18
            )

            Space(width = 4.dp)

            // toUi may return null, and then neither the status label nor its spacer is drawn.
            // Otherwise the result is split into a string resource id and a color.
            model.status.toUi()?.let { (text, color) ->
                Text(
                        text = stringResource(text),
                        color = color,
                        style = AppTheme.typography.text16.medium()
                )

                Space(width = 4.dp)
            }

            // typeIcon returns a drawable id and tint pair for the ride type.
            val (resId, color) = typeIcon(model.rideType)
            Icon(
                    painterResource(resId),
                    contentDescription = "",
                    modifier = Modifier.size(24.dp),
                    tint = color
            )

            Space(width = 16.dp)
        }

        Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(pickupView) {
                        // preferredWrapContent lets the row wrap its text but never grow past its
                        // constraints. A long address therefore ends 4dp before the price column
                        // and wraps to at most two lines.
                        width = Dimension.preferredWrapContent
                        top.linkTo(dateView.bottom, 16.dp)
                        start.linkTo(parent.start)
                        end.linkTo(priceView.start, 4.dp)
                    },
                verticalAlignment = Alignment.CenterVertically
        ) {
            // The hollow circle marks the pickup, and the filled circle in the next row marks the
            // destination.
            Box(
                    modifier = Modifier
                        .size(12.dp)
                        .border(BorderStroke(2.dp, AppTheme.colors.brandBlue), CircleShape),
            )

            Space(width = 8.dp)

            Text(
                    text = model.pickup,
                    color = AppTheme.colors.primaryText,
                    style = AppTheme.typography.text16,
                    maxLines = 2,
            )

        }

        // Uses the same width rule as the pickup row, so the destination also stops 4dp short of
        // the price column.
        Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(destinationView) {
                        top.linkTo(pickupView.bottom, 8.dp)
                        start.linkTo(parent.start)
                        width = Dimension.preferredWrapContent
                        end.linkTo(priceView.start, 4.dp)
                    },
                verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                    modifier = Modifier
                        .size(12.dp)
                        .background(AppTheme.colors.brandBlue, CircleShape)
            )

            Space(width = 8.dp)

            Text(
                    text = model.destination,
                    color = AppTheme.colors.primaryText,
                    style = AppTheme.typography.text16,
                    maxLines = 2,
            )
        }

        // The price column is linked to both the parent's top and bottom, which centers it
        // vertically across all three left-hand blocks. It is pinned to the end edge.
        Row(
                modifier = Modifier
                    .wrapContentWidth()
                    .constrainAs(priceView) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end)
                    },
                verticalAlignment = Alignment.CenterVertically
        ) {
            // The contract icon appears only for rides with a contract and sits before the price.
            if (model.hasContract) {
                Icon(
                        painter = painterResource(R.drawable.ic_contract),
                        contentDescription = "",
                        modifier = Modifier.size(24.dp),
                        tint = AppTheme.colors.brandBlue
                )
            }

            // Price is nullable; without it the column shows only the optional contract icon and
            // the chevron.
            model.price?.let { price ->
                Text(
                        text = price,
                        color = AppTheme.colors.brandBlue,
                        style = AppTheme.typography.text16.medium()
                )
            }

            Icon(
                    painter = painterResource(R.drawable.ic_chevron_list),
                    contentDescription = "",
                    tint = AppTheme.colors.tertiaryText
            )
        }
    }
}

/**
 * Builds the header text with the date and time in bold, joined by the localized "at" word. With
 * the sample model this gives bold "13.4.2018", then the plain separator, then bold "9:34". It is
 * composable because stringResource must be read during composition.
 */
@Composable
private fun formatDate(
        model: HistoryRidesListViewModel.ItemUiModel
) = buildAnnotatedString {

    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
        append(model.shortDate)
    }

    // The surrounding spaces are added here, so the resource string holds only the word itself.
    append(" ${stringResource(R.string.at)} ")

    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
        append(model.time)
    }
}


/**
 * The when has no else branch, so it compiles only while it covers every RideType. Adding a new
 * type forces a matching icon and color to be chosen here.
 */
@Composable
private fun typeIcon(type: RideType) = when (type) {
    RideType.TAXI -> (R.drawable.ic_hail_riding to AppTheme.colors.brandBlue)
    RideType.DELIVERY -> (R.drawable.ic_delivery_icon to AppTheme.colors.teal)
}

/**
 * Renders a single row with the sample model inside the app theme, so AppTheme colors and
 * typography resolve.
 */
@Preview(showBackground = false)
@Composable
private fun RideItemPreview() {
    DrvTheme {
        RideItemView(rideItemMock, {})
    }
}
