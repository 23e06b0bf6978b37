/*
 * Connects the signed-in user to the Intercom SDK, using keys from the injected AppConfig.
 * initIntercom must run before any other call here, because each later call goes through
 * Intercom.client(). Identification comes in through the onUserIdentify override of
 * AbstractAnalytics: it builds Intercom attributes from the user and registers them.
 * signOutIntercom ends the Intercom session. The watchdog event names are only declared here.
 */
package com.nornera.app.norbetra.driver

import android.app.Application

import com.nornera.app.norbetra.common.AbstractAnalytics
import com.nornera.app.norbetra.common.model.User
import com.nornera.app.norbetra.driver.injection.AppConfig
import com.nornera.app.norbetra.driver.injection.DriverScope
import com.nornera.app.norbetra.driver.model.Driver

import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.UserAttributes
import io.intercom.android.sdk.identity.Registration

import javax.inject.Inject

@DriverScope
class Analytics @Inject constructor(
    private val appConfig: AppConfig,
) : AbstractAnalytics() {
    companion object {
        const val EVENT_WATCHDOG_INIT = "DriverWatchdogInit"
        const val EVENT_WATCHDOG_HEARTBEAT = "DriverWatchdogHeartbeat"
        const val EVENT_WATCHDOG_TIMEOUT = "DriverWatchdogTimeout"
    }

    fun initIntercom(app: Application) {
        Intercom.initialize(app, appConfig.intercomKey, appConfig.intercomId)
        // In-app messages stay hidden for this client from startup onward.
        Intercom.client().setInAppMessageVisibility(Intercom.Visibility.GONE)
    }

    fun signOutIntercom() {
        Intercom.client().logout()
    }

    override fun onUserIdentify(user: User) {
        identifyInIntercom(user)
    }

    private fun identifyInIntercom(user: User) {
        val intercomUser = UserAttributes.Builder()
            .withName(user.firstName)
            .withPhone(user.phone)
            .withEmail(user.contactEmail)
            .apply {
                // Only a Driver with a non-null workingCity gets the working_city attribute. The
                // string template turns a null city into the text "null".
                if (user is Driver) {
                    user.workingCity?.let {
                        withCustomAttribute("working_city", "${it.city}")
                    }
                }
            }
            .build()
        Registration()
            .withUserId(user.userId!!)
            .withUserAttributes(intercomUser)
            .also {
                // The same attribute set is used to register the user and then to update it.
                Intercom.client().registerIdentifiedUser(it)
                Intercom.client().updateUser(intercomUser)
            }
    }
}
