/*
 * String helpers for prefixes, email checks and null-tolerant concatenation.
 */
package com.norbetra.android.core.utils

import android.util.Patterns

/**
 * The end index is clamped, so "abcdef" with count 3 gives "abc" and "ab" gives "ab".
 */
fun String.firstChars(count: Int): String = substring(0, if (length <= count) length else count)

/** Trim margin and remove all whitespace from string */
val String.json: String get() = trimMargin().filterNot { it.isWhitespace() }

fun String.isValidEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()

fun String.plusNonNull(text: String?): String {
    return buildString {
        append(this@plusNonNull)
        text?.let { append(it) }
    }
}
