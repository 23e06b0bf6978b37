package com.norbetra.android.drv.base.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norbetra.android.infra.base.theme.BaseTheme
import com.norbetra.android.infra.base.theme.baseDimensions

/**
 * DRV specific theme helper function - to reach all UI from one place.
 */
@Composable
fun DrvTheme(
    content: @Composable () -> Unit,
) {
    // Only these five dimensions differ from baseDimensions; every other field keeps its base
    // value.
    BaseTheme(
        dimensions = baseDimensions.copy(
            minHeight = 56.dp,
            minWidth = 56.dp,
            titleSize = 14.sp,
            subtitleSize = 20.sp,
            iconSize = 28.dp,
        ),
        content = content,
    )
}

/**
 * ComposeView extension that sets the content wrapped in [DrvTheme].
 *
 * @param disposeOnDestroy If true the content is disposed on view lifecycle destroy.
 * @param content Composable rendered within the composeView
 */
fun ComposeView.withThemedContent(
    disposeOnDestroy: Boolean = true,
    content: @Composable () -> Unit,
) = apply {
    // When false, the view keeps whatever composition strategy it already has, so disposal is left
    // to the caller.
    if (disposeOnDestroy) {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }
    setContent {
        DrvTheme(content)
    }
}
