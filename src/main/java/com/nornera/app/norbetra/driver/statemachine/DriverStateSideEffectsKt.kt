package com.nornera.app.norbetra.driver.statemachine

import com.norbetra.android.drv_open_api.models.TaxiStatus

/**
 * Maps each taxi status to whether MQTT should connect: OFF turns it off, and every other status
 * turns it on.
 */
val TaxiStatus.mqttStatus: MqttStatus
    get() = when (this) {
        TaxiStatus.SERVING, TaxiStatus.AVAILABLE, TaxiStatus.STREETPICKUP -> MqttStatus.ON
        TaxiStatus.OFF -> MqttStatus.OFF
    }
