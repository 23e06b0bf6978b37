/*
 * Pairs one payout's basic info with its list of regions and fee levels in a single JSON response.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class DriverCurrentPayoutResponse(

    @field:JsonProperty("basicInfo") val basicInfo: DriverPayoutBasicInfo,

    @field:JsonProperty("regionsWithFeeLevels") val regionsWithFeeLevels: List<RegionWithFeeLevels>
)
