package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Dokončení pro/odvozu.
 *
 * @param position Pozice řidiče v okamžiku změny stavu
 */
data class TaxiLegFinish(
    @JsonProperty("position") override var position: Position? = null,
): LegFinish
