/*
 * Function-style contract for bringing the app to the foreground.
 */
package com.norbetra.android.basedrv.utils

interface MoveAppToForegroundUseCase {

    operator fun invoke()
}
