/*
 * Maps three circle positions onto Compose alignments: a two-dimensional one that is always
 * vertically centred, and a horizontal-only one.
 */
package com.norbetra.android.drv.features.statistics

import androidx.compose.ui.Alignment

/**
 * Alignment used to determine circle position.
 */
internal enum class CircleAlignment {
    START,
    CENTER,
    END;

    fun toAlignment() = when (this) {
        START -> Alignment.CenterStart
        CENTER -> Alignment.Center
        END -> Alignment.CenterEnd
    }

    /**
     * Returns Alignment.Horizontal values, the type that horizontal placement parameters take.
     */
    fun toHorizontal() = when (this) {
        START -> Alignment.Start
        CENTER -> Alignment.CenterHorizontally
        END -> Alignment.End
    }
}
