package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

/**
 * Aktuální platné koeficienty taxislužby.
 *
 * @param currentCoefficient Aktuální platný koeficient
 * @param peakTimeRanges Časové rozsahy, kdy dochází ke změně koeficientů na přepočet ceny za normální sazbu.
 * @param regionName Aktualní 'shorName' zóny které je z ceníku nastavena
 * @param url url na web s detailním popisem oblasti
 */
data class TaxiCoefficientResponse(
    @JsonProperty("currentCoefficient") val currentCoefficient: BigDecimal,
    @JsonProperty("peakTimeRanges") val peakTimeRanges: List<TaxiPeakDayRange>,
    @JsonProperty("regionName") val regionName: String,
    @JsonProperty("url") val url: String,
)
