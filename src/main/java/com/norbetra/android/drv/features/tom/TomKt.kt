/*
 * Maps a terminal response message code to an error category; any unlisted code, including null,
 * becomes UNKNOWN.
 */
package com.norbetra.android.drv.features.tom

internal fun getExceptionType(message: String?) = when (message) {
    "0F" -> TomExceptions.CARD_READING_FAILED
    "21" -> TomExceptions.CARD_READING_FAILED
    "1C" -> TomExceptions.WRONG_CARD_CHIP
    "1D" -> TomExceptions.WRONG_CARD_CHIP
    "76" -> TomExceptions.FINANCIALS_REASONS
    else -> TomExceptions.UNKNOWN
}
