/*
 * Maps a leg to a DialogScreen that opens InstructionsFragment. Pickup and drop-off legs supply
 * Params made from their details (converted with toWrapper) and their delivery kind. Any other leg
 * type gives a null value.
 */
@file:JvmName("InstructionsFragmentKt")

package com.norbetra.android.newride.taxi

import com.norbetra.android.basedrv.parcelable.toWrapper
import com.norbetra.android.core.navigation.DialogScreen
import com.norbetra.android.drv_open_api.models.DeliveryDropOff
import com.norbetra.android.drv_open_api.models.DeliveryPickup
import com.norbetra.android.drv_open_api.models.Leg
import com.norbetra.android.newride.api.deliveryKind
import com.norbetra.android.newride.taxi.InstructionsFragment.Params

internal fun createInstructionsScreen(leg: Leg): DialogScreen = DialogScreen(
    fragment = InstructionsFragment::class,
    value = when (leg) {
        is DeliveryPickup -> Params(
            legDetails = leg.details.toWrapper(),
            deliveryKind = leg.deliveryKind,
        )
        is DeliveryDropOff -> Params(
            legDetails = leg.details.toWrapper(),
            deliveryKind = leg.deliveryKind,
        )
        else -> null
    }
)
