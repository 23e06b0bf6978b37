/*
 * Defines the app's text scale and the helpers that adjust a style. Each textN entry is built by
 * textStyle with a font size of N sp, a fixed line height and normal weight. The medium helpers
 * change the weight by copying a style rather than changing it. centerVerticalFix drops the font
 * padding and centres the glyphs within the line height. localReplacementTypography hands out the
 * default scale.
 */
package com.norbetra.android.infra.base.theme

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

@Immutable
data class ReplacementTypography(
    val text10: TextStyle,
    val text12: TextStyle,
    val text14: TextStyle,
    val text16: TextStyle,
    val text18: TextStyle,
    val text20: TextStyle,
    val text22: TextStyle,
    val text24: TextStyle,
    val text32: TextStyle,
    val text36: TextStyle,
    // Size and line height come from the place it is used.
    val sizeUnspecified: TextStyle,
)

/**
 * For example, textStyle(14, 20) gives 14 sp text set in 20 sp lines.
 */
private fun textStyle(size: Int, lineHeight: Int) = TextStyle(
    fontSize = size.sp,
    lineHeight = lineHeight.sp,
    fontWeight = FontWeight.Normal,
)

val replacementTypography = ReplacementTypography(
    text10 = textStyle(10, 14),
    text12 = textStyle(12, 16),
    text14 = textStyle(14, 20),
    text16 = textStyle(16, 22),
    text18 = textStyle(18, 24),
    text20 = textStyle(20, 26),
    text22 = textStyle(22, 28),
    text24 = textStyle(24, 30),
    text32 = textStyle(32, 40),
    text36 = textStyle(36, 44),
    sizeUnspecified = TextStyle(fontSize = TextUnit.Unspecified, fontWeight = FontWeight.Normal),
)

val localReplacementTypography = staticCompositionLocalOf { replacementTypography }

/**
 * Returns a copy with Medium weight and keeps size and line height, so text14.medium stays 14 sp
 * on 20 sp lines.
 */
fun TextStyle.medium(): TextStyle = copy(fontWeight = FontWeight.Medium)

val TextStyle.medium: TextStyle
    get() = medium()

/**
 * JvmName gives this function its own name on the JVM, where its signature would otherwise clash
 * with the medium() extension function above.
 */
@JvmName("mediumOf")
fun medium(style: TextStyle): TextStyle = style.medium()

/**
 * Centres the glyphs vertically inside the line height and drops the extra font padding, which
 * otherwise pushes single-line text down inside fixed-height containers.
 */
fun TextStyle.centerVerticalFix(): TextStyle = copy(
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None,
    ),
)
