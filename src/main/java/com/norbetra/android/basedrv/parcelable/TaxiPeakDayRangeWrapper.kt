/*
 * Parcelable mirror of TaxiPeakDayRange, where each day range carries a list of time ranges that
 * are converted one by one through their own wrappers.
 */
package com.norbetra.android.basedrv.parcelable

import android.os.Parcelable

import com.norbetra.android.drv_open_api.models.TaxiPeakDayRange

import java.time.DayOfWeek

import kotlinx.parcelize.Parcelize

@Parcelize
data class TaxiPeakDayRangeWrapper(
    private val dayFrom: DayOfWeek,
    private val dayTo: DayOfWeek,
    private val timeRanges: List<TaxiPeakTimeRangeWrapper>,
) : Parcelable {

    fun toSource(): TaxiPeakDayRange =
        TaxiPeakDayRange(dayFrom, dayTo, timeRanges.map { it.toSource() })
}

/**
 * Named arguments keep the two DayOfWeek fields from being swapped, which a positional call would
 * not catch.
 */
fun TaxiPeakDayRange.toWrapper() =
    TaxiPeakDayRangeWrapper(
        dayFrom = dayFrom,
        dayTo = dayTo,
        timeRanges = timeRanges.map { it.toWrapper() },
    )
