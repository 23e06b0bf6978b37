/*
 * Lists the two shadow placements, TOP and BOTTOM.
 */
package com.norbetra.android.newride.base

internal enum class ShadowType { TOP, BOTTOM }
