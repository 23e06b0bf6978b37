package com.nornera.app.norbetra.common.event

/**
 * Posted on the bus when the device is connected again.
 */
class InternetAvailableEvent
