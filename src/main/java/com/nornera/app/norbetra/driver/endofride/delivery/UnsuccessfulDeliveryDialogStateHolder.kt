/*
 * One instance per driver scope holds a show flag for the unsuccessful-delivery dialog, starting
 * false.
 */
package com.nornera.app.norbetra.driver.endofride.delivery

import com.nornera.app.norbetra.driver.injection.DriverScope

import javax.inject.Inject

@DriverScope
class UnsuccessfulDeliveryDialogStateHolder @Inject constructor() {
    var shouldShow: Boolean = false
}
