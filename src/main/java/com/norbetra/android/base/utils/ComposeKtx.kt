package com.norbetra.android.base.utils

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isSpecified

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Empty space. [size] sets both sides, so one call works in a Column and in a Row; [width] or
 * [height] set one side only. [minWidth] widens the space to at least that much.
 */
@Composable
fun Space(
    size: Dp = 0.dp,
    width: Dp = size,
    height: Dp = size,
    minWidth: Dp = Dp.Unspecified,
) = SpaceImpl(width, height, minWidth)

/**
 * [Space] called on a column's scope, e.g. `scope.Space(8.dp)` from a helper holding the scope.
 */
@Composable
fun ColumnScope.Space(
    size: Dp = 0.dp,
    width: Dp = size,
    height: Dp = size,
    minWidth: Dp = Dp.Unspecified,
) = SpaceImpl(width, height, minWidth)

/**
 * [Space] called on a lazy list item's scope.
 */
@Composable
fun LazyItemScope.Space(
    size: Dp = 0.dp,
    width: Dp = size,
    height: Dp = size,
    minWidth: Dp = Dp.Unspecified,
) = SpaceImpl(width, height, minWidth)

/**
 * [Space] in a row or a box: inside a column these take the place of [ColumnScope.Space], which the
 * inner layout's scope may not call.
 */
@Composable
fun RowScope.Space(
    size: Dp = 0.dp,
    width: Dp = size,
    height: Dp = size,
    minWidth: Dp = Dp.Unspecified,
) = SpaceImpl(width, height, minWidth)

@Composable
fun BoxScope.Space(
    size: Dp = 0.dp,
    width: Dp = size,
    height: Dp = size,
    minWidth: Dp = Dp.Unspecified,
) = SpaceImpl(width, height, minWidth)

@Composable
private fun SpaceImpl(width: Dp, height: Dp, minWidth: Dp) {
    val finalWidth = if (minWidth.isSpecified) maxOf(width, minWidth) else width
    Spacer(modifier = Modifier.size(width = finalWidth, height = height))
}

/**
 * Clickable without the ripple.
 */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = onClick,
    )
}

/**
 * When this element gains focus, brings [requester]'s element into view once the keyboard has
 * had time to open (which shrinks the visible area).
 */
@OptIn(ExperimentalFoundationApi::class)
fun Modifier.bringIntoViewDelayed(
    requester: BringIntoViewRequester,
    scope: CoroutineScope,
    delayMillis: Long = KEYBOARD_DELAY_MILLIS,
): Modifier = onFocusEvent { state ->
    if (state.isFocused) {
        scope.launch {
            delay(delayMillis)
            requester.bringIntoView()
        }
    }
}

@Composable
fun Dp.toPx(): Float = with(LocalDensity.current) { this@toPx.toPx() }

@Composable
fun Dp.toSp(): TextUnit = with(LocalDensity.current) { this@toSp.toSp() }

private const val KEYBOARD_DELAY_MILLIS = 300L
