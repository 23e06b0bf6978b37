package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Start pro/odvozu.
 *
 * @param position Pozice řidiče v okamžiku změny stavu
 */
data class TaxiLegStart(
    @JsonProperty("position") override val position: Position? = null,
): LegStart
