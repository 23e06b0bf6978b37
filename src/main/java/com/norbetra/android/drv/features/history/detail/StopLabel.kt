/*
 * Maps a stop to its label, usable wherever a function from StopData is expected.
 */
package com.norbetra.android.drv.features.history.detail

import kotlin.jvm.functions.Function1

internal object StopLabel : Function1<HistoryRidesDetailScreenContract.StopData, Any?> {
    override fun invoke(stop: HistoryRidesDetailScreenContract.StopData) = stop.label
}
