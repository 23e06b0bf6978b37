/*
 * Base for passenger push messages; subclasses may narrow the nullable occurredAt to non-null.
 */
package com.norbetra.api.model.notification

import java.time.Instant

abstract class PasPushMsg {
    abstract val pushId: String
    abstract val notification: PasNotification?
    abstract val occurredAt: Instant?
}
