package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Zakázka nebyla dokončena.
 *
 * @param position Pozice řidiče v okamžiku změny stavu
 */
data class TaxiLegFailure(
    @JsonProperty("reason") val reason: String,
    @JsonProperty("position") override var position: Position? = null,
    @JsonProperty("comment") val comment: String? = null,
    @JsonProperty("photo") val photo: Base64Content? = null,
): LegFinish
