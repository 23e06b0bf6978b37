/*
 * Logs a Datadog warning when no rideShown call follows messageReceived within 10 seconds. Each
 * new message restarts the wait.
 */
package com.norbetra.android.basedrv.utils

import android.util.Log
import com.norbetra.android.core.logger.Logger
import kotlinx.coroutines.Job
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object RideShownChecker {
    private var job: Job? = null

    fun messageReceived() {
        // Cancelling the previous timer first means a later message restarts the 10-second wait.
        job?.cancel()
        job = GlobalScope.launch {
            delay(10_000)
            Logger.datadog(
                RideShownChecker::class,
                "ride component not shown",
                Log.WARN
            )
        }
    }

    fun rideShown() {
        job?.cancel()
    }
}
