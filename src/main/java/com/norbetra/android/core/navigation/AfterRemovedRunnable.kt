package com.norbetra.android.core.navigation

/**
 * Runs after a screen was removed by a fragment transaction.
 */
fun interface AfterRemovedRunnable {
    operator fun invoke()
}
