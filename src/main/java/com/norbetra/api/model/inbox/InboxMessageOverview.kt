/*
 * Wraps a list of inbox messages as one immutable value.
 */
package com.norbetra.api.model.inbox

data class InboxMessageOverview(
    val messages: List<InboxMessage>,
)
