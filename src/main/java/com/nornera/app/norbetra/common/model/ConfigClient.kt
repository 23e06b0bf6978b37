package com.nornera.app.norbetra.common.model

import com.nornera.api.taxi.value.Config
import com.nornera.api.taxi.value.MqttConfig
import com.nornera.app.norbetra.common.injection.CommonScope
import javax.inject.Inject

/**
 * Holds the client configuration loaded at start-up. Until it is loaded, every setting is absent.
 */
@CommonScope
class ConfigClient @Inject constructor() {

    @Volatile
    var config: Config = Config()

    val mqttConfig: MqttConfig
        get() = config.mqtt ?: MqttConfig()

    /**
     * A named setting of the configuration, null when the server did not send it.
     */
    fun getStringParam(name: String): String? = config.params?.get(name)

    /**
     * A named numeric setting; null when absent or not a whole number.
     */
    fun getIntegerParam(name: String): Int? = getStringParam(name)?.trim()?.toIntOrNull()
}
