/*
 * Reacts to a ride-started message by logging an "OFFER_ACCEPTED_RECEIVED" event tagged with the
 * ride id, vibrating and playing the street-pickup sound, marking the message as received in
 * RideShownChecker, stopping the running inquiry and finally switching the driver state to serving
 * that ride. The base class is given RideStartedMsg::class, which ties this subscriber to that
 * message type.
 */
package com.nornera.app.norbetra.driver.messaging

import com.nornera.app.norbetra.driver.inquiry.StopInquiryUseCase
import com.nornera.app.norbetra.driver.model.DrvEvent
import com.nornera.app.norbetra.driver.notifications.DriverNotificator
import com.nornera.app.norbetra.driver.server.LogEventClient
import com.nornera.app.norbetra.driver.statemachine.DriverStateRepository
import com.norbetra.android.base.sound.SoundService
import com.norbetra.android.basedrv.utils.RideShownChecker
import com.norbetra.android.drv.base.notifications.DriverSounds
import com.norbetra.android.drv_open_api.models.RideStartedMsg
import com.norbetra.android.infra.base.messaging.MessageSubscriber
import dagger.Reusable
import javax.inject.Inject

@Reusable
class RideStartedMsgSubscriber @Inject constructor(
    private val logEventClient: LogEventClient,
    private val driverStateRepository: DriverStateRepository,
    private val driverNotificator: DriverNotificator,
    private val soundService: SoundService,
    private val stopInquiryUseCase: StopInquiryUseCase,
) : MessageSubscriber<RideStartedMsg>(RideStartedMsg::class) {

    /**
     * The serving state is set last, after the inquiry has been stopped, and it reuses the same
     * ride id that the logged event carries.
     */
    override fun processMessage(message: RideStartedMsg) {
        logEventClient.logEvent(DrvEvent("OFFER_ACCEPTED_RECEIVED", rideId = message.rideId))
        driverNotificator.vibrateDash()
        soundService.playSound(DriverSounds.streetPickupSuccess)
        RideShownChecker.messageReceived()
        stopInquiryUseCase()
        driverStateRepository.setServing(message.rideId)
    }
}
