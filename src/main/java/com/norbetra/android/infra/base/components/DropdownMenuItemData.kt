/*
 * Plain holder for one dropdown menu entry: label, tint, click action, and an optional icon and
 * test tag that default to null.
 */
package com.norbetra.android.infra.base.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

data class DropdownMenuItemData(
    val text: String,
    val color: Color,
    val onClick: () -> Unit,
    val icon: ImageVector? = null,
    val testTag: String? = null,
)
