/*
 * Wraps TaxiCoefficientResponse as a Parcelable and converts its nested peak ranges through
 * TaxiPeakDayRangeWrapper in both directions, so the whole tree can be parcelled.
 */
package com.norbetra.android.basedrv.parcelable

import android.os.Parcelable

import com.norbetra.android.drv_open_api.models.TaxiCoefficientResponse

import java.math.BigDecimal

import kotlinx.parcelize.Parcelize

@Parcelize
data class TaxiCoefficientResponseWrapper(
    private val currentCoefficient: BigDecimal,
    private val peakTimeRanges: List<TaxiPeakDayRangeWrapper>,
    private val regionName: String,
    private val url: String,
) : Parcelable {

    fun toSource(): TaxiCoefficientResponse = TaxiCoefficientResponse(
        currentCoefficient,
        peakTimeRanges.map { it.toSource() },
        regionName,
        url,
    )
}

/**
 * Maps the list element by element into a new list, so order is kept and an empty list stays
 * empty.
 */
fun TaxiCoefficientResponse.toWrapper() =
    TaxiCoefficientResponseWrapper(currentCoefficient, peakTimeRanges.map { it.toWrapper() }, regionName, url)
