/*
 * Models the next ride as either received data, whose overview may be null, or cancelled.
 */
package com.nornera.app.norbetra.driver.fragment.workspace.next_ride

import com.norbetra.android.drv_open_api.models.NextRideOverview

sealed class NextRideState {

    data class Data(val overview: NextRideOverview?) : NextRideState()

    object Cancelled : NextRideState()

}
