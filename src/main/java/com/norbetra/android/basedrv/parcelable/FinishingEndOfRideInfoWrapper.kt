/*
 * Carries a FinishingEndOfRideInfo model through Android parcels. toWrapper copies the model into
 * a Parcelize data class and replaces each nested model field with its wrapper. toSource rebuilds
 * the model by unwrapping those fields. Payment type and payment state are passed through as they
 * are, with no wrapper.
 */
package com.norbetra.android.basedrv.parcelable

import android.os.Parcelable
import com.norbetra.android.drv_open_api.models.FinishingEndOfRideInfo
import com.norbetra.android.drv_open_api.models.PassengerPaymentType
import com.norbetra.android.drv_open_api.models.PaymentState
import kotlinx.parcelize.Parcelize

@Parcelize
data class FinishingEndOfRideInfoWrapper(
    private val estimatedPrice: MoneyWrapper,
    private val paymentType: PassengerPaymentType,
    private val customerPrice: MoneyWrapper?,
    private val paymentState: PaymentState?,
    private val qrCode: Base64ContentWrapper?,
    private val ratingInfo: RatingInfoWrapper?,
) : Parcelable {

    /**
     * Only estimatedPrice is converted unconditionally. Each nullable field that is null stays
     * null, because the safe call skips its conversion.
     */
    fun toSource(): FinishingEndOfRideInfo = FinishingEndOfRideInfo(
        estimatedPrice = estimatedPrice.toSource(),
        paymentType = paymentType,
        customerPrice = customerPrice?.toSource(),
        paymentState = paymentState,
        qrCode = qrCode?.toSource(),
        ratingInfo = ratingInfo?.toSource(),
    )
}

/**
 * Inverse of toSource, so a round trip keeps every field value as long as each nested wrapper also
 * round-trips.
 */
fun FinishingEndOfRideInfo.toWrapper() = FinishingEndOfRideInfoWrapper(
    estimatedPrice = estimatedPrice.toWrapper(),
    paymentType = paymentType,
    customerPrice = customerPrice?.toWrapper(),
    paymentState = paymentState,
    qrCode = qrCode?.toWrapper(),
    ratingInfo = ratingInfo?.toWrapper(),
)
