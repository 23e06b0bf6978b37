package com.norbetra.android.core.logger

import android.util.Log

/**
 * A logger of one area that is switched on by registering it (Logger.initCustomLoggers);
 * [name] is its log tag and Datadog event. It is found by its class, see [key].
 */
abstract class CustomLogger(val name: String) {

    fun key(): String = this::class.qualifiedName ?: this::class.java.name

    fun logcat(message: String, priority: Int = Log.DEBUG) {
        Logger.logcat(message, name, priority)
    }

    fun datadog(message: String, priority: Int = Log.INFO, throwable: Throwable? = null) {
        Logger.datadog(name, message, priority, throwable)
    }
}
