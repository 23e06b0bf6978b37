/*
 * An event for a pickup change that carries a mutable notifyServer flag.
 */
package com.nornera.app.norbetra.driver.event

class PickupChangeEvent(var notifyServer: Boolean)
