/*
 * Wraps a PaymentFailure for parceling by copying its reason.
 */
package com.nornera.app.norbetra.driver.parcelable.kotlin

import com.norbetra.api.model.entity.PaymentFailure

fun PaymentFailure.toWrapper() = PaymentFailureWrapper(
        reason = reason
)
