/*
 * Wraps content in a theme that follows the system dark-mode setting and supplies typography,
 * colors and dimensions as composition locals, which AppTheme reads. A MaterialTheme with matching
 * material colors is nested inside them.
 */
package com.norbetra.android.infra.base.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember

@Suppress("ComposableParamOrder")
@InternalTheme
@Composable
fun BaseTheme(
    dimensions: Dimensions = baseDimensions,
    content: @Composable () -> Unit
) {
    // Both color sets follow this one flag, so they switch together.
    val darkTheme = isSystemInDarkTheme()
    val extendedColors = if (darkTheme) darkColors else lightColors
    // Without keys, remember keeps the first dimensions passed.
    val appDimens = remember { dimensions }
    CompositionLocalProvider(
        localReplacementTypography provides replacementTypography,
        localExtendedColors provides extendedColors,
        localAppDimens provides appDimens,
    ) {
        MaterialTheme(
            colors = if (darkTheme) darkMaterialColors else lightMaterialColors,
            content = content
        )
    }
}
