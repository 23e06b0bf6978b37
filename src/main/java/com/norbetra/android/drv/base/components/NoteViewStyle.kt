/*
 * Defines two note text styles, each pairing a see-more text size with a main text style read from
 * the app theme during composition.
 */
package com.norbetra.android.drv.base.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.norbetra.android.infra.base.theme.AppTheme

enum class NoteViewStyle(val seeMore: TextUnit) : Style {

    DETAIL(16.sp) {
        override val main: TextStyle
            @Composable get() = AppTheme.typography.text20
    },

    LIST(14.sp) {
        override val main: TextStyle
            @Composable get() = AppTheme.typography.text16
    }
}
