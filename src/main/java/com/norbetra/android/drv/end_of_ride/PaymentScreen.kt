/*
 * Screen entry that opens PaymentFragment with the wrapped finishing info, which
 * InitEndOfRideUseCase chooses for FinishingEndOfRideInfo.
 */
package com.norbetra.android.drv.end_of_ride

import com.norbetra.android.basedrv.parcelable.FinishingEndOfRideInfoWrapper
import com.norbetra.android.drv.end_of_ride.screens.PaymentFragment

internal data class PaymentScreen(
    override val params: FinishingEndOfRideInfoWrapper,
) : EndOfRideScreen(
    PaymentFragment::class
)
