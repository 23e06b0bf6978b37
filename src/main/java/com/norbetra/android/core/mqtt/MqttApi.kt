package com.norbetra.android.core.mqtt

import android.content.Context
import com.norbetra.android.core.logger.Logger
import java.util.Timer
import kotlin.concurrent.schedule
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttAsyncClient
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MqttDefaultFilePersistence

private const val RETRY_DELAY_MILLIS = 5_000L

/**
 * One connection to the message broker: the messages sent to this client's topic (its client id) come
 * out of [receivedMessages]; [state] tells whether the connection is wanted and up.
 */
class MqttApi private constructor(private val persistenceDir: String) {

    sealed interface State {
        data object Idle : State
        data object Connecting : State
        data object Connected : State
        data object Reconnecting : State
    }

    private val _state = MutableStateFlow<State>(State.Idle)
    val state: StateFlow<State> = _state.asStateFlow()

    private val _receivedMessages = MutableSharedFlow<String>(extraBufferCapacity = 64)
    val receivedMessages: Flow<String> = _receivedMessages.asSharedFlow()

    private var client: MqttAsyncClient? = null
    private var retryTimer: Timer? = null

    @Synchronized
    fun connect(mqttParams: MqttParams) {
        if (client != null) return
        val uri = "${mqttParams.protocol ?: "tcp"}://${mqttParams.host}:${mqttParams.port ?: 1883}"
        val newClient = MqttAsyncClient(uri, mqttParams.clientId, MqttDefaultFilePersistence(persistenceDir))
        newClient.setCallback(object : MqttCallbackExtended {
            override fun connectComplete(reconnect: Boolean, serverURI: String) {
                _state.value = State.Connected
                newClient.subscribe(mqttParams.clientId, 1)
            }

            override fun connectionLost(cause: Throwable?) {
                _state.value = State.Reconnecting
            }

            override fun messageArrived(topic: String, message: MqttMessage) {
                _receivedMessages.tryEmit(String(message.payload))
            }

            override fun deliveryComplete(token: IMqttDeliveryToken?) = Unit
        })
        val options = MqttConnectOptions().apply {
            isAutomaticReconnect = true
            isCleanSession = true
            keepAliveInterval = mqttParams.keepAliveInterval ?: MqttConnectOptions.KEEP_ALIVE_INTERVAL_DEFAULT
            mqttParams.user?.let { userName = it }
            mqttParams.password?.let { password = it.toCharArray() }
            mqttParams.lwtTopic?.let { setWill(it, mqttParams.userId.toByteArray(), 1, false) }
        }
        client = newClient
        _state.value = State.Connecting
        connect(newClient, options)
    }

    private fun connect(target: MqttAsyncClient, options: MqttConnectOptions) {
        target.connect(options, null, object : IMqttActionListener {
            override fun onSuccess(asyncActionToken: IMqttToken?) = Unit

            // Automatic reconnect covers only connections that were up once, so the first one is retried here.
            override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                Logger.logcat("mqtt connect failed: $exception", "Mqtt")
                synchronized(this@MqttApi) {
                    if (client !== target) return
                    _state.value = State.Reconnecting
                    retryTimer = Timer(true).apply { schedule(RETRY_DELAY_MILLIS) { retry(target, options) } }
                }
            }
        })
    }

    @Synchronized
    private fun retry(target: MqttAsyncClient, options: MqttConnectOptions) {
        if (client === target) connect(target, options)
    }

    @Synchronized
    fun disconnect() {
        retryTimer?.cancel()
        retryTimer = null
        client?.let { old ->
            // A connection still being made can't be closed as it is: it is cut off first.
            runCatching {
                if (old.isConnected) {
                    old.disconnect().waitForCompletion()
                } else {
                    old.disconnectForcibly(0, 0)
                }
                old.close(true)
            }
                .onFailure { Logger.logcat("mqtt disconnect: $it", "Mqtt") }
        }
        client = null
        _state.value = State.Idle
    }

    @Synchronized
    fun publish(topic: String, body: String) {
        val connected = client?.takeIf { it.isConnected } ?: return
        connected.publish(topic, MqttMessage(body.toByteArray()).apply { qos = 0 })
    }

    companion object {
        fun create(context: Context): MqttApi = MqttApi(context.filesDir.absolutePath)
    }
}
