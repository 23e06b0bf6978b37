/*
 * Renders the detail of a past ride as one scrolling list: an optional payment section, optional
 * collect-on-delivery rows, a status item, one row per stop and an optional receipt button.
 * HistoryRidesDetailScreen reads everything from the contract's uiModel and hands each part to the
 * smaller composables here. PaymentSection and CollectOnDeliverySection both put a Heading above
 * PaymentRow lines. Stop lays out one address with up to two right-aligned texts in a
 * ConstraintLayout. The preview functions build fixed sample data and wrap each piece in DrvTheme.
 */
package com.norbetra.android.drv.features.history.detail

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.norbetra.android.base.utils.Space
import com.norbetra.android.drv.base.theme.DrvTheme
import com.norbetra.android.drv.features.R
import com.norbetra.android.drv.features.history.detail.HistoryRidesDetailScreenContract.ButtonData
import com.norbetra.android.drv.features.history.detail.HistoryRidesDetailScreenContract.PaymentRowData
import com.norbetra.android.drv.features.history.detail.HistoryRidesDetailScreenContract.StopData
import com.norbetra.android.drv.features.history.detail.HistoryRidesDetailScreenContract.UiModel
import com.norbetra.android.drv_open_api.models.HistoryRideStatus
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.medium
import com.norbetra.android.utils.DayNightPreview

/**
 * Sections are emitted in a fixed order, and each nullable part of the model is skipped entirely
 * when null, so a ride with no payment, no cash-on-delivery and no receipt shows only the status
 * item and the stops; the list padding has no top inset.
 */
@Composable
fun HistoryRidesDetailScreen(contract: HistoryRidesDetailScreenContract) {
    val uiModel = contract.uiModel
    LazyColumn(
        contentPadding = PaddingValues(
            start = 16.dp,
            end = 16.dp,
            bottom = 16.dp,
        ),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // A null payment adds no item at all rather than an empty section with just a heading.
        uiModel.payment?.let {
            item {
                PaymentSection(it)
            }
        }

        // Only null skips this section; an empty list would still add an item and draw the heading
        // with no rows under it.
        uiModel.collectOnDelivery?.let {
            item {
                CollectOnDeliverySection(it)
            }
        }

        // Unlike the other sections, the status item is always added and receives the whole model
        // rather than a single field.
        item {
            statusItem(uiModel)
        }

        // Each stop's label is its lazy-list key, and LazyColumn requires keys to be unique, so
        // two stops with the same label would make the list fail.
        items(uiModel.stops, key = { it.label }) {
            Stop(it)
        }

        // receiptUrl is a ButtonData holding both a url and a title resource; the contract is
        // passed along with it.
        uiModel.receiptUrl?.let {
            item {
                receiptButton(receiptUrl = it, contract = contract)
            }
        }
    }
}

/**
 * The sample model fills every optional part, so this preview shows all five sections at once,
 * with a cancelled status.
 */
@DayNightPreview
@Composable
private fun HistoryRidesDetailScreenPreview() {
    DrvTheme {
        HistoryRidesDetailScreen(
            object : HistoryRidesDetailScreenContract {
                override val uiModel: UiModel =
                    UiModel(
                        payment =
                            PaymentRowData(
                                title = R.string.paid_via_app,
                                price = "163,00 Kc",
                                isBold = true,
                            ),
                        collectOnDelivery =
                            listOf(
                                PaymentRowData(
                                    title = R.string.ride_cod_by_cash,
                                    price = "6 000,00 Kc",
                                    isBold = false,
                                ),
                                PaymentRowData(
                                    title = R.string.ride_cod_total,
                                    price = "6 000,00 Kc",
                                    isBold = true,
                                ),
                            ),
                        status = HistoryRideStatus.CANCELLED,
                        stops =
                            listOf(
                                StopData(
                                    label = "1",
                                    title = "Ukázková 1",
                                    subtitle = "186 00 Praha 8",
                                    secondEnd = R.string.ride_stops_by_card,
                                    firstEnd = "250 Kč",
                                ),
                                StopData(
                                    label = "2",
                                    title = "Vzorové náměstí 12/3",
                                    subtitle = "120 00 Praha 2",
                                    firstEnd = null,
                                    secondEnd = null,
                                ),
                                StopData(
                                    label = "3",
                                    title = "Vzorové náměstí 12/3",
                                    subtitle = "120 00 Praha 2",
                                    firstEnd = "21:40",
                                    secondEnd = null,
                                ),
                            ),
                        receiptUrl =
                            ButtonData(
                                url = "https://www.seznam.cz",
                                title = R.string.show_confirmation_of_delivery,
                            ),
                    )

                // Left empty, so tapping the receipt button in the preview has no effect.
                override fun showReceipt(
                    context: Context,
                    url: String,
                ) {
                }
            },
        )
    }
}

/**
 * The payment section is always exactly one row under its heading.
 */
@Composable
internal fun PaymentSection(data: PaymentRowData) {
    Column {
        Heading(icon = R.drawable.ic_dollar, title = R.string.ride_payment)
        PaymentRow(data)
    }
}

/**
 * Each entry becomes its own row, in list order, all under a single heading.
 */
@Composable
internal fun CollectOnDeliverySection(collectOnDelivery: List<PaymentRowData>) {
    Column {
        Heading(icon = R.drawable.ic_borderless_cashless, title = R.string.collect_on_delivery)
        collectOnDelivery.forEach {
            PaymentRow(data = it)
        }
    }
}

/**
 * The title is pinned to the left and the price to the right; aligning to the bottom keeps both
 * texts on a common bottom line when the price uses the larger bold style.
 */
@Composable
internal fun PaymentRow(data: PaymentRowData) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Bottom,
    ) {
        Text(
            text = stringResource(data.title),
            style = AppTheme.typography.text16,
            color = AppTheme.colors.primaryText,
        )

        Text(
            text = data.price,
            style =
                if (data.isBold) {
                    AppTheme.typography.text20.medium
                } else {
                    AppTheme.typography.text16
                },
            color = AppTheme.colors.primaryText,
        )
    }
}

/**
 * The price uses a non-breaking space, so the amount and the currency cannot be split across two
 * lines.
 */
@DayNightPreview
@Composable
private fun PriceRowPreview() {
    DrvTheme {
        Column {
            PaymentSection(
                data =
                    PaymentRowData(
                        title = R.string.paid_via_app,
                        price = "163,00\u00A0Kč",
                        isBold = true,
                    ),
            )
        }
    }
}

/**
 * The label sits in a 48dp rounded box at the left, and the title and subtitle start 24dp after
 * it. The first end text is pinned to the top right, and the second end text sits under it.
 */
@Composable
internal fun Stop(stop: StopData) {
    ConstraintLayout(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // References for both end texts are created even when those texts are not shown; the title
        // and subtitle link to them only when the matching value is non-null.
        val (number, title, subtitle, firstEnd, secondEnd) = createRefs()

        Text(
            modifier = Modifier
                .width(48.dp)
                .background(AppTheme.colors.surface0, RoundedCornerShape(8.dp))
                .padding(vertical = 12.dp)
                .constrainAs(number) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                },
            text = stop.label,
            style = AppTheme.typography.text14.medium,
            color = AppTheme.colors.primaryText,
            textAlign = TextAlign.Center,
        )

        Text(
            modifier = Modifier.constrainAs(title) {
                top.linkTo(parent.top)
                start.linkTo(number.end, 24.dp)
                // The title's end is bounded by the first end text's start, so a long address
                // cannot run under the amount; without that text, by the row's end.
                end.linkTo(if (stop.firstEnd != null) firstEnd.start else parent.end)
                // fillToConstraints makes the width equal to the span between the start and end
                // links, so a long title wraps within that span instead of measuring to its own
                // length.
                width = Dimension.fillToConstraints
            },
            text = stop.title,
            style = AppTheme.typography.text16,
            color = AppTheme.colors.primaryText,
        )

        Text(
            modifier = Modifier.constrainAs(subtitle) {
                top.linkTo(title.bottom)
                // Linking the subtitle's bottom to the parent's bottom makes the subtitle set the
                // lower edge of the row beneath the title.
                bottom.linkTo(parent.bottom)
                start.linkTo(number.end, 24.dp)
                // Same rule as the title, but tied to the second end text, so a subtitle only
                // narrows when a payment-method note is shown beside it.
                end.linkTo(if (stop.secondEnd != null) secondEnd.start else parent.end)
                width = Dimension.fillToConstraints
            },
            text = stop.subtitle,
            style = AppTheme.typography.text14,
            color = AppTheme.colors.secondaryText,
        )

        stop.firstEnd?.let {
            Text(
                modifier = Modifier.constrainAs(firstEnd) {
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                },
                text = it,
                style = AppTheme.typography.text16,
                color = AppTheme.colors.primaryText,
            )
        }

        stop.secondEnd?.let {
            Text(
                modifier = Modifier.constrainAs(secondEnd) {
                    end.linkTo(parent.end)
                    // Anchored under the first end text's reference, so the two right-hand texts
                    // stack in the same order as the title and subtitle.
                    top.linkTo(firstEnd.bottom)
                },
                text = stringResource(it),
                style = AppTheme.typography.text14,
                color = AppTheme.colors.secondaryText,
            )
        }
    }
}

/**
 * Covers the three layouts of the end column: both texts, neither, and only the first one.
 */
@DayNightPreview
@Composable
private fun StopPreview() {
    DrvTheme {
        Column {
            Stop(
                StopData(
                    label = "1",
                    title = "Ukázková 1",
                    subtitle = "186 00 Praha 8",
                    firstEnd = "250 Kč",
                    secondEnd = R.string.ride_stops_by_card,
                ),
            )

            Stop(
                StopData(
                    label = "2",
                    title = "Vzorové náměstí 12/3",
                    subtitle = "120 00 Praha 2",
                    firstEnd = null,
                    secondEnd = null,
                ),
            )

            Stop(
                StopData(
                    label = "3",
                    title = "Vzorové náměstí 12/3",
                    subtitle = "120 00 Praha 2",
                    firstEnd = "21:40",
                    secondEnd = null,
                ),
            )
        }
    }
}

/**
 * Draws an icon and a title in the branded colour over a thick underline; the optional end slot is
 * placed at the far right of the row.
 */
@Composable
internal fun Heading(
    icon: Int,
    title: Int,
    end: (@Composable () -> Unit)? = null,
) {
    val color = AppTheme.colors.brandedText
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(top = 20.dp, bottom = 8.dp)
                .drawBehind {
                    // Underline drawn at the bottom edge of the padded area
                    val stroke = 4.dp.toPx()
                    // The 4dp stroke is centred half a stroke above the bottom, so its lower edge
                    // touches the bottom of the drawn area. At 3x density the stroke is 12px and y
                    // = height - 6px. The outer 8dp bottom padding lies below the line, and the
                    // inner 8dp padding separates the line from the content.
                    val y = size.height - stroke / 2
                    drawLine(
                        color = color,
                        start = Offset(0f, y),
                        end = Offset(size.width, y),
                        strokeWidth = stroke,
                    )
                }.padding(bottom = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A 4dp gap comes before the icon, and another between the icon and the title.
        Space(minWidth = 4.dp)
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(size = 24.dp),
            tint = color,
        )

        Space(minWidth = 4.dp)
        // weight(1f) gives the title all remaining width, which pushes any end content to the
        // right edge and lets a long title wrap before it reaches that content.
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(title),
            style = AppTheme.typography.text16.medium,
            color = color,
        )

        // With no end content, nothing is added and the weighted title simply runs to the row's
        // end.
        end?.invoke()
    }
}

/**
 * Shows the heading with three different icon and title pairs, stacked, to compare their spacing
 * and underline.
 */
@DayNightPreview
@Composable
private fun HeadingPreview() {
    DrvTheme {
        Column {
            Heading(icon = R.drawable.ic_dollar, title = R.string.ride_payment)
            Heading(icon = R.drawable.ic_borderless_cashless, title = R.string.collect_on_delivery)
            Heading(icon = R.drawable.ic_borderless_payment_via_app, title = R.string.paid_via_app)
        }
    }
}
