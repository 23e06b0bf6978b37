/*
 * Functional interface, so a lambda can act as the height receiver.
 */
package com.norbetra.android.newride.base

fun interface VisibleDetailsHeight {

    fun setHeight(height: Int)
}
