/*
 * Holds the label colours, optional chip text, address colour and optional text decoration used to
 * draw one route stop.
 */
package com.norbetra.android.newride.routechanged

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextDecoration

internal data class StopState(
    val label: Color,
    val labelBackground: Color,
    val chip: String?,
    val address: Color,
    val textDecoration: TextDecoration? = null
)
