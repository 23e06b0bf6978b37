package com.norbetra.android.infra.base.messaging

import com.norbetra.android.infra.open_api.models.PushMsg
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Receives pushed messages of one type. [messageType] is the type name the raw message carries;
 * by default it is derived from [clazz].
 */
abstract class MessageSubscriber<T : PushMsg>(
    val clazz: KClass<T>,
    val messageType: String = clazz.getMessageType(),
) {

    /**
     * Called on the main thread.
     */
    abstract fun processMessage(message: T)

    internal suspend fun processInternally(message: PushMsg) {
        val typed = clazz.javaObjectType.cast(message)
        withContext(Dispatchers.Main) {
            processMessage(typed)
        }
    }
}
