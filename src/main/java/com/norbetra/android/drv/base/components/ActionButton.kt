package com.norbetra.android.drv.base.components

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Pairs a label and an icon with the callback this button triggers.
 */
internal data class ActionButton(
    val text: String,
    val icon: ImageVector,
    val action: () -> Unit
)
