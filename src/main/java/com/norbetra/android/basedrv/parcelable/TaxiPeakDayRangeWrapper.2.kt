package com.norbetra.android.basedrv.parcelable

import com.norbetra.android.drv_open_api.models.TaxiPeakDayRange

/**
 * Each time range is also wrapped, so the nested ranges become parcelable.
 */
fun TaxiPeakDayRange.toWrapper() =
    TaxiPeakDayRangeWrapper(
        dayFrom = dayFrom,
        dayTo = dayTo,
        timeRanges = timeRanges.map { it.toWrapper() },
    )
