/*
 * Lets a latitude/longitude pair cross an Android Parcel by holding its two BigDecimal values and
 * writing each as a Serializable object. toSource and the toWrapper extension copy the two fields
 * between the wrapper and LngLatLocation.
 */
package com.norbetra.android.basedrv.parcelable

import android.os.Parcel
import android.os.Parcelable
import com.norbetra.android.drv_open_api.models.LngLatLocation
import java.math.BigDecimal

data class LngLatLocationWrapper(
    private val lat: BigDecimal,
    private val lng: BigDecimal
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(lat)
        dest.writeSerializable(lng)
    }

    fun toSource(): LngLatLocation = LngLatLocation(lat = lat, lng = lng)

    companion object CREATOR : Parcelable.Creator<LngLatLocationWrapper> {
        // Reads lat and then lng, in the order writeToParcel wrote them; swapping the order on
        // either side would silently exchange the coordinates.
        override fun createFromParcel(parcel: Parcel) = LngLatLocationWrapper(
            lat = parcel.readSerializable() as BigDecimal,
            lng = parcel.readSerializable() as BigDecimal
        )

        override fun newArray(size: Int): Array<LngLatLocationWrapper?> = arrayOfNulls(size)
    }
}

fun LngLatLocation.toWrapper() = LngLatLocationWrapper(
    lat = lat,
    lng = lng
)
