package com.norbetra.android.drv.base.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/**
 * Text style of a component variant, read from the theme during composition.
 */
interface Style {
    val main: TextStyle
        @Composable get
}
