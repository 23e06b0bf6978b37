package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.Instant

/**
 * Jeden bod trasy – startovní, cílová, nebo průjezdní
 *
 * @param label Jednoslovný label daného bodu
 * @param subtitle Podtitulek doplňující adresu
 * @param title Adresa bodu cesty
 */
data class TaxiHistoryRideStop(
    @JsonProperty("label") val label: String,
    @JsonProperty("subtitle") val subtitle: String,
    @JsonProperty("title") val title: String,
    @JsonProperty("finishedAt") val finishedAt: Instant? = null,
)
