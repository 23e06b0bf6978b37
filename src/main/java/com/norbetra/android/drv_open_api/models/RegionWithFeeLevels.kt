/*
 * Jackson model pairing a region name with its list of fee levels.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class RegionWithFeeLevels(
    @JsonProperty("levels")
    val levels: List<FeeLevel>,
    @JsonProperty("regionName")
    val regionName: String,
    @JsonProperty("nextFeeLevelMotivation")
    val nextFeeLevelMotivation: NextFeeLevelMotivation? = null,
)
