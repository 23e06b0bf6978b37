/*
 * Response holding a list of standards banners and one disclaimer string, both required.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class UnfulfilledStandards(
        @field:JsonProperty("banners")
        val banners: List<StandardsBanner>,
        @field:JsonProperty("unfulfilledDisclaimer")
        val unfulfilledDisclaimer: String
)
