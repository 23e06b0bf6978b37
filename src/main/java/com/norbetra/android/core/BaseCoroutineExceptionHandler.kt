package com.norbetra.android.core

import com.norbetra.android.core.server.GlobalServerExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Last-resort handler for coroutines of view models and composables: uncaught errors are passed to
 * [GlobalServerExceptionHandler] (which logs them) instead of crashing the app.
 */
object BaseCoroutineExceptionHandler :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        GlobalServerExceptionHandler.handle(exception, showSnackbar = true)
    }

    override fun toString(): String = "BaseCoroutineExceptionHandler"
}

val baseCoroutineExceptionHandler: CoroutineExceptionHandler = BaseCoroutineExceptionHandler
