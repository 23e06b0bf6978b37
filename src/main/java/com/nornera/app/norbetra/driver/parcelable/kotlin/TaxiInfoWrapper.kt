/*
 * Wraps a ride history's TaxiInfo as a Parcelable: the car and profile image go through their own
 * wrappers, the names are copied as plain strings, and toSource reverses this.
 */
package com.nornera.app.norbetra.driver.parcelable.kotlin

import android.os.Parcelable
import com.norbetra.api.model.value.RideHistory
import kotlinx.parcelize.Parcelize

@Parcelize
data class TaxiInfoWrapper(
  private val car: CarWrapper,
  private val profileImage: ImageRefWrapper,
  private val firstName: String,
  private val surName: String,
) : Parcelable {
  fun toSource() = RideHistory.TaxiInfo(
    car = car.toSource(),
    profileImage = profileImage.toSource(),
    firstName = firstName,
    surName = surName,
  )
}
