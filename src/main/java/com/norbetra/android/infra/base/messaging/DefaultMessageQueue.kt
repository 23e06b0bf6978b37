/*
 * Keeps a copy-on-write list of subscribers and routes each published message to those whose type
 * matches. The JSON is parsed once with Jackson into the first receiver's class. For
 * real-time-only types, a message that occurred more than 30 seconds before the server clock is
 * dropped but still reported as handled. Otherwise each receiver runs in its own coroutine, where
 * a failure is logged without affecting the others.
 */
package com.norbetra.android.infra.base.messaging

import com.fasterxml.jackson.databind.ObjectMapper
import com.norbetra.android.infra.core.time.ServerTime
import com.norbetra.android.infra.open_api.models.PushMsg
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

class DefaultMessageQueue @Inject constructor(
    private val publishUniqueMessageUseCase: PublishUniqueMessageUseCase,
    private val jackson: ObjectMapper,
    private val scope: CoroutineScope,
    private val serverTime: ServerTime,
    private val configuration: MessagingConfiguration,
) : MessageQueue {

    /**
     * Copy-on-write, so publish can iterate without the lock that add and remove hold.
     */
    private val subscribers = CopyOnWriteArrayList<MessageSubscriber<*>>()

    @Synchronized
    override fun add(subscribers: Array<out MessageSubscriber<*>>, replace: Boolean) {
        if (replace) {
            val types = subscribers.map { it.messageType }.toSet()
            // Subscribers included in the new array are kept, so re-adding an existing subscriber
            // with replace keeps its position.
            this.subscribers.removeAll { it.messageType in types && it !in subscribers }
        }
        subscribers.forEach { this.subscribers.addIfAbsent(it) }
    }

    @Synchronized
    override fun remove(vararg subscribers: MessageSubscriber<*>) {
        this.subscribers.removeAll(subscribers.toSet())
    }

    override fun publish(type: String, content: String): Boolean {
        val receivers = subscribers.filter { it.messageType == type }
        if (receivers.isEmpty()) return false

        // Every subscriber of one type reads the same class, so the content is parsed once.
        val message: PushMsg = jackson.readValue(content, receivers.first().clazz.java)
        if (isStale(type, message)) {
            Timber.i("Dropping stale %s %s from %s", type, message.pushId, message.occurredAt)
            return true
        }
        receivers.forEach { subscriber ->
            scope.launch {
                try {
                    publishUniqueMessageUseCase(subscriber, message)
                } catch (e: Exception) {
                    Timber.e(e, "Subscriber of %s failed", type)
                }
            }
        }
        return true
    }

    private fun isStale(type: String, message: PushMsg): Boolean {
        if (!configuration.isRealTimeOnly(type)) return false
        val occurredAt = message.occurredAt ?: return false
        // For example, a message that occurred 45 s before server time exceeds 30 s and is stale.
        // A message with no occurredAt is never stale.
        return Duration.between(occurredAt, serverTime.instantTime) > REAL_TIME_LIMIT
    }

    private companion object {
        val REAL_TIME_LIMIT: Duration = Duration.ofSeconds(30)
    }
}
