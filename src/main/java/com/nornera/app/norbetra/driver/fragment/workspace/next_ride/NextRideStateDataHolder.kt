/*
 * Holds the current next-ride state for the driver scope, and starts as null before any message
 * arrives.
 */
package com.nornera.app.norbetra.driver.fragment.workspace.next_ride

import com.nornera.app.norbetra.driver.injection.DriverScope
import com.norbetra.android.core.wire.DataHolder

import javax.inject.Inject

@DriverScope
class NextRideStateDataHolder @Inject constructor() : DataHolder<NextRideState?>(null)
