package com.norbetra.android.drv.cancel

import com.norbetra.android.drv_open_api.models.DeliveryPickup
import com.norbetra.android.drv_open_api.models.Leg

private const val GENERAL_SCREEN = "generalScreen"

private const val DETAIL_SCREEN = "detailScreen"

private const val CANCEL_CHOOSER_BOTTOM_SHEET = "cancelChooserBottomSheet"


/**
 * The chooser opens only for a delivery pickup flagged showCancelChooser. Every other leg starts
 * on the general screen.
 */
internal fun getStartDest(leg: Leg): String {
    val pickup = leg as? DeliveryPickup

    return if (pickup != null && pickup.showCancelChooser) {
        CANCEL_CHOOSER_BOTTOM_SHEET
    } else GENERAL_SCREEN
}
