package com.nornera.app.norbetra.common.event

/**
 * Posted on the bus when the server answered a request with an error nobody handled.
 */
class ServerErrorEvent(val error: Throwable? = null)
