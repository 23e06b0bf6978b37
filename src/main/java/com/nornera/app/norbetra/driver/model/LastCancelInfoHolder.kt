/*
 * A single DriverScope holder for the type of the last cancellation. Only set and reset can change
 * it, and it is null until set.
 */
package com.nornera.app.norbetra.driver.model

import com.nornera.app.norbetra.driver.injection.DriverScope
import com.norbetra.android.drv_open_api.models.CancelType
import javax.inject.Inject

@DriverScope
class LastCancelInfoHolder @Inject constructor() {

    var cancelBy: CancelType? = null
            private set

    fun set(canceledBy: CancelType) {
        cancelBy = canceledBy
    }

    fun reset() {
        cancelBy = null
    }
}
