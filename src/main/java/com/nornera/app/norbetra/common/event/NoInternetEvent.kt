package com.nornera.app.norbetra.common.event

/**
 * Posted on the bus when a request failed for lack of connection.
 */
class NoInternetEvent
