/*
 * Builds a non-cancelable mock-location alert once, when the object is created, and shows it on
 * demand. Construction fixes the buttons: an OK button that logs a dismiss event, plus, on devices
 * below API 23 only, a settings button that logs and opens developer options or, if none can
 * handle that, the app settings screen. show() logs the current detection level, builds the
 * message (with an extra off-duty line for that one level), writes it into a copy of the stored
 * config and then shows the dialog.
 */
package com.nornera.app.norbetra.driver.location

import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.nornera.app.norbetra.driver.Analytics
import com.nornera.app.norbetra.driver.R
import com.nornera.app.norbetra.driver.util.FeatureFlagHelper
import com.norbetra.android.infra.base.dialog.AlertDialogHandler

class MockLocationDetectedDialogHandler(
    private val activity: AppCompatActivity,
    private val analytics: Analytics,
    private val featureFlagHelper: FeatureFlagHelper
) {

    /**
     * Resolved once at construction, so button texts and the settings intent stay fixed
     * afterwards; show() only replaces the message.
     */
    private val dialogHandler: AlertDialogHandler = run {
        val buttonOk = AlertDialogHandler.Config.Button(
            text = activity.getString(R.string.common_ok),
            onClick = { analytics.event("mockLocationDialogDismiss", mapOf("button" to "ok")) }
        )

        // On API 23 and above this is null, so the dialog offers only OK.
        val buttonPositive: AlertDialogHandler.Config.Button? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            null
        } else {
            // Declared var so the fallback below can replace it; the click lambda captures
            // whichever intent is chosen here.
            var intent = Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS)

            // If we cannot start the developer options activity simply launch the regular device's settings
            if (intent.resolveActivity(activity.packageManager) == null) {
                intent = Intent(Settings.ACTION_APPLICATION_SETTINGS)
            }


            // This button is passed in the negative-button slot below, next to OK in the positive
            // slot.
            AlertDialogHandler.Config.Button(
                text = activity.getString(R.string.ts_no_gps_location_settings_btn),
                onClick = {
                    analytics.event("mockLocationDialogDismiss", mapOf("button" to "settings"))
                    activity.startActivity(intent) }
            )
        }

        AlertDialogHandler(
            "mockLocationDetectionDialog",
            activity.supportFragmentManager,
            AlertDialogHandler.Config(
                title = activity.getString(R.string.mock_locations_dialog_title),
                cancelable = false,
                positiveButton = buttonOk,
                negativeButton = buttonPositive
            )
        )
    }

    fun show() {
        val level = featureFlagHelper.mockLocationDetectionLevel
        analytics.event("mockLocationDialogShowing", mapOf("level" to level))

        // The trailing newline puts the off-duty sentence on its own line above the shared
        // message.
        val offDutyAddition = if (level == FeatureFlagHelper.DRV_MOCK_LOCATION_DETECTION_LEVEL_OFF_DUTY) {
            activity.getString(R.string.mock_location_dialog_message_off_duty) + "\n"
        } else {
            ""
        }

        // TextUtils.concat keeps any styling spans from getText, which string concatenation would
        // drop.
        val message = TextUtils.concat(
            offDutyAddition,
            activity.getText(R.string.mock_location_dialog_message)
        )

        // If config is null, the safe call leaves it null and no message is set.
        dialogHandler.config = dialogHandler.config?.copy(
            message = message
        )

        dialogHandler.show()
    }
}
