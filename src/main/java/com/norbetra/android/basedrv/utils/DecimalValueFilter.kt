package com.norbetra.android.basedrv.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.DigitsKeyListener

/**
 * Accepts only unsigned decimal input and limits the characters after '.' to digits.
 */
class DecimalValueFilter(private val digits: Int) : DigitsKeyListener(false, true) {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence {
        val superResult = super.filter(source, start, end, dest, dstart, dend)

        // A null super result means the source passed unchanged, so its own start..end range is
        // used.
        val inputValue = superResult ?: source
        val startIndex = if (superResult != null) 0 else start
        val endIndex = superResult?.length ?: end

        var idxOfDecimalDelimiter = -1
        val inputLength = endIndex - startIndex
        val destLength = dest.length

        if (inputLength == 0) {
            return inputValue
        }

        // Search position for the decimal delimiter index.
        for (i in 0 until dstart) {
            if (dest[i] == '.') {
                // Check max number of digits after decimal place.
                val digitsAfterDecimalMark = destLength - (i + 1) + inputLength
                // Example: dest "1.2" with digits 2 and one typed character gives 3 - 2 + 1 = 2,
                // which is accepted.
                return if (digits < digitsAfterDecimalMark) "" else SpannableStringBuilder(inputValue, startIndex, endIndex)
            }
        }

        // Search for decimal delimiter index.
        for (i in startIndex until endIndex) {
            if (inputValue[i] == '.') {
                idxOfDecimalDelimiter = i + 1
                break
            }
        }

        // Check max number of digits after decimal place.
        if (idxOfDecimalDelimiter > -1) {
            val numberOfDecimalValues = endIndex - idxOfDecimalDelimiter

            // Reject the input only if there are more than {digits} decimal numbers
            if (numberOfDecimalValues + destLength - dend > digits) {
                return ""
            }
        }

        return SpannableStringBuilder(inputValue, startIndex, endIndex)
    }
}
