/*
 * Renders the body of a bottom sheet for one scheduled auction. From top to bottom it shows an
 * optional back arrow, a header, the formatted auction time, then payment and stops, and special
 * requests when there are any. ScheduledAuctionDetailBottomSheet builds the single Column and
 * passes its ColumnScope to the private section composables, so their children land directly in
 * that Column. CategoryRow draws the shared section heading with a thick brand-blue divider. All
 * displayed data comes from the ScheduledAuctionDetail, and only the time text comes from the
 * contract.
 */
package com.norbetra.android.drv.scheduled_auctions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.norbetra.android.base.utils.Space
import com.norbetra.android.drv.base.theme.DrvTheme
import com.norbetra.android.drv_open_api.models.PassengerPaymentType
import com.norbetra.android.drv_open_api.models.ScheduledAuctionDetail
import com.norbetra.android.drv_open_api.models.SpecialRequest
import com.norbetra.android.infra.base.components.IconSource
import com.norbetra.android.infra.base.components.SmartIconView
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.medium
import com.norbetra.android.utils.DayNightPreview

/**
 * canGoBack controls the top arrow and is also handed to the header together with onBack; the
 * contract is used here only to format the auction time.
 */
@Composable
internal fun ScheduledAuctionDetailBottomSheet(
    detail: ScheduledAuctionDetail,
    contract: ScheduledAuctionDetailContract,
    canGoBack: Boolean,
    onBack: () -> Unit,
) {
    Column(
        Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(AppTheme.colors.surface1)
            .padding(horizontal = 16.dp, vertical = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // When canGoBack is false no arrow is drawn, and the sheet starts with the 8 dp space.
        if (canGoBack) {
            NavigateBackIcon(onBack, R.drawable.baseline_arrow_back_24dp)
        }

        Space(8.dp)
        ScheduledAuctionsHeader(
            iconUrl = detail.marker.iconUrl,
            R.string.preorder_scheduled_ride_title,
            R.string.preorder_scheduled_ride_description,
            canGoBack,
            onBack
        )

        Space(20.dp)
        // The time string is built entirely by the contract, here called with lowercase = false,
        // so this composable has no time formatting of its own.
        AuctionAtWidget(contract.formatTime(detail, lowercase = false))

        Divider(Modifier.padding(vertical = 16.dp), AppTheme.colors.lightAccent)
        // Passing this gives the helpers the Column's scope, which they use for scope.Space; the
        // rest of what they emit also goes straight into this Column.
        PaymentRow(this, detail)

        StopsRow(this, detail)

        val specialRequests = detail.specialRequests
        // An empty list drops the whole section, heading included.
        if (specialRequests.isNotEmpty()) {
            SpecialRequestsRow(this, specialRequests)
        }
    }
}

/**
 * Shows the section heading, then one row with the payment-type label on the left and the amount
 * on the right, pushed apart by SpaceBetween.
 */
@Composable
private fun PaymentRow(scope: ColumnScope, detail: ScheduledAuctionDetail) {
    CategoryRow(scope, R.drawable.ic_payment, R.string.ride_payment)
    Row(
        Modifier
            .padding(vertical = 4.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            stringResource(
                when (detail.payment?.type) {
                    PassengerPaymentType.CASH -> R.string.paid_in_cash
                    PassengerPaymentType.CARD_TERMINAL -> R.string.paid_by_card_in_car
                    PassengerPaymentType.BY_APP -> R.string.paid_via_app
                    else -> R.string.preorder_null_field
                }
            ),
            color = AppTheme.colors.primaryText,
            style = AppTheme.typography.text16
        )
        // Amounts are cut to whole numbers by toInt, not rounded. For example, min 12.9, max 20.5
        // and ccy EUR give "12 - 20 EUR". With no max the text is "12 EUR". A null payment leaves
        // the string empty, so the right-hand text is blank.
        val text = buildString {
            detail.payment?.let { payment ->
                append(payment.amount.min.toInt())
                payment.amount.max?.let { append(" - ${it.toInt()}") }
                append(" ${payment.amount.ccy}")
            }
        }
        Text(
            text = text,
            color = AppTheme.colors.primaryText,
            style = AppTheme.typography.text16.medium(),
        )
    }
    scope.Space(8.dp)
}

/**
 * Has a heading without an icon, then one row per request with a 24 dp URL-loaded icon tinted in
 * primary text colour, followed by the label.
 */
@Composable
private fun SpecialRequestsRow(scope: ColumnScope, requests: List<SpecialRequest>) {
    CategoryRow(scope, null, R.string.preorder_special_requests)
    LazyColumn {
        items(requests) {
            Row(
                Modifier.padding(vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                SmartIconView(
                    IconSource.Url(it.imageUrl),
                    tint = AppTheme.colors.primaryText,
                    modifier = Modifier.size(24.dp),
                )
                Space(16.dp)
                Text(
                    text = it.label,
                    color = AppTheme.colors.primaryText,
                    style = AppTheme.typography.text16
                )
            }
        }
    }
}

/**
 * Only the pickup and the last stop are drawn. The pickup block appears only when pickup is
 * non-null, while the last stop is always shown.
 */
@Composable
private fun StopsRow(scope: ColumnScope, detail: ScheduledAuctionDetail) {
    CategoryRow(scope, R.drawable.ic_multiple_stops, R.string.ride_stops)
    if (detail.pickup != null) {
        StopRow(
            scope,
            R.string.common_taxi_pickup,
            detail.pickup!!.label,
            detail.pickup!!.title,
            detail.pickup!!.subtitle
        )
    }

    StopRow(
        scope,
        R.string.preorder_last_stop,
        detail.lastStop.label,
        detail.lastStop.title,
        detail.lastStop.subtitle
    )
}

/**
 * title is a string resource id shown as a caption. Below it, place sits in a rounded lightAccent
 * badge next to a column with name above address.
 */
@Composable
private fun StopRow(
    scope: ColumnScope,
    title: Int,
    place: String,
    name: String,
    address: String
) {
    Text(
        stringResource(title),
        color = AppTheme.colors.secondaryText,
        style = AppTheme.typography.text16
    )
    scope.Space(8.dp)
    Row(
        Modifier.padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Box(
            Modifier.background(
                AppTheme.colors.lightAccent,
                RoundedCornerShape(8.dp)
            ),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = place,
                modifier = Modifier.padding(12.dp),
                color = AppTheme.colors.primaryText,
                style = AppTheme.typography.text14.medium()
            )
        }
        Space(12.dp)
        Column(
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = name,
                color = AppTheme.colors.primaryText,
                style = AppTheme.typography.text16
            )
            Text(
                text = address,
                color = AppTheme.colors.secondaryText,
                style = AppTheme.typography.text14
            )
        }
    }

}

/**
 * When icon is null, both the icon and its 4 dp gap are left out, so the title starts flush left.
 * The divider below is 4 dp thick in brand blue.
 */
@Composable
private fun CategoryRow(
    scope: ColumnScope,
    icon: Int?,
    title: Int
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        if (icon != null) {
            // The content description is the same fixed English text for every category.
            Icon(
                painterResource(icon),
                contentDescription = "Category row icon",
                tint = AppTheme.colors.brandBlue
            )
            Space(4.dp)
        }

        Text(
            text = stringResource(title),
            color = AppTheme.colors.brandedText,
            style = AppTheme.typography.text16.medium()
        )
    }
    Divider(
        Modifier.padding(vertical = 8.dp),
        AppTheme.colors.brandBlue,
        4.dp
    )
}

/**
 * Uses sample detail and contract data with a no-op back action; canGoBack is false, so the arrow
 * is not shown.
 */
@DayNightPreview
@Composable
private fun Preview() {
    DrvTheme {
        ScheduledAuctionDetailBottomSheet(
            ScheduledAuctionDetailPreview,
            previewContract,
            canGoBack = false
        ) {}
    }
}
