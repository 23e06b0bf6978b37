/*
 * Failure categories for terminal operations; the first five entries carry a string resource for
 * display, and the last four have a null titleId.
 */
package com.norbetra.android.drv.features.tom

import com.norbetra.android.drv.features.R

enum class TomExceptions(val titleId: Int? = null) {
    LOGIN(R.string.cod_error_logout),
    WRONG_API_KEY(R.string.cod_error_wrong_api_key),
    CARD_READING_FAILED(R.string.cod_error_card_read_failed_desc),
    WRONG_CARD_CHIP(R.string.cod_error_chip_desc),
    FINANCIALS_REASONS(R.string.cod_error_finance_desc),
    SERVICE_CRASH,
    CONNECTION_ISSUE,
    UNKNOWN,
    PARSING_ERROR,
}
