/*
 * Base class for leg wrappers: each subclass wraps one leg and turns it into LegDetails for
 * display.
 */
package com.norbetra.android.newride.api

import com.norbetra.android.drv_open_api.models.Leg
import com.norbetra.android.drv_open_api.models.TimeInterval

abstract class WrappedLeg<T : Leg>(val value: T) {

    abstract val titleResId: Int
    /**
     * Nullable so a wrapper can report no cancel title.
     */
    abstract val cancelTitle: Int?
    open val recipientEta: TimeInterval? = null
    abstract fun toLegDetail(): LegDetails
}
