/*
 * Supplies an exception's message, or an empty string when the message is null.
 */
package com.nornera.app.norbetra.driver.activity

internal class OnPauseExceptionMessage(
    private val exception: Exception
) : () -> String {
    override fun invoke(): String = exception.message.orEmpty()
}
