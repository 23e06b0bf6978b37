/*
 * Brings the driver app to the foreground, first by moving its existing task to the front and
 * otherwise by launching DriverActivity.
 */
package com.nornera.app.norbetra.driver.util

import android.app.ActivityManager
import android.content.Context
import android.content.Intent

import com.nornera.app.norbetra.driver.DriverApp
import com.nornera.app.norbetra.driver.activity.DriverActivity
import com.nornera.app.norbetra.driver.injection.DriverScope
import com.norbetra.android.basedrv.utils.MoveAppToForegroundUseCase
import com.norbetra.android.core.logger.Logger

import javax.inject.Inject

@DriverScope
class MoveAppToForegroundUseCaseImpl @Inject constructor(
    private val driverApp: DriverApp
) : MoveAppToForegroundUseCase {

    private val activityManager = driverApp
        .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

    override fun invoke() {
        try {
            // first() throws when the app has no tasks, which sends control to the fallback along
            // with any other failure.
            activityManager.appTasks.first().moveToFront()
        } catch (e: Exception) {
            Logger.unlikelyError(this::class, "", e)

            driverApp.startActivity(Intent(driverApp, DriverActivity::class.java).apply {
                // Needed because the activity is started from the application context rather than
                // from an activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }
    }
}
