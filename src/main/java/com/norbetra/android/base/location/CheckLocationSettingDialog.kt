/*
 * Builds a cancelable alert once, at construction, whose settings button opens the system settings
 * screen. show() only displays that prebuilt alert through AlertDialogHandler, so texts and the
 * host fragment manager are fixed for the life of an instance.
 */
package com.norbetra.android.base.location

import android.content.Context
import android.content.Intent
import android.provider.Settings

import androidx.fragment.app.FragmentManager

import com.norbetra.android.base.R
import com.norbetra.android.infra.base.dialog.AlertDialogHandler

/**
 * The context is kept for the click handler, so an instance holds that context for as long as the
 * instance itself lives.
 */
class CheckLocationSettingDialog(
    private val context: Context,
    fragmentManager: FragmentManager
) {

    private val dialogHandler: AlertDialogHandler

    init {
        // The settings action is on the positive button. The negative button only closes the dialog.
        val config = AlertDialogHandler.Config(
            title = context.getString(R.string.check_location_setting_title),
            message = context.getString(R.string.check_location_setting),
            cancelable = true,
            positiveButton = AlertDialogHandler.Config.Button(
                text = context.getString(R.string.settings),
                onClick = {
                    try {
                        // Any exception from starting the activity, for example when no activity
                        // handles the action, is swallowed, so the tap then does nothing.
                        context.startActivity(Intent(Settings.ACTION_SETTINGS))
                    } catch (_: Exception) {
                    }
                }
            ),
            negativeButton = AlertDialogHandler.Config.Button(text = context.getString(R.string.common_cancel))
        )
        dialogHandler = AlertDialogHandler(
            tag = "CheckLocationSettingDialog",
            fragmentManager = fragmentManager,
            config = config
        )
    }

    fun show() {
        dialogHandler.show()
    }
}
