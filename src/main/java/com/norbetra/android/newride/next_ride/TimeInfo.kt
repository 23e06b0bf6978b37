/*
 * Pairs a timing category with the minute count its label shows.
 */
package com.norbetra.android.newride.next_ride

data class TimeInfo(
    val type: Type,
    val minutes: Long
) {
    enum class Type {
        PAST, NOW, FUTURE
    }
}
