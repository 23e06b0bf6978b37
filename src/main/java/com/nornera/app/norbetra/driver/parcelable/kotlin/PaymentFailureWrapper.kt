/*
 * Parcelable holder for a PaymentFailure's reason string, whose toSource rebuilds the API object
 * from it.
 */
package com.nornera.app.norbetra.driver.parcelable.kotlin

import android.os.Parcelable
import com.norbetra.api.model.entity.PaymentFailure
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentFailureWrapper(
        private val reason: String
) : Parcelable {

    fun toSource() = PaymentFailure(
            reason = reason
    )
}
