/*
 * Holds one inquiry id; data-class equality compares that id alone.
 */
package com.norbetra.api.model

data class DrvRejectInquiryRequest(val inquiryId: String)
