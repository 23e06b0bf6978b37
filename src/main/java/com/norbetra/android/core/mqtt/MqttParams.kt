package com.norbetra.android.core.mqtt

/**
 * Where and as whom to connect to the broker. Absent values fall back to the defaults of [MqttApi].
 */
data class MqttParams(
    val clientId: String,
    val userId: String,
    val user: String?,
    val password: String?,
    val keepAliveInterval: Int?,
    val protocol: String?,
    val port: Int?,
    val host: String?,
    val lwtTopic: String?,
)
