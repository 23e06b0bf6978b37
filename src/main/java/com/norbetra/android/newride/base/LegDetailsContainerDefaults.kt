/*
 * Holds one shared dp constant used as the spacing between rows.
 */
package com.norbetra.android.newride.base

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object LegDetailsContainerDefaults {
    val rowSpaces: Dp = 8.dp
}
