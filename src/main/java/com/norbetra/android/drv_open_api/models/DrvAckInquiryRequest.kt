/*
 * Request body carrying an inquiry id and a driver search id, both non-null.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class DrvAckInquiryRequest(@field:JsonProperty("driverSearchId") val driverSearchId: String, @field:JsonProperty("inquiryId") val inquiryId: String)
