package com.norbetra.android.infra.base.messaging

import timber.log.Timber

/**
 * Entry point for raw messages from FCM and MQTT. A raw message is `type;json`. Types with a
 * subscriber go to the [MessageQueue]; the rest are parsed by [parser] and returned to the caller.
 */
class ProcessMessageUseCase(
    private val parser: MessageParser<Any>,
    private val messageQueue: MessageQueue,
) {

    /**
     * Returns the parsed message the caller has to handle, or null when there is none (empty or
     * malformed payload, unknown type, or already delivered to subscribers).
     */
    operator fun invoke(rawMessage: String?, source: String): Any? {
        if (rawMessage.isNullOrBlank()) {
            Timber.w("[%s] empty message", source)
            return null
        }
        val separator = rawMessage.indexOf(SEPARATOR)
        if (separator <= 0) {
            Timber.w("[%s] message without type: %s", source, rawMessage)
            return null
        }
        val type = rawMessage.substring(0, separator).trim()
        val content = rawMessage.substring(separator + 1)
        return try {
            if (messageQueue.publish(type, content)) {
                null
            } else {
                parser.parse(type, content).also { parsed ->
                    if (parsed == null) Timber.w("[%s] unknown message type %s", source, type)
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "[%s] cannot process message of type %s", source, type)
            null
        }
    }

    private companion object {
        const val SEPARATOR = ';'
    }
}
