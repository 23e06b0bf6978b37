/*
 * Gives driver-specific read access to the shared configuration. Each property reads
 * configClient.config again on every access, so it returns whatever configuration is current.
 * Named string and integer parameters are looked up through configClient, and callers get defaults
 * or derived values on top of them.
 */
package com.nornera.app.norbetra.driver.model

import com.nornera.api.taxi.value.Config
import com.nornera.app.norbetra.common.model.ConfigClient
import com.nornera.app.norbetra.driver.injection.DriverScope
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@DriverScope
class DrvConfigClient @Inject constructor(
    private val configClient: ConfigClient
) {
    private val config: Config
        get() = configClient.config

    val driverLatestVersion: Int
        get() = config.androidDriverLatestVersion

    val gpApiToken: String
        get() {
            return config.gpApiToken
        }

    /**
     * autoOffInterval is treated as seconds and scaled to milliseconds, so a value of 30 gives
     * 30000.
     */
    val driverWatchdogTimeoutMillis: Int
        get() = config.autoOffInterval * 1000

    val driverRegUrl: String?
        get() = getStringParam("driver.registration.url")

    val driverRegFinishUrl: String?
        get() = getStringParam("driver.registration_finish.url")

    val driverResetPasswordUrl: String?
        get() = getStringParam("password.forgot.url")

    /**
     * A missing parameter gives 5 seconds while on a ride. The on-duty interval below falls back
     * to 20 seconds.
     */
    fun getRideLocationUpdateInterval(): Duration = (getIntegerParam("driver.location_updates.interval_ride") ?: 5).toDuration(DurationUnit.SECONDS)

    fun getOnDutyLocationUpdateInterval(): Duration = (getIntegerParam("driver.location_updates.interval_on_duty") ?: 20).toDuration(DurationUnit.SECONDS)

    val privacyPolicyUrlDriver: String?
        get() {
            val url = getStringParam("driver.legal.pp.url")
            // The base URL gets "/android" appended, and a missing parameter stays null rather
            // than becoming just the suffix. The terms URL below works the same way.
            return if (url != null) {
                "$url/android"
            } else {
                null
            }
        }

    val toSUrlDriver: String?
        get() {
            val url = getStringParam("driver.legal.tos.url")
            return if (url != null) {
                "$url/android"
            } else {
                null
            }
        }

    val driverFeeTermsAndConditionsCz: String?
        get() = getStringParam("driver.fee_terms_and_conditions_url.CZ")

    val driverFeeTermsAndConditionsSk: String?
        get() = getStringParam("driver.fee_terms_and_conditions_url.SK")

    private fun getStringParam(name: String): String? {
        return configClient.getStringParam(name)
    }

    private fun getIntegerParam(name: String): Int? {
        return configClient.getIntegerParam(name)
    }
}
