/*
 * Jackson-mapped delivery leg details: driver links and packages are required lists, while the
 * driver note and proof specification may be null.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class DeliveryLegDetails(
    @field:JsonProperty("linksForDriver") val linksForDriver: List<LegLink>,
    @field:JsonProperty("packages") val packages: List<Package>,
    @field:JsonProperty("noteByDriver") val noteByDriver: NoteByDriver? = null,
    @field:JsonProperty("proofSpecification") val proofSpecification: ProofSpecification? = null
)
