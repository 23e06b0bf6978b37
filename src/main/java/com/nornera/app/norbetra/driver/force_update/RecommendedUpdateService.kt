/*
 * Decides whether to offer a recommended update by comparing the installed version code with the
 * latest one from driver config. It remembers, per latest version, that the dialog was shown, so
 * the dialog is offered at most once per release.
 */
package com.nornera.app.norbetra.driver.force_update

import com.nornera.app.norbetra.common.util.Preferencer
import com.nornera.app.norbetra.driver.injection.DriverScope
import com.nornera.app.norbetra.driver.model.DrvConfigClient
import com.norbetra.android.base.di.AppSettings
import javax.inject.Inject

@DriverScope
class RecommendedUpdateService @Inject constructor(
    private val appSettings: AppSettings,
    private val drvConfigClient: DrvConfigClient,
    private val preferencer: Preferencer
) {

    fun isRecommendedUpdateAvailable(): Boolean {
        val latestVersionCode = getLatestVersion()
        // For example, installed 120 and latest 125 not yet marked gives true. After
        // recommendedDialogDisplayed() stores 125, it gives false until the latest version
        // changes.
        return appSettings.versionCode < latestVersionCode && !preferencer.wasRecommendedDialogDisplayed(latestVersionCode)
    }

    fun recommendedDialogDisplayed() {
        preferencer.setRecommendedDialogDisplayed(getLatestVersion())
    }

    private fun getLatestVersion(): Int = drvConfigClient.driverLatestVersion
}
