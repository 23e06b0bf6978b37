package com.norbetra.android.infra.base.messaging

/**
 * Routes raw pushed messages to the registered [MessageSubscriber]s.
 */
interface MessageQueue {

    /**
     * Registers subscribers; a subscriber already registered is not added twice.
     */
    fun add(vararg subscribers: MessageSubscriber<*>) {
        add(subscribers, false)
    }

    /**
     * With [replace], subscribers registered earlier for the same message types are dropped first,
     * so only the given ones receive those types.
     */
    fun add(subscribers: Array<out MessageSubscriber<*>>, replace: Boolean)

    fun remove(vararg subscribers: MessageSubscriber<*>)

    /**
     * Delivers the message to the subscribers of [type]. Returns false when nobody subscribes to
     * [type], so the caller can handle the message itself.
     */
    fun publish(type: String, content: String): Boolean
}
