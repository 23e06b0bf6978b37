/*
 * Ends the stats feature by calling its finish with Unit.
 */
package com.norbetra.android.drv.features.statistics

internal object StatsScreenFinishAction : () -> Unit {
    override fun invoke() {
        StatsFeature.finishFeature(Unit)
    }
}
