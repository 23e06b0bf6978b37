/*
 * Lets a screen name its successor, which goNext follows before any fallback.
 */
package com.norbetra.android.drv.handover

interface HasNextScreen {
    val nextScreen: EndOfStopScreen?
}
