package com.norbetra.android.core.network

/**
 * How much of a call is logged: nothing, the method and path with the response code, or that plus
 * headers and bodies.
 */
enum class HttpLoggerLevel {
    NONE,
    PATH,
    BODY;

    fun logsPath(): Boolean = this != NONE

    fun logsBody(): Boolean = this == BODY
}
