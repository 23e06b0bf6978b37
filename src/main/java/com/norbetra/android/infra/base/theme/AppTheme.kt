/*
 * Gives composables read access to the typography, dimensions and colors supplied by the enclosing
 * theme.
 */
package com.norbetra.android.infra.base.theme

import androidx.compose.runtime.Composable

object AppTheme {
    val typography
        @Composable get() = localReplacementTypography.current
    val dimens
        @Composable get() = localAppDimens.current
    val colors
        @Composable get() = localExtendedColors.current
}
