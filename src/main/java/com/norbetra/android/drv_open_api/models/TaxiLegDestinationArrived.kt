package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Změna stavu, příjezd do cíle.
 *
 * @param position Pozice řidiče v okamžiku změny stavu
 */
data class TaxiLegDestinationArrived(
    @JsonProperty("position") override var position: Position? = null,
): LegDestinationArrived
