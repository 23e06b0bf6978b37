/*
 * Immutable input for SwipeButtonView: the label, whether it is enabled, and the callback run on a
 * completed swipe.
 */
package com.norbetra.android.basedrv.composables

data class SwipeButtonState(
    val clickListener: () -> Unit,
    val text: String,
    val enabled: Boolean = true,
)
