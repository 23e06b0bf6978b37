/*
 * Top and bottom map insets, each defaulting to zero.
 */
package com.norbetra.android.base.map

data class MapPadding(
    val top: Int = 0,
    val bottom: Int = 0,
)
