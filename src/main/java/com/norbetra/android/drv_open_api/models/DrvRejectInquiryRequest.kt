/*
 * Request body holding just the required inquiry id, mapped via Jackson.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class DrvRejectInquiryRequest(@field:JsonProperty("inquiryId") val inquiryId: String)
