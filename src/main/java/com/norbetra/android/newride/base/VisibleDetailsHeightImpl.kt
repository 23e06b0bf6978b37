/*
 * Keeps the last height given to setHeight and exposes it as value, which starts at 0.
 */
package com.norbetra.android.newride.base

internal class VisibleDetailsHeightImpl : VisibleDetailsHeight {

    private var _height = 0
    val value get() = _height

    override fun setHeight(height: Int) {
        _height = height
    }
}
