/*
 * MQTT connection settings read from JSON: broker host, port and protocol, credentials,
 * keep-alive, and topic and queue names.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.Duration

/**
 * No property has a default, and keepAliveInterval is a java.time.Duration, so its JSON form must
 * be one the configured Jackson mapper can convert.
 */
data class MqttAppParams (

  @JsonProperty("driverPositionTopic")
  val driverPositionTopic: String,

  @JsonProperty("host")
  val host: String,

  @JsonProperty("incomingMessageUserQueue")
  val incomingMessageUserQueue: String,

  @JsonProperty("keepAliveInterval")
  val keepAliveInterval: Duration,

  @JsonProperty("lastWillAndTestamentTopic")
  val lastWillAndTestamentTopic: String,

  @JsonProperty("password")
  val password: String,

  @JsonProperty("port")
  val port: Int,

  @JsonProperty("protocol")
  val protocol: String,

  @JsonProperty("username")
  val username: String

)
