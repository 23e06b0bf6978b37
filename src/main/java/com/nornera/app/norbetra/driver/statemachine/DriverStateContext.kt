/*
 * Adds an optional order identifier, null by default, to the base state context.
 */
package com.nornera.app.norbetra.driver.statemachine

import com.nornera.app.norbetra.common.statemachine.BaseStateContext

class DriverStateContext : BaseStateContext() {

    var orderId: String? = null
}
