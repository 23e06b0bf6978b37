/*
 * Maps driver-search inquiry API models into UI state for the inquiry screen. Delivery and taxi
 * inquiries share the toolbar and stop builders and differ only in the extra header icon and the
 * incentive text. The file also builds the bid list shown to the driver and a default arrival time
 * clamped to the inquiry's allowed range.
 */
package com.nornera.app.norbetra.driver.inquiry.driversearch

import android.content.Context
import com.norbetra.android.basedrv.utils.MoneyFormatter
import com.nornera.app.norbetra.common.util.Plurals
import com.nornera.app.norbetra.common.util.StringTemplate
import com.nornera.app.norbetra.driver.R
import com.norbetra.android.base.utils.PriceRoundingModes
import com.norbetra.android.core.utils.getTintDrawable
import com.norbetra.android.drv_open_api.models.CoordinatesWithDescription
import com.norbetra.android.drv_open_api.models.DeliveryInquiry
import com.norbetra.android.drv_open_api.models.HeaderOrderIndicator
import com.norbetra.android.drv_open_api.models.Inquiry
import com.norbetra.android.drv_open_api.models.InquiryOrdererInfo
import com.norbetra.android.drv_open_api.models.RideType
import com.norbetra.android.drv_open_api.models.RouteEstimate
import com.norbetra.android.drv_open_api.models.TaxiInquiry
import com.norbetra.android.infra.base.components.IconSource
import com.norbetra.android.newride.base.toUi
import kotlin.math.max
import kotlin.math.min

/**
 * Adds a teal-tinted delivery icon to the header indicators and never sets an incentive.
 */
internal fun DeliveryInquiry.toUiModel(context: Context): DriverSearchInquiryViewModel.UiModel {
    val orderer = deliveryOrder.orderer
    val indicators = deliveryOrder.headerIndicators
    val deliveryIcon = context.getTintDrawable(R.drawable.ic_delivery_icon, R.color.teal)

    val commonRideData = orderer.toToolbarData(indicators, IconSource.Drawable(deliveryIcon))

    // The drop-off count drives the stops label, which appears only when it exceeds one.
    val stopsData = inquiry.toInquiryStops(deliveryOrder.dropOffCount)

    return DriverSearchInquiryViewModel.UiModel(
        toolbarData = commonRideData,
        rideType = RideType.DELIVERY,
        stops = stopsData,
        incentive = null
    )
}

internal fun TaxiInquiry.toUiModel(moneyFormatter: MoneyFormatter): DriverSearchInquiryViewModel.UiModel {
    val orderer = taxiOrder.orderer
    val indicators = taxiOrder.headerIndicators

    val commonRideData = orderer.toToolbarData(indicators, null)
    
    val stopsData = inquiry.toInquiryStops(taxiOrder.destinationCount)

    // With no incentive on the order this stays null. Otherwise the amount is formatted rounded,
    // with currency, into the R.string.incentive template.
    val incentiveStringTemplate = taxiOrder.incentive?.let {
        val moneyString = moneyFormatter.formatPrice(
            it.amount,
            it.ccy,
            true,
            PriceRoundingModes.ROUNDED
        )
        StringTemplate(R.string.incentive, listOf(moneyString))
    }

    return DriverSearchInquiryViewModel.UiModel(
        toolbarData = commonRideData,
        rideType = RideType.TAXI,
        stops = stopsData,
        incentive = incentiveStringTemplate
    )
}


private fun InquiryOrdererInfo.toToolbarData(indicators: List<HeaderOrderIndicator>, additionalIcon: IconSource?): InquiryToolbarData =
    InquiryToolbarData(
        icon = icon,
        name = name,
        rating = rating,
        rideIndicators = indicators.toUi(additionalIcon = additionalIcon)
    )

/**
 * The distance and duration estimates become "km/min" templates, and the pickup and destination
 * descriptions are split into two lines. With stopsCount 0 or 1 no plural is produced, while 3
 * gives Plurals(stops_argI, 3). A missing destination shows an empty first line and a null second
 * line.
 */
private fun Inquiry.toInquiryStops(stopsCount: Int): InquiryStops = InquiryStops(
    arrivalEstimate = arrivalEstimate.toStringTemplate(),
    pickupFirstLine = pickup.getAddressFirstLine(),
    pickupSecondLine = pickup.getAddressSecondLine(),
    rideEstimate = rideEstimate.toStringTemplate(),
    stopsCount = stopsCount.takeIf { it > 1 }?.let { Plurals(R.plurals.stops_argI, it) },
    destinationFirstLine = destination?.getAddressFirstLine() ?: "",
    destinationSecondLine = destination?.getAddressSecondLine()
)

private const val INITIAL_DISABLED_BIDS_DURATION_MS = 500L

/**
 * When allBidsDisabled is set, every bid is copied with disabled = true. An emergency inquiry
 * shows only the first bid, and first() throws if the list is empty.
 */
fun Inquiry.toBids(allBidsDisabled: Boolean): Bids {
    val list = if (allBidsDisabled) bids.map { bid -> bid.copy(disabled = true) } else bids
    return if (emergency) {
        Bids.Emergency(list.first())
    } else {
        Bids.Normal(list)
    }
}

// description is expected as "street, city"
private fun CoordinatesWithDescription.getAddressParts() = description.split(",", limit = 2).map(String::trim)
/**
 * The split happens at the first comma only, so "Main St 5, Springfield, North" gives "Main St 5"
 * and "Springfield, North". With no comma, the second line is null.
 */
private fun CoordinatesWithDescription.getAddressFirstLine() = getAddressParts()[0]
private fun CoordinatesWithDescription.getAddressSecondLine() = getAddressParts().getOrNull(1)

/**
 * Metres become kilometres with one decimal and the duration becomes whole minutes, truncated:
 * 12345 m and 17.5 min give "12.3" and "17". format uses the default locale, so the decimal
 * separator may differ.
 */
private fun RouteEstimate.toStringTemplate() = StringTemplate("%s/%s", listOf(
    "%.1f".format(distance.toDouble() / 1000), // value is in m and we have km
    "%d".format(duration.toMinutes())
))

/**
 * Clamps the estimate into [minArrival, maxArrival] in minutes. An estimate of 3 with min 5 and
 * max 20 gives 5, and 25 gives 20. If minArrival exceeds maxArrival, maxArrival wins.
 */
fun Inquiry.getDefaultArrivalTime(): Long = min(
    a = max(arrivalEstimate.duration.toMinutes(), minArrival.toMinutes()),
    b = maxArrival.toMinutes()
)
