package com.norbetra.android.utils

import android.view.View
import android.widget.ViewFlipper

/**
 * VISIBLE when [visible], else [hiddenVisibility] (GONE unless INVISIBLE is wanted).
 */
fun View.visible(visible: Boolean = true, hiddenVisibility: Int = View.GONE) {
    visibility = if (visible) View.VISIBLE else hiddenVisibility
}

/**
 * GONE when [gone], else VISIBLE.
 */
fun View.gone(gone: Boolean = true) {
    visibility = if (gone) View.GONE else View.VISIBLE
}

/**
 * INVISIBLE (keeps its space) when [invisible], else VISIBLE.
 */
fun View.invisible(invisible: Boolean = true) {
    visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}

/**
 * Shows [child], one of the flipper's children, without restarting the animation when it is
 * already shown.
 */
fun ViewFlipper.displayChild(child: View) {
    val index = indexOfChild(child)
    require(index >= 0) { "View is not a child of this ViewFlipper" }
    if (displayedChild != index) {
        displayedChild = index
    }
}
