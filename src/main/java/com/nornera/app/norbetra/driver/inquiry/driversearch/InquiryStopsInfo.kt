/*
 * Fills a stops layout from InquiryStops, resolving templates and plurals with the root view's
 * context. The optional stop count and destination description go through showText, while
 * pickupDescription is assigned directly even when null.
 */
package com.nornera.app.norbetra.driver.inquiry.driversearch

import com.nornera.app.norbetra.driver.databinding.InquiryStopsLayoutBinding
import com.norbetra.android.core.utils.showText

fun InquiryStopsLayoutBinding.setData(stops: InquiryStops) {
    root.context.let { context ->

        arrivalDistance.text = stops.arrivalEstimate.getString(context)

        pickupTitle.text = stops.pickupFirstLine
        pickupDescription.text = stops.pickupSecondLine
        stopsCount.showText(stops.stopsCount?.getString(context))
        rideDistanceAndDuration.text = stops.rideEstimate.getString(context)
        destinationTitle.text = stops.destinationFirstLine
        destinationDescription.showText(stops.destinationSecondLine)
    }
}
