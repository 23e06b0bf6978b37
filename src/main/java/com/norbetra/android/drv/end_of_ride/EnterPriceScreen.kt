/*
 * Screen for entering the ride price in EditableRidePriceFragment, carrying the payment-required
 * end-of-ride info as its params.
 */
package com.norbetra.android.drv.end_of_ride

import com.norbetra.android.basedrv.parcelable.PaymentRequiredEndOfRideInfoWrapper
import com.norbetra.android.drv.end_of_ride.screens.EditableRidePriceFragment

data class EnterPriceScreen(
	override val params: PaymentRequiredEndOfRideInfoWrapper,
) : EndOfRideScreen(EditableRidePriceFragment::class)
