package com.norbetra.android.infra.base.messaging

import com.fasterxml.jackson.databind.ObjectMapper
import com.norbetra.android.infra.open_api.models.PushMsg
import kotlin.reflect.KClass

/**
 * Only the simple name is used, so same-named classes from different packages share one message
 * type.
 */
fun KClass<out PushMsg>.getMessageType(): String =
    "com.norbetra.api.model.b4f." + simpleName

/**
 * Creates [String] made of the message type and the message JSON, separated by `;`.
 */
fun PushMsg.toRawMessage(jackson: ObjectMapper): String =
    this::class.getMessageType() + ";" + jackson.writeValueAsString(this)
