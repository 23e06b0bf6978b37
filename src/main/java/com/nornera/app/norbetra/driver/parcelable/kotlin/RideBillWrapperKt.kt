/*
 * Converts a RideBill into a RideBillWrapper field by field, mirroring RideBillWrapper.toSource;
 * JvmName sets the class name that Java callers see.
 */
@file:JvmName("RideBillWrapperKt")

package com.nornera.app.norbetra.driver.parcelable.kotlin

import com.norbetra.api.model.value.RideBill

fun RideBill.toWrapper() = RideBillWrapper(
  invoiceNumber = invoiceNumber,
  amount = amount.toWrapper(),
  taxameterAmount = taxameterAmount.toWrapper(),
  ridePrice = ridePrice.toWrapper(),
  taxameterPrice = taxameterPrice.toWrapper(),
  totalAmount = totalAmount.toWrapper(),
  tipAfterPayment = tipAfterPayment?.toWrapper(),
)
