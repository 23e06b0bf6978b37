/*
 * Builds the styled text for a message from a string resource, followed by the customer support
 * working hours when the app configuration supplies them. Those hours are read from the repository
 * at each call, so the result reflects the configuration at that moment.
 */
package com.nornera.app.norbetra.driver.fragment.workspace.overlay

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import androidx.annotation.StringRes
import com.nornera.app.norbetra.driver.R
import com.norbetra.android.drv.base.repository.AppConfigurationRepository
import javax.inject.Inject

class BuildCSWorkingHoursUseCase @Inject constructor(
    private val appConfigurationRepository: AppConfigurationRepository
) {
    operator fun invoke(context: Context, @StringRes messageId: Int): SpannedString {
        val builderSpanned = SpannableStringBuilder().apply {
            // appendLine ends the message with a newline, so the hours section always starts on
            // its own line.
            append(context.getString(messageId)).appendLine()

            appConfigurationRepository.config
                ?.strings
                ?.customerSupportWorkingHours
                ?.let {
                    // This adds to the newline already written by appendLine, leaving one blank
                    // line between the message and the hours.
                    append('\n')

                    // cs working hours title and the hours themselves are bold
                    val csWorkingHourStartIndex = length
                    append(context.getString(R.string.cs_working_hours)).appendLine()
                    it.forEach { string ->
                        append(string).appendLine()
                    }
                    // The span runs from the saved index to the current end, covering the title,
                    // each hours line and their newlines; an empty hours list still bolds the
                    // title.
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        csWorkingHourStartIndex,
                        length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
        }

        // Copying into a SpannedString keeps the text and its span but returns a value that can no
        // longer be edited.
        return SpannedString(builderSpanned)
    }
}
