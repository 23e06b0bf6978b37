package com.norbetra.android.newride.base

/**
 * Two leg actions; what each does depends on the implementation.
 */
interface LegStateViewModel {
    fun startLeg()

    fun arrivedAtDestination()
}
