/*
 * Holds only an inquiry id, shaped like the ack and reject requests.
 */
package com.norbetra.api.model

data class DrvIgnoreInquiryRequest(
    val inquiryId: String
)
