/*
 * Renders the alert list from the contract's paged flow and unread count. The count drives the
 * toolbar title through ChangeTitle. Paging items drive a LazyColumn where each row shows an
 * AlertView followed by a divider. pagingLoadState adds the load, empty and retry states at the
 * end. Clicks go back to the contract with the alert id.
 */
package com.norbetra.android.drv.features.alerts.list

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey

import com.norbetra.android.basedrv.utils.pagingLoadState
import com.norbetra.android.core.navigation.ChangeTitle
import com.norbetra.android.drv.base.theme.DrvTheme
import com.norbetra.android.drv.features.R
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.medium
import com.norbetra.android.infra.base.utils.testTagListItem
import com.norbetra.android.utils.DayNightPreview

/**
 * The alerts list: one row per alert, loaded page by page; a click opens the alert detail. The
 * toolbar title shows the number of unread alerts, when there are any.
 */
@Composable
internal fun AlertsListView(
    contract: AlertsListContract,
    title: ChangeTitle,
) {
    // The string is resolved during composition because the effect's coroutine can't call
    // stringResource.
    val titleText = stringResource(R.string.alerts_title)
    val unreadCount by contract.unreadCount.collectAsState()
    // Keyed on both the text and the count, so the title is sent again whenever either changes. If
    // the title were "Alerts", 3 unread gives "Alerts (3)" and 0 gives "Alerts".
    LaunchedEffect(titleText, unreadCount) {
        title.changeTitle(if (unreadCount > 0) "$titleText ($unreadCount)" else titleText)
    }

    // Collecting here ties the paging flow to this composition; itemCount includes placeholders
    // for pages not loaded yet.
    val items = contract.alerts.collectAsLazyPagingItems()
    val emptyText = stringResource(R.string.alerts_no_alerts)

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.surface1),
    ) {
        // Keys come from the alert id, so a row's state follows its alert when pages load or items
        // move.
        items(
            count = items.itemCount,
            key = items.itemKey { it.id },
        ) { index ->
            // A null entry is a placeholder for a page not loaded yet; only the divider shows.
            items[index]?.let { item ->
                AlertView(index, item = item, onClick = { contract.onClick(item.id) })
            }
            // A divider follows every entry, placeholders included, so the list does not jump as
            // pages arrive.
            Divider(color = AppTheme.colors.surface0, thickness = 1.dp)
        }

        // The lambda lets pagingLoadState retry failed page loads through the paging items.
        pagingLoadState(items, emptyText) {
            items.retry()
        }
    }
}

/**
 * One alert row: date and time above the title; an unread alert has a dot and a medium title.
 * [index] is the row's position, used for its test tag.
 */
@Composable
internal fun AlertView(
    index: Int,
    item: AlertsListContract.AlertItem,
    onClick: () -> Unit,
) {
    // clickable comes before padding, so the touch area and ripple cover the padded area too.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .testTagListItem("alert_$index")
            .clickable { onClick() }
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the text take the free width and keeps the unread dot at the row's end.
        Column(modifier = Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.Bottom) {
                Text(
                    item.date,
                    color = AppTheme.colors.primaryText,
                    style = AppTheme.typography.text14.medium(),
                )
                Spacer(Modifier.width(8.dp))
                Text(
                    item.time,
                    color = AppTheme.colors.secondaryText,
                    style = AppTheme.typography.text14,
                )
            }
            Spacer(Modifier.height(4.dp))
            Text(
                item.title,
                color = AppTheme.colors.primaryText,
                style = if (item.read) AppTheme.typography.text16 else AppTheme.typography.text16.medium(),
            )
        }
        // The dot and its spacer exist only for unread alerts, so read rows get the full width for
        // text.
        if (!item.read) {
            Spacer(Modifier.width(8.dp))
            Box(
                modifier = Modifier
                    .size(8.dp)
                    .background(AppTheme.colors.brandBlue, CircleShape),
            )
        }
    }
}

@DayNightPreview
@Composable
private fun AlertViewPreview() {
    DrvTheme {
        ComposableSingletonsAlertsListViewKt.lambda_1()
    }
}
