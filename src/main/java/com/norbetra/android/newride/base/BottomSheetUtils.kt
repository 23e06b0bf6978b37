/*
 * Helpers for a collapsible detail sheet: one slides the call button and the two header texts
 * sideways as the sheet offset changes, the other turns an offset between 0 and 1 into a vertical
 * translation for a button, reporting inputs and result to an optional logger.
 */
package com.norbetra.android.newride.base

import androidx.core.view.isVisible
import com.norbetra.android.core.utils.dpToPx
import com.norbetra.android.newride.databinding.DetailHeaderBinding

internal fun DetailHeaderBinding.moveCallButton(offset: Float) {
    if (callButton.isVisible) {
        // At offset 0 the row sits 72dp to the left and at offset 1 it is back at 0, so halfway
        // gives -36dp.
        val offsetX = (-72).dpToPx(root.context) * (1 - offset)
        callButton.translationX = offsetX
        text1.translationX = offsetX
        text2.translationX = offsetX
    }
}

internal fun computeButtonTransitionY(
    totalHeight: Int,
    headerHeight: Int,
    buttonHeight: Int,
    offset: Float,
    buttonVisibleAtStart: Boolean,
    logger: CollapsableLayout.ButtonPositionLogger?
): Float {
    logger?.params(offset, totalHeight, headerHeight, buttonHeight, buttonVisibleAtStart)
    val bottomOffset = when {
        buttonVisibleAtStart -> headerHeight + buttonHeight
        else -> headerHeight
    }
    val topOffset = totalHeight - bottomOffset
    // Maps the offset onto the span above the fixed bottom part: with total 500, header 100,
    // button 50 and the button visible at start, bottom is 150 and top is 350, so offset 0.5 gives
    // 325 and the result is 500 - 325 = 175.
    val currentOffset = (offset * topOffset).toInt() + bottomOffset

    val result = when {
        buttonVisibleAtStart -> {
            // When we animate bottom button
            when {
                currentOffset < headerHeight -> {
                    // Bottom left
                    0
                }
                currentOffset < bottomOffset -> {
                    // Top left.
                    topOffset
                }
                currentOffset >= bottomOffset -> {
                    // Somewhere in second half of transition: from top to bottom.
                    totalHeight - currentOffset
                }
                else -> -1
            }
        }
        else -> {
            // When we animate top button
            when {
                currentOffset > headerHeight && currentOffset < headerHeight + buttonHeight -> {
                    // Bottom left.
                    (totalHeight - headerHeight) - buttonHeight
                }
                currentOffset > headerHeight -> {
                    // Top left.
                    totalHeight - currentOffset
                }
                else -> 0
            }
        }
    }


    logger?.result(result, currentOffset, bottomOffset)
    return result.toFloat()
}
