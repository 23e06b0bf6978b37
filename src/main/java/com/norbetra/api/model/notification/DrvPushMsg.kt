/*
 * Base for driver push messages; each subclass supplies a pushId and an optional notification.
 */
package com.norbetra.api.model.notification

abstract class DrvPushMsg {
    abstract val pushId: String
    abstract val notification: DrvNotification?
}
