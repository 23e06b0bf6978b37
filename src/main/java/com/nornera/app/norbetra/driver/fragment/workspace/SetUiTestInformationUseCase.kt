/*
 * Shows the driver's user id in the given TextView only when the environment config enables the
 * debug menu; otherwise the view is left as it was, including its visibility.
 */
package com.nornera.app.norbetra.driver.fragment.workspace

import android.widget.TextView
import com.nornera.app.norbetra.driver.model.Driver
import com.norbetra.android.base.di.AppSettings
import com.norbetra.android.utils.visible
import dagger.Reusable
import javax.inject.Inject

@Reusable
class SetUiTestInformationUseCase @Inject constructor(
    private val appSettings: AppSettings,
    private val driver: Driver,
) {
    operator fun invoke(userIdView: TextView) {
        if (appSettings.envConfig.showDebugMenu) {
            userIdView.visible()
            userIdView.text = driver.userId
        }
    }
}
