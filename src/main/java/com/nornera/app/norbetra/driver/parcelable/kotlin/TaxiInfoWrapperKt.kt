/*
 * Builds a TaxiInfoWrapper from a TaxiInfo, mirroring TaxiInfoWrapper.toSource field by field.
 */
@file:JvmName("TaxiInfoWrapperKt")

package com.nornera.app.norbetra.driver.parcelable.kotlin

import com.norbetra.api.model.value.RideHistory

fun RideHistory.TaxiInfo.toWrapper() = TaxiInfoWrapper(
  car = car.toWrapper(),
  profileImage = profileImage.toWrapper(),
  firstName = firstName,
  surName = surName,
)
