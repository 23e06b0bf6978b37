package com.norbetra.android.infra.base.components

import androidx.compose.runtime.Composable
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.ExtendedColors

/**
 * Theme values for the shared components; the same ones screens read from AppTheme.
 */
class NorbetraTheme private constructor() {
    companion object {
        val colors: ExtendedColors
            @Composable get() = AppTheme.colors
    }
}
