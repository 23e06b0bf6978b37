/*
 * Signs the driver out by tearing down session state in a fixed order and then restarting the
 * driver state machine.
 */
package com.nornera.app.norbetra.driver.util

import android.os.Handler

import com.nornera.app.norbetra.common.util.Preferencer
import com.nornera.app.norbetra.driver.Analytics
import com.nornera.app.norbetra.driver.injection.DriverScope
import com.nornera.app.norbetra.driver.inquiry.InquiryService
import com.nornera.app.norbetra.driver.inquiry.PendingOffersService
import com.nornera.app.norbetra.driver.model.Driver
import com.nornera.app.norbetra.driver.statemachine.DriverStateMachine
import com.nornera.app.norbetra.driver.watchdog.WatchdogService

import javax.inject.Inject

import okhttp3.OkHttpClient

@DriverScope
class SignOutClient @Inject constructor(
    private val preferencer: Preferencer,
    private val driver: Driver,
    private val stateMachine: DriverStateMachine,
    private val analytics: Analytics,
    private val handler: Handler,
    private val okHttpClient: OkHttpClient,
    private val watchdogService: WatchdogService,
    private val inquiryService: InquiryService,
    private val pendingOffersService: PendingOffersService,
) {
    fun signOut() {
        analytics.signOutIntercom()
        // Cancels every queued and running HTTP call on this client before stored data is cleared.
        okHttpClient.dispatcher.cancelAll()
        preferencer.clear()
        driver.reset()
        // A null token removes every pending callback and message on this handler, not only the
        // ones posted by this class.
        handler.removeCallbacksAndMessages(null)
        watchdogService.stop()
        inquiryService.clear()
        pendingOffersService.clear()
        // Runs last, after the preferences, driver, watchdog and offer stores have been cleared.
        stateMachine.restart()
    }
}
