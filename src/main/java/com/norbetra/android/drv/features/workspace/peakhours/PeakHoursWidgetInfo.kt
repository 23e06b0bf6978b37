/*
 * Bundles a widget's points count (either an Int or a BigDecimal), a current-or-future state and a
 * minutes count.
 */
package com.norbetra.android.drv.features.workspace.peakhours

import java.math.BigDecimal

data class PeakHoursWidgetInfo(
    val value: PointsCount,
    val state: State,
    val minutes: Long,
) {
    sealed class PointsCount {
        /**
         * Typed as Number, so callers can read either variant's value without matching on the
         * subclass.
         */
        abstract val number: Number

        data class Integer(
            override val number: kotlin.Int,
        ) : PointsCount()

        data class Floating(
            override val number: BigDecimal,
        ) : PointsCount()
    }

    enum class State {
        IN_FUTURE, CURRENT
    }
}
