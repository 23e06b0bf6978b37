/*
 * Holds just an inquiry id, with no bid or duration fields.
 */
package com.norbetra.api.model

data class DrvAckInquiryRequest(
    val inquiryId: String,
)
