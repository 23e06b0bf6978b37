package com.norbetra.android.core.logger

/**
 * Lets through one of every [rate] calls, for logs of events that come on every frame.
 */
class Sampler(private val rate: Int) {

    private var counter = 0

    /**
     * [block] runs on the first call and then on every [rate]-th one; with [enabled] false it
     * never runs and the calls are not counted.
     */
    fun sample(enabled: Boolean, block: () -> Unit) {
        if (!enabled) return
        if (counter % rate.coerceAtLeast(1) == 0) {
            block()
        }
        counter++
    }
}
