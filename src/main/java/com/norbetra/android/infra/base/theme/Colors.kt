/*
 * Defines the app's two extended colour palettes and the Material palettes derived from them. Each
 * ExtendedColors instance fills every semantic slot, including text, surfaces, status colours and
 * the button pairs, from a few private base colours plus one-off values. The dark palette swaps in
 * the Light variants of the brand and red base colours. The Material light and dark palettes read
 * their slots from the matching extended palette, so changing an extended colour also changes the
 * Material components that use it. localExtendedColors gives the light palette to any composition
 * that has not provided another.
 */
package com.norbetra.android.infra.base.theme

import androidx.compose.material.darkColors as materialDarkColors
import androidx.compose.material.lightColors as materialLightColors
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * Immutable promises Compose that a palette never changes after it is built, which lets readers
 * skip recomposition when they are given an equal palette; every field is a val.
 */
@Immutable
data class ExtendedColors(
    val primary: Color,
    val bgPrimary: Color,
    val primaryText: Color,
    val secondaryText: Color,
    val tertiaryText: Color,
    val quaternaryText: Color,
    val invertedText: Color,
    val brandedText: Color,
    val brandBlue: Color,
    val lightAccent: Color,
    val invertedAccent: Color,
    val surface0: Color,
    val surface1: Color,
    val surface8: Color,
    val destructivePrimary: Color,
    val destructiveSecondary: Color,
    val positive: Color,
    val teal: Color,
    val grey: Color,
    val coral: Color,
    val darkOrange: Color,
    val lightOrange: Color,
    val warningYellow: Color,
    // Button palette, see BaseButtonStyle.
    val brandBackground: Color,
    val brandContent: Color,
    val brandInvertedBackground: Color,
    val brandInvertedContent: Color,
    val destructiveBackground: Color,
    val destructiveContent: Color,
    val destructiveInvertedBackground: Color,
    val destructiveInvertedContent: Color,
    val secondaryBackground: Color,
    val secondaryContent: Color,
    val tertiaryBackground: Color,
    val tertiaryContent: Color,
    val coralBackground: Color,
    val coralContent: Color,
)

/**
 * These base colours are shared by several slots. The dark palette uses the Light variants for the
 * brand and destructive slots, while Coral and both oranges are the same in both palettes.
 */
private val BrandBlue = Color(0xFF1E5BFF)
private val BrandBlueLight = Color(0xFF5C8BFF)
private val Red = Color(0xFFE5373B)
private val RedLight = Color(0xFFFF6B6E)
private val Green = Color(0xFF1DB45A)
private val Teal = Color(0xFF00A3A3)
private val Coral = Color(0xFFFF7A66)
private val DarkOrange = Color(0xFFE0700B)
private val LightOrange = Color(0xFFFFB067)
private val WarningYellow = Color(0xFFFFC629)

/**
 * In the light palette, primary, brandedText, brandBlue, brandBackground, brandInvertedContent and
 * tertiaryContent all point at BrandBlue, so changing that one value moves them together.
 */
val lightColors = ExtendedColors(
    primary = BrandBlue,
    bgPrimary = Color.White,
    primaryText = Color(0xFF14161A),
    secondaryText = Color(0xFF5C6270),
    tertiaryText = Color(0xFF8A909C),
    quaternaryText = Color(0xFFB4B9C2),
    invertedText = Color.White,
    brandedText = BrandBlue,
    brandBlue = BrandBlue,
    lightAccent = Color(0xFFF1F3F6),
    invertedAccent = Color(0xFF2A2D33),
    surface0 = Color.White,
    surface1 = Color(0xFFF7F8FA),
    surface8 = Color(0xFFE3E6EB),
    destructivePrimary = Red,
    destructiveSecondary = Color(0xFFFDE8E8),
    positive = Green,
    teal = Teal,
    grey = Color(0xFF9AA0AB),
    coral = Coral,
    darkOrange = DarkOrange,
    lightOrange = LightOrange,
    warningYellow = WarningYellow,
    brandBackground = BrandBlue,
    brandContent = Color.White,
    brandInvertedBackground = Color(0xFFE8EEFF),
    brandInvertedContent = BrandBlue,
    destructiveBackground = Red,
    destructiveContent = Color.White,
    destructiveInvertedBackground = Color(0xFFFDE8E8),
    destructiveInvertedContent = Red,
    secondaryBackground = Color(0xFFF1F3F6),
    secondaryContent = Color(0xFF14161A),
    tertiaryBackground = Color.Transparent,
    tertiaryContent = BrandBlue,
    coralBackground = Coral,
    coralContent = Color.White,
)

/**
 * The dark palette points its brand slots at BrandBlueLight and its destructive slots at RedLight
 * instead. coral, darkOrange, lightOrange and the coral button pair keep the light palette's
 * values.
 */
val darkColors = ExtendedColors(
    primary = BrandBlueLight,
    bgPrimary = Color(0xFF0E0F12),
    primaryText = Color(0xFFF2F3F5),
    secondaryText = Color(0xFFB0B5BF),
    tertiaryText = Color(0xFF858B96),
    quaternaryText = Color(0xFF5C616B),
    invertedText = Color(0xFF14161A),
    brandedText = BrandBlueLight,
    brandBlue = BrandBlueLight,
    lightAccent = Color(0xFF24272D),
    invertedAccent = Color(0xFFF1F3F6),
    surface0 = Color(0xFF14161A),
    surface1 = Color(0xFF1B1D22),
    surface8 = Color(0xFF33373F),
    destructivePrimary = RedLight,
    destructiveSecondary = Color(0xFF3A1C1D),
    positive = Color(0xFF3DD47A),
    teal = Color(0xFF2CC6C6),
    grey = Color(0xFF6E747F),
    coral = Coral,
    darkOrange = DarkOrange,
    lightOrange = LightOrange,
    // Dark enough for the light text of the dark theme.
    warningYellow = Color(0xFF7A5C00),
    brandBackground = BrandBlueLight,
    brandContent = Color.White,
    brandInvertedBackground = Color(0xFF1D2A4D),
    brandInvertedContent = BrandBlueLight,
    destructiveBackground = RedLight,
    destructiveContent = Color.White,
    destructiveInvertedBackground = Color(0xFF3A1C1D),
    destructiveInvertedContent = RedLight,
    secondaryBackground = Color(0xFF24272D),
    secondaryContent = Color(0xFFF2F3F5),
    tertiaryBackground = Color.Transparent,
    tertiaryContent = BrandBlueLight,
    coralBackground = Coral,
    coralContent = Color.White,
)

/**
 * Builds the Material light palette from the extended one. primary and primaryVariant are both
 * brandBlue, secondary is teal, and onBackground and onSurface both take primaryText; slots not
 * named here keep the materialLightColors defaults.
 */
internal val lightMaterialColors = materialLightColors(
    primary = lightColors.brandBlue,
    primaryVariant = lightColors.brandBlue,
    secondary = lightColors.teal,
    background = lightColors.bgPrimary,
    surface = lightColors.surface0,
    error = lightColors.destructivePrimary,
    onPrimary = lightColors.brandContent,
    onBackground = lightColors.primaryText,
    onSurface = lightColors.primaryText,
)

/**
 * Uses the same slot mapping as lightMaterialColors but reads darkColors. A change to one mapping
 * has to be repeated here to keep the two themes alike.
 */
internal val darkMaterialColors = materialDarkColors(
    primary = darkColors.brandBlue,
    primaryVariant = darkColors.brandBlue,
    secondary = darkColors.teal,
    background = darkColors.bgPrimary,
    surface = darkColors.surface0,
    error = darkColors.destructivePrimary,
    onPrimary = darkColors.brandContent,
    onBackground = darkColors.primaryText,
    onSurface = darkColors.primaryText,
)

/**
 * staticCompositionLocalOf makes everything below a provider recompose when a new palette is
 * provided, which suits a value that changes rarely. Without a provider, readers get the light
 * palette.
 */
val localExtendedColors = staticCompositionLocalOf { lightColors }
