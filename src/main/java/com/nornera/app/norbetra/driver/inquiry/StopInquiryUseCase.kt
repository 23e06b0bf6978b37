/*
 * Stops the watchdog, then clears inquiry and pending-offer state in one call.
 */
package com.nornera.app.norbetra.driver.inquiry

import com.nornera.app.norbetra.driver.watchdog.WatchdogService
import dagger.Reusable
import javax.inject.Inject

@Reusable
class StopInquiryUseCase @Inject constructor(
    private val watchdog: WatchdogService,
    private val inquiry: InquiryService,
    private val pendingOffers: PendingOffersService
) {
    operator fun invoke() {
        watchdog.stop()
        inquiry.clear()
        // Also disposes every pending expiry timer and empties the expired-inquiry cache.
        pendingOffers.clear()
    }
}
