package com.norbetra.android.infra.base.messaging

/**
 * Deserializes the message types that are not handled by a [MessageSubscriber].
 */
abstract class MessageParser<T : Any> {

    /**
     * Message type name -> class the content is read into.
     */
    abstract fun getTypes(): Map<String, Class<out T>>

    abstract fun deserializeContent(clazz: Class<out T>, content: String): T

    /**
     * Returns null for a type this parser does not know.
     */
    fun parse(type: String, content: String): T? =
        getTypes()[type]?.let { clazz -> deserializeContent(clazz, content) }
}
