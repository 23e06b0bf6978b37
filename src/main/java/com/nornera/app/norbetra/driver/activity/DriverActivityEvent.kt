/*
 * Closed set of driver screen events: open the menu, show support.
 */
package com.nornera.app.norbetra.driver.activity

sealed class DriverActivityEvent {
    object OpenMenu : DriverActivityEvent()
    object ShowSupportDialog : DriverActivityEvent()
}
