package com.nornera.app.norbetra.common.util

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The coroutine dispatchers, injected so that tests can run everything on one.
 */
open class DispatcherProvider @Inject constructor() {

    open val default: CoroutineDispatcher
        get() = Dispatchers.Default

    open val main: CoroutineDispatcher
        get() = Dispatchers.Main

    open val io: CoroutineDispatcher
        get() = Dispatchers.IO
}
