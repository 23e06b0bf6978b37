/*
 * Converts terminal results into the use case's types. A PaymentResult becomes a TomInvalidState,
 * and a terminal GpPaymentInfo becomes the API model of the same name that the availability
 * request sends.
 */
package com.nornera.app.norbetra.driver.features.cod_availibility

import com.nornera.app.norbetra.driver.features.cod_availibility.SetCollectOnDeliveryAvailabilityUseCase.TomInvalidState
import com.norbetra.android.drv.features.tom.PaymentResult
import com.norbetra.android.drv.features.tom.TomExceptions
import com.norbetra.api.model.value.GpPaymentInfo

internal fun PaymentResult.toTomInvalidState(): TomInvalidState? {
    return when (this) {
        is PaymentResult.Error -> {
            // Only WRONG_API_KEY gives INVALID_USER, every other error reason gives NO_USER, and
            // Success gives null.
            when (reason) {
                TomExceptions.WRONG_API_KEY -> TomInvalidState.INVALID_USER
                else -> TomInvalidState.NO_USER
            }
        }
        is PaymentResult.Success -> null
    }
}

internal fun com.norbetra.android.drv.features.tom.GpPaymentInfo.toRaml(): GpPaymentInfo {
    return GpPaymentInfo(
        success = success,
        paymentReference = paymentReference,
        date = date,
        tid = tid,
        errorMessage = errorMessage,
    )
}
