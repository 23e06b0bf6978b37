/*
 * Exposes typed feature-flag values for the driver app on top of the shared flag helper, which is
 * built from the driver, the app, the version provider and the configured flag key. Every property
 * is a computed getter, so each read queries the helper again instead of caching a value. The JSON
 * flags use locally constructed settings objects whenever the lookup returns null.
 */
package com.nornera.app.norbetra.driver.util

import com.nornera.app.norbetra.common.util.AbstractFeatureFlagHelper
import com.nornera.app.norbetra.common.util.VersionProvider
import com.nornera.app.norbetra.driver.DriverApp
import com.nornera.app.norbetra.driver.fragment.workspace.ShowOtherTaxisSettings
import com.nornera.app.norbetra.driver.injection.AppConfig
import com.nornera.app.norbetra.driver.injection.DriverScope
import com.nornera.app.norbetra.driver.model.Driver
import com.norbetra.android.newride.feature.RideFeature

import javax.inject.Inject

@DriverScope
class FeatureFlagHelper @Inject constructor(
    driver: Driver,
    driverApp: DriverApp,
    versionProvider: VersionProvider,
    appConfig: AppConfig,
) : AbstractFeatureFlagHelper(driverApp, driver, appConfig.launchDarklyKey, versionProvider) {
    val isMockLocationDetectionEnabled: Boolean
        get() = getBooleanVariation("drv-mock-location-detection-enabled", false)

    /**
     * Returned as a raw string rather than an enum, so any value the flag holds passes through
     * unchecked; the default argument is the none level.
     */
    val mockLocationDetectionLevel: String
        get() = getStringVariation(
            key = "drv-mock-location-detection-level",
            defaultValue = DRV_MOCK_LOCATION_DETECTION_LEVEL_NONE
        )

    val showOtherTaxisSettings: ShowOtherTaxisSettings
        get() = getJsonVariation(
            key = "show-taxis-around-driver",
            clazz = ShowOtherTaxisSettings::class.java
        ) ?: ShowOtherTaxisSettings()

    val distanceForArriving: Int
        get() = getIntVariation(key = "distance-for-show-arrived-button", defaultValue = 500)

    /**
     * The fallback passes true and false by position, so their meaning depends on the parameter
     * order of NotStartedLegSettings.
     */
    val notStartedLegSettings: RideFeature.NotStartedLegSettings
        get() = getJsonVariation(
            key = "not-started-leg-settings",
            clazz = RideFeature.NotStartedLegSettings::class.java
        ) ?: RideFeature.NotStartedLegSettings(true, false)

    val gpTomRecommendedVersion: Int
        get() = getIntVariation(key = "gp-tom-recommended-version", defaultValue = 0)

    val gpStatusEnabled: Boolean
        get() = getBooleanVariation("gp-tom-status-api-enabled", false)

    val pickupListLatestFirst: Boolean
        get() = getBooleanVariation("pickup-list-latest-first", false)

    companion object {
        const val DRV_MOCK_LOCATION_DETECTION_LEVEL_NONE = "none"
        const val DRV_MOCK_LOCATION_DETECTION_LEVEL_WARNING = "warning"
        const val DRV_MOCK_LOCATION_DETECTION_LEVEL_OFF_DUTY = "off_duty"
    }
}
