/*
 * Defines a closed set of button color styles, each pairing a background and content color from
 * NorbetraTheme, and turns the chosen pair into Material ButtonColors for a Button.
 */
package com.norbetra.android.infra.base.components

import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Colors are composable lambdas, so they are read from NorbetraTheme during each composition rather
 * than fixed when each object is created.
 */
sealed class BaseButtonStyle(
    private val background: @Composable () -> Color,
    private val content: @Composable () -> Color,
) {

    /**
     * Each style is a singleton object, so styles compare by identity and a when over
     * BaseButtonStyle can be exhaustive without an else branch.
     */
    object Brand : BaseButtonStyle({ NorbetraTheme.colors.brandBackground }, { NorbetraTheme.colors.brandContent })
    object BrandInverted : BaseButtonStyle({ NorbetraTheme.colors.brandInvertedBackground }, { NorbetraTheme.colors.brandInvertedContent })
    object Destructive : BaseButtonStyle({ NorbetraTheme.colors.destructiveBackground }, { NorbetraTheme.colors.destructiveContent })
    object DestructiveInverted : BaseButtonStyle({ NorbetraTheme.colors.destructiveInvertedBackground }, { NorbetraTheme.colors.destructiveInvertedContent })
    object Secondary : BaseButtonStyle({ NorbetraTheme.colors.secondaryBackground }, { NorbetraTheme.colors.secondaryContent })
    object Tertiary : BaseButtonStyle({ NorbetraTheme.colors.tertiaryBackground }, { NorbetraTheme.colors.tertiaryContent })
    object Coral : BaseButtonStyle({ NorbetraTheme.colors.coralBackground }, { NorbetraTheme.colors.coralContent })

    /**
     * Must be called from a composable context, because the color lambdas it invokes are
     * themselves composable theme reads.
     */
    @Composable
    fun buttonColors(): ButtonColors {
        // Disabled state fades only the background to 30% alpha and keeps the content color, so
        // disabled text stays at full strength over the faded fill.
        return ButtonDefaults.buttonColors(
            backgroundColor = background(),
            contentColor = content(),
            disabledBackgroundColor = background().copy(alpha = .3f),
            disabledContentColor = content(),
        )
    }
}
