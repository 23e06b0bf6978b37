/*
 * Runs a block repeatedly on a fixed period in a job started through the owner's
 * launchWhenVisible, keeping one job so each start replaces the last.
 */
package com.norbetra.android.core.coroutines

import java.time.Duration
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class Repeater(
    private val livingViewOwner: LivingViewOwner
) {

    private var job: Job? = null

    fun start(period: Duration = Duration.ofSeconds(1), updateBlock: () -> Unit) {
        // Cancels any earlier loop so repeated start calls don't stack.
        job?.cancel()
        job = livingViewOwner.launchWhenVisible {
            while (isActive) {
                updateBlock()
                delay(period.toMillis())
            }
        }
    }

    fun cancel() {
        job?.cancel()
    }

}
