/*
 * Polls a high-accuracy location at a fixed interval and sends each fix over MQTT tagged with the
 * ride id. It also publishes, as a StateFlow, whether the latest fix was mocked. The loop ends
 * only when the calling coroutine is cancelled or a call throws, and the finally block logs the
 * stop either way.
 */
package com.nornera.app.norbetra.driver.location

import androidx.core.location.LocationCompat
import com.nornera.app.norbetra.driver.injection.DriverScope
import com.nornera.app.norbetra.driver.mqtt.DriverMqttHandler
import com.norbetra.android.base.location.LocationProvider
import com.norbetra.android.core.logger.Logger
import javax.inject.Inject
import kotlin.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@DriverScope
class SendLocationsUseCase @Inject constructor(
    private val locationProvider: LocationProvider,
    private val mqttHandler: DriverMqttHandler
) {

    /**
     * Starts false and stays so until the first non-null fix arrives.
     */
    private val _isMockLocation = MutableStateFlow(false)
    val isMockLocation: StateFlow<Boolean> = _isMockLocation.asStateFlow()

    suspend fun startSendingLocationsUpdates(
        interval: Duration,
        rideId: String?
    ) {
        try {
            Logger.datadog(this::class, "start sending location every $interval for rideId: $rideId")
            while (true) {
                // A null fix skips both the send and the flag update, and the loop still waits a
                // full interval.
                locationProvider.getCurrentLocation(highAccuracy = true)?.let {
                    _isMockLocation.value = LocationCompat.isMock(it)

                    mqttHandler.sendLocation(
                        location = it,
                        rideId = rideId
                    )
                }

                // delay is where cancellation is seen; it throws, which leaves the loop through
                // the finally block.
                delay(interval)
            }
        } finally {
            Logger.datadog(this::class, "stop sending location every $interval for rideId: $rideId")
        }
    }
}
