/*
 * Holds a RideBill in Parcelable form so it can be passed in a Parcel, and toSource rebuilds the
 * RideBill by converting each money field back through its own wrapper.
 */
package com.nornera.app.norbetra.driver.parcelable.kotlin

import android.os.Parcelable
import com.norbetra.api.model.value.RideBill
import kotlinx.parcelize.Parcelize

/**
 * The properties are private, so toSource is the only way to read the values back out of a
 * wrapper.
 */
@Parcelize
data class RideBillWrapper(
  private val invoiceNumber: String?,
  private val amount: MoneyWrapper,
  private val taxameterAmount: MoneyWrapper,
  private val ridePrice: MoneyWrapper,
  private val taxameterPrice: MoneyWrapper,
  private val totalAmount: MoneyWrapper,
  private val tipAfterPayment: MoneyWrapper?,
) : Parcelable {
  fun toSource() = RideBill(
    invoiceNumber = invoiceNumber,
    amount = amount.toSource(),
    taxameterAmount = taxameterAmount.toSource(),
    ridePrice = ridePrice.toSource(),
    taxameterPrice = taxameterPrice.toSource(),
    totalAmount = totalAmount.toSource(),
    tipAfterPayment = tipAfterPayment?.toSource(),
  )
}
