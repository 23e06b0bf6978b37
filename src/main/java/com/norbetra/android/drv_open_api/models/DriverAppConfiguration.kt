/*
 * Bundles driver-app settings from one JSON object: collect-on-delivery and lite-app
 * configurations, driver strings, and whether voice notes are enabled.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every field is non-null and has no default.
 */
data class DriverAppConfiguration(

    @field:JsonProperty("collectOnDeliveryConfiguration") val collectOnDeliveryConfiguration: CollectOnDeliveryConfiguration,
    @field:JsonProperty("liteAppConfiguration") val liteAppConfiguration: LiteAppConfiguration,
    @field:JsonProperty("strings") val strings: DriverStrings,
    @field:JsonProperty("voiceNotesEnabled") val voiceNotesEnabled: kotlin.Boolean
)
