/*
 * Request body whose only field is the inquiry id, mapped by Jackson.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class DrvIgnoreInquiryRequest(@field:JsonProperty("inquiryId") val inquiryId: String)
