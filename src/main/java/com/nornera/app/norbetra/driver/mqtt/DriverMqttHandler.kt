/*
 * Keeps the driver's session with an MQTT broker and publishes its position. connect builds
 * connection parameters from the current config and user, starts the keep-alive service, and
 * launches a coroutine that runs each received message through ProcessMessageUseCase and passes
 * non-null payloads to DriverCallbacks on the main dispatcher. disconnect stops the service,
 * cancels that coroutine and closes the connection. sendLocation turns an Android Location into a
 * MyPositionMsg, serializes it to JSON and publishes it. The inSession flag makes a repeated
 * connect do nothing until disconnect clears it.
 */
package com.nornera.app.norbetra.driver.mqtt

import android.content.Context
import android.location.Location
import com.nornera.api.taxi.push.MyPositionMsg
import com.nornera.api.taxi.value.Position
import com.nornera.api.taxi.value.TracePoint
import com.nornera.app.norbetra.common.model.ConfigClient
import com.nornera.app.norbetra.common.model.User
import com.nornera.app.norbetra.common.notifications.KeepAliveService
import com.nornera.app.norbetra.common.util.DispatcherProvider
import com.nornera.app.norbetra.common.util.GsonISO8601DateTypeAdapter
import com.nornera.app.norbetra.driver.injection.DriverScope
import com.nornera.app.norbetra.driver.model.Driver
import com.nornera.app.norbetra.driver.server.DriverCallbacks
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.norbetra.android.core.mqtt.MqttApi
import com.norbetra.android.core.mqtt.MqttParams
import com.norbetra.android.core.utils.getValueInRange
import com.norbetra.android.infra.base.messaging.ProcessMessageUseCase
import com.norbetra.android.infra.core.time.ServerTime
import java.util.Date
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Topic that every location update is published on.
 */
private const val TOPIC_LOCATION = "taxi-position"

@DriverScope
class DriverMqttHandler @Inject constructor(
  private val context: Context,
  private val mqtt: MqttApi,
  private val dispatchers: DispatcherProvider,
  private val driver: Driver,
  private val configClientProvider: Provider<ConfigClient>,
  private val userProvider: Provider<User>,
  private val processMessageUseCase: ProcessMessageUseCase,
  private val driverCallbacks: DriverCallbacks,
  private val serverTime: ServerTime,
) {

  /**
   * True between connect and disconnect; volatile so a write on one thread is seen on others.
   */
  @Volatile
  private var inSession: Boolean = false

  /**
   * Collector of incoming messages, kept so disconnect can cancel it.
   */
  private var messagesJob: Job? = null

  /**
   * Built on first use, with the Date adapter applied to both timestamps in the message.
   */
  private val gson: Gson by lazy {
    GsonBuilder()
      .registerTypeAdapter(Date::class.java, GsonISO8601DateTypeAdapter())
      .create()
  }

  /**
   * Recomputed on each read, so every connect uses the current config and user; null push or user
   * ids are replaced through orEmpty.
   */
  private val params: MqttParams
    get() {
      val configClient = configClientProvider.get()
      val config = configClient.mqttConfig
      val user = userProvider.get()
      val clientId = user.mqttPushId.orEmpty()
      val userId = user.userId.orEmpty()

      return MqttParams(
        clientId,
        userId,
        config.user,
        config.pwd,
        config.keepAliveInterval,
        config.protocol,
        config.port,
        config.host,
        config.lwtTopic,
      )
    }

  /** Starts the connection to the MQTT broker. */
  fun connect() {
    // A second connect in the same session opens no new connection and starts no second collector.
    if (inSession) {
      return
    }
    inSession = true

    // Start the KeepAliveService
    KeepAliveService.start(context)

    mqtt.connect(mqttParams = params)

    // Messages are processed on the default dispatcher; only the callback switches to main, and a
    // null result from the use case drops the message.
    messagesJob = CoroutineScope(dispatchers.default).launch {
      mqtt.receivedMessages.collect { message ->
        val payload = processMessageUseCase(message, "Mqtt")
        if (payload != null) {
          withContext(dispatchers.main) {
            driverCallbacks.onMessage(payload)
          }
        }
      }
    }
  }

  /** Stops the connection to the MQTT broker. */
  fun disconnect() {
    // Cleared first, so a later connect can start a fresh session.
    inSession = false

    KeepAliveService.stop(context)
    messagesJob?.cancel()

    mqtt.disconnect()
  }

  /** Sends the current location to the MQTT broker. */
  fun sendLocation(location: Location, rideId: String?) {
    val myPosition = MyPositionMsg()
    myPosition.userProfileId = driver.taxiId

    val position = Position()
    // Accuracy is truncated toward zero, so 7.9 metres becomes 7.
    position.precision = location.accuracy.toInt();
    position.lat = location.latitude
    position.lon = location.longitude
    // Keep bearing within the 0-360 range
    position.bearing = location.bearing.getValueInRange(
      start = 0.0f,
      end = 360.0f,
      fallbackValue = 0.0f
    ).toDouble()

    val point = TracePoint()
    // Fix time comes from the device's Location, while the message timestamp below uses server
    // time.
    point.timestamp = Date(location.time)
    point.location = position

    myPosition.position = point
    myPosition.rideId = rideId
    myPosition.timestamp = Date(serverTime.timeMillis())

    val json = gson.toJson(myPosition)
    mqtt.publish(topic = TOPIC_LOCATION, body = json)
  }
}
