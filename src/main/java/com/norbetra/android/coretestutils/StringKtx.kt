/*
 * Removes every whitespace character, including spaces inside quoted values, so that
 * pretty-printed and compact JSON can be compared as text.
 */
package com.norbetra.android.coretestutils

fun String.clearPrettyPrint(): String {
    return replace("\\s".toRegex(), "")
}
