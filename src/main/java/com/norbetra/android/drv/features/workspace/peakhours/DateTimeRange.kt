/*
 * Holds a time window and its coefficient; upcoming defaults to thirty minutes before ongoing.
 */
package com.norbetra.android.drv.features.workspace.peakhours

import java.math.BigDecimal
import java.time.LocalDateTime

data class DateTimeRange(
    val ongoing: LocalDateTime,
    val end: LocalDateTime,
    val coefficient: BigDecimal,
    val upcoming: LocalDateTime = ongoing.minusMinutes(30)
)
