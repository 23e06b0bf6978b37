/*
 * Maps a HistoryRide into the screen's UiModel. Prices are formatted with MoneyFormatter, times
 * with DateTimeFormatter, and payment kinds become string resource ids. Output branches on whether
 * the ride is a Delivery or a Taxi, which decides its stops, collect-on-delivery rows and receipt
 * button; any other subtype gets no stops, no such rows and no button.
 */
package com.norbetra.android.drv.features.history.detail

import com.nornera.app.norbetra.common.util.DateTimeFormatter
import com.norbetra.android.basedrv.utils.MoneyFormatter
import com.norbetra.android.drv.features.R
import com.norbetra.android.drv.features.history.detail.HistoryRidesDetailScreenContract.ButtonData
import com.norbetra.android.drv.features.history.detail.HistoryRidesDetailScreenContract.PaymentRowData
import com.norbetra.android.drv.features.history.detail.HistoryRidesDetailScreenContract.StopData
import com.norbetra.android.drv.features.history.detail.HistoryRidesDetailScreenContract.UiModel
import com.norbetra.android.drv_open_api.models.Delivery
import com.norbetra.android.drv_open_api.models.DeliveryHistoryRideStop
import com.norbetra.android.drv_open_api.models.DeliveryPaymentType
import com.norbetra.android.drv_open_api.models.HistoryRide
import com.norbetra.android.drv_open_api.models.HistoryRideCollectOnDelivery
import com.norbetra.android.drv_open_api.models.PassengerPaymentType
import com.norbetra.android.drv_open_api.models.Taxi
import com.norbetra.android.drv_open_api.models.TaxiHistoryRideStop

/**
 * collectOnDelivery is null for non-Delivery rides, and receiptUrl is null whenever the matching
 * URL is missing, so the screen hides those sections.
 */
internal fun HistoryRide.toUiModel(
    moneyFormatter: MoneyFormatter,
    dateTimeFormatter: DateTimeFormatter
): UiModel =
    UiModel(
        payment = toUiPayment(moneyFormatter),
        collectOnDelivery = (this as? Delivery)?.collectOnDelivery?.toUiCollectOnDelivery(moneyFormatter),
        status = status,
        stops = toUiStops(dateTimeFormatter, moneyFormatter),
        receiptUrl = when (val ride = this) {
            is Delivery -> ride.rideConfirmationUrl?.let {
                ButtonData(it, R.string.show_confirmation_of_delivery)
            }
            is Taxi -> ride.confirmationOfTransportUrl?.let {
                ButtonData(it, R.string.show_confirmation_of_transport)
            }
            else -> null
        }
    )

/**
 * Returns null when price is null, so no payment row is shown; the when has no else branch, so a
 * new PassengerPaymentType value needs a branch here.
 */
private fun HistoryRide.toUiPayment(moneyFormatter: MoneyFormatter): PaymentRowData? =
    this.price?.let {
        val paidText = when (this.paymentType) {
            PassengerPaymentType.BY_APP -> R.string.paid_via_app
            PassengerPaymentType.CASH -> R.string.paid_in_cash
            PassengerPaymentType.CARD_TERMINAL -> R.string.paid_by_card_in_car
        }
        PaymentRowData(
            title = paidText,
            price = moneyFormatter.formatPrice(it),
            isBold = true
        )
    }

/**
 * Rows keep a fixed order of card, cash, then the bold total, which is always present; for example
 * app null and cash set gives two rows, cash then total.
 */
private fun HistoryRideCollectOnDelivery.toUiCollectOnDelivery(
    moneyFormatter: MoneyFormatter
): List<PaymentRowData> =
    listOfNotNull(
        this.app?.let {
            PaymentRowData(
                title = R.string.ride_cod_by_card,
                price = moneyFormatter.formatPrice(it),
                isBold = false
            )
        },
        this.cash?.let {
            PaymentRowData(
                title = R.string.ride_cod_by_cash,
                price = moneyFormatter.formatPrice(it),
                isBold = false
            )
        },
        PaymentRowData(
            title = R.string.ride_cod_total,
            price = moneyFormatter.formatPrice(this.total),
            isBold = true
        )
    )

/**
 * Taxi stops carry a finish time, while Delivery stops carry a collect-on-delivery amount and
 * payment label.
 */
private fun HistoryRide.toUiStops(
    dateTimeFormatter: DateTimeFormatter,
    moneyFormatter: MoneyFormatter
): List<StopData> =
    when (this) {
        is Taxi -> stops.map { it.toUiStop(dateTimeFormatter) }
        is Delivery -> stops.map { it.toUiStop(moneyFormatter) }
        else -> emptyList()
    }

/**
 * firstEnd is null until the stop has finishedAt, and secondEnd is always empty for taxi stops.
 */
private fun TaxiHistoryRideStop.toUiStop(formatter: DateTimeFormatter): StopData =
    StopData(
        label = label,
        title = title,
        subtitle = subtitle,
        firstEnd = finishedAt?.let { formatter.formatTime(it) },
        secondEnd = null
    )

/**
 * A stop without collectOnDelivery gets both ends null; a NONE payment type leaves only secondEnd
 * null.
 */
private fun DeliveryHistoryRideStop.toUiStop(formatter: MoneyFormatter): StopData =
    StopData(
        label = label,
        title = title,
        subtitle = subtitle,
        firstEnd = collectOnDelivery?.price?.let { formatter.formatPrice(it) },
        secondEnd = collectOnDelivery?.paymentType?.let { it.getText() }
    )

/**
 * NONE maps to null so that no payment label is drawn for that stop.
 */
private fun DeliveryPaymentType.getText(): Int? =
    when (this) {
        DeliveryPaymentType.BY_APP -> R.string.ride_stops_by_card
        DeliveryPaymentType.CASH -> R.string.ride_stops_by_cash
        DeliveryPaymentType.NONE -> null
    }
