/*
 * Carries a TaxiPeakTimeRange across an Android Parcel. toWrapper copies the model's coefficient
 * and time bounds into the wrapper, and writeToParcel stores them as three serializables. CREATOR
 * reads them back in the same order, and toSource rebuilds the model from them.
 */
package com.norbetra.android.basedrv.parcelable

import android.os.Parcel
import android.os.Parcelable
import com.norbetra.android.drv_open_api.models.TaxiPeakTimeRange
import java.math.BigDecimal
import java.time.LocalTime

data class TaxiPeakTimeRangeWrapper(
    private val coefficient: BigDecimal,
    private val timeFrom: LocalTime,
    private val timeTo: LocalTime
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Field order here must match createFromParcel because the parcel holds no field names;
     * swapping timeFrom and timeTo on one side would silently swap them on read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(coefficient)
        dest.writeSerializable(timeFrom)
        dest.writeSerializable(timeTo)
    }

    fun toSource() =
        TaxiPeakTimeRange(coefficient = coefficient, timeFrom = timeFrom, timeTo = timeTo)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TaxiPeakTimeRangeWrapper> {
            override fun createFromParcel(parcel: Parcel) = TaxiPeakTimeRangeWrapper(
                coefficient = parcel.readSerializable() as BigDecimal,
                timeFrom = parcel.readSerializable() as LocalTime,
                timeTo = parcel.readSerializable() as LocalTime,
            )

            override fun newArray(size: Int) = arrayOfNulls<TaxiPeakTimeRangeWrapper>(size)
        }
    }
}

fun TaxiPeakTimeRange.toWrapper() =
    TaxiPeakTimeRangeWrapper(
        coefficient = coefficient,
        timeFrom = timeFrom,
        timeTo = timeTo,
    )
