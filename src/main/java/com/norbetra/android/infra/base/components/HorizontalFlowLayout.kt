/*
 * Wraps Compose's FlowRow, turning two spacing values into fixed gaps between items in a row and
 * between rows.
 */
package com.norbetra.android.infra.base.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Lays its children out in rows, wrapping to a new row when the width runs out.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun HorizontalFlowLayout(
    modifier: Modifier = Modifier,
    horizontalSpacing: Dp = 0.dp,
    verticalSpacing: Dp = 0.dp,
    content: @Composable () -> Unit,
) {
    // spacedBy puts a gap only between neighbours, so nothing is added at the row's edges. With
    // the default 0.dp, items touch.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(horizontalSpacing),
        verticalArrangement = Arrangement.spacedBy(verticalSpacing),
    ) {
        content()
    }
}
