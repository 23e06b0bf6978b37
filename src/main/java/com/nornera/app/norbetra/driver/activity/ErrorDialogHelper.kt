/*
 * Shows and hides alert dialogs for a no-internet state and a server error, keeping one
 * AlertDialog per Dialog value. show builds each dialog once and afterwards re-shows the cached
 * instance, so repeated calls never stack duplicates.
 */
package com.nornera.app.norbetra.driver.activity

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import com.nornera.app.norbetra.driver.R

class ErrorDialogHelper(private val context: Context) {

    /**
     * Entries stay after dismissal, so later show and hide calls reuse the same AlertDialog.
     */
    private var alertDialogs = mutableMapOf<Dialog, AlertDialog>()

    fun show(dialog: Dialog) {
        showDialogIfNotShown(dialog) {
            when (dialog) {
                Dialog.NoInternetDialog -> buildNoInternetDialog()
                Dialog.ServerErrorDialog -> buildServerErrorDialog()
            }
        }
    }

    fun hide(dialog: Dialog) {
        val alertDialog = alertDialogs[dialog]
        // A dialog never shown has no entry, so hide before show does nothing.
        if (alertDialog?.isShowing == true) {
            alertDialog.dismiss()
        }
    }

    private fun showDialogIfNotShown(dialog: Dialog, dialogBuilder: () -> AlertDialog.Builder) {
        val alertDialog = alertDialogs[dialog]
        if (alertDialog == null) {
            // Builder.show() creates and displays the dialog, so the builder lambda runs once per
            // Dialog.
            alertDialogs[dialog] = dialogBuilder().show()
        } else if (!alertDialog.isShowing) {
            alertDialog.show()
        }
    }

    private fun buildServerErrorDialog(): AlertDialog.Builder {
        return AlertDialog.Builder(context)
            .setTitle(R.string.server_error_title)
            .setMessage(R.string.server_error_description)
            .setPositiveButton(R.string.common_ok) { dialog, _ ->
                dialog.cancel()
            }
    }

    private fun buildNoInternetDialog(): AlertDialog.Builder {
        return AlertDialog.Builder(context)
            .setTitle(R.string.dialog_no_internet_title)
            .setMessage(R.string.no_internet_description)
            .setNegativeButton(R.string.common_cancel) { dialog, _ ->
                dialog.cancel()
            }
            .setPositiveButton(R.string.settings) { dialog, _ ->
                dialog.cancel()
                // Opens system settings after cancelling the dialog, which stays cached.
                val intent = Intent(Settings.ACTION_SETTINGS)
                context.startActivity(intent)
            }
    }
}
