/*
 * Formats a weekday range as lower-case full names: one name when start equals end, else "start –
 * end".
 */
package com.norbetra.android.core.utils

import androidx.compose.runtime.Composable
import java.time.DayOfWeek

@Composable
fun text(
    start: DayOfWeek,
    end: DayOfWeek
) = if (start == end) {
    start.fullText(capitalizeFirstLetter = false)
} else "${start.fullText(capitalizeFirstLetter = false)} – ${end.fullText(capitalizeFirstLetter = false)}"
