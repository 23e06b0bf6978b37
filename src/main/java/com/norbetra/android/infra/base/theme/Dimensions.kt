/*
 * Holds the shared sizes for touch targets, text, icons and buttons, with one default set exposed
 * through a static composition local.
 */
package com.norbetra.android.infra.base.theme

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Immutable
data class Dimensions(
    val minHeight: Dp,
    val minWidth: Dp,
    val titleSize: TextUnit,
    val subtitleSize: TextUnit,
    val iconSize: Dp,
    val buttonHeight: Dp,
    val floatingButtonSize: Dp,
)

val baseDimensions = Dimensions(
    minHeight = 48.dp,
    minWidth = 48.dp,
    titleSize = 12.sp,
    subtitleSize = 16.sp,
    iconSize = 24.dp,
    buttonHeight = 48.dp,
    floatingButtonSize = 56.dp,
)

/**
 * Readers without a provider get baseDimensions; providing another Dimensions recomposes
 * everything below that provider.
 */
val localAppDimens = staticCompositionLocalOf { baseDimensions }
