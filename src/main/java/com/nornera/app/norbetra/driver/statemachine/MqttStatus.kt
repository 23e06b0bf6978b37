/*
 * Two-valued MQTT status: ON or OFF, with nothing in between.
 */
package com.nornera.app.norbetra.driver.statemachine

enum class MqttStatus {
    ON,
    OFF
}
