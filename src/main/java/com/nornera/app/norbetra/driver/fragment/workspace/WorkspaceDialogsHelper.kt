/*
 * Builds and shows the workspace screen's alert dialogs, plus one blocking dialog and one toast
 * for ride cancellations. `init` must run first. It stores the Context and FragmentManager and
 * builds four AlertDialogHandler instances into public lateinit fields, which callers then show.
 * Using a field or show method before `init` throws UninitializedPropertyAccessException. Button
 * callbacks use the stored context to open system settings, or to dial the helpline number read
 * from driver state.
 */
package com.nornera.app.norbetra.driver.fragment.workspace

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Toast

import androidx.fragment.app.FragmentManager

import com.nornera.app.norbetra.common.dialogs.MaterialOkDialog
import com.nornera.app.norbetra.driver.R
import com.nornera.app.norbetra.driver.dialog.TerminalAvailabilityDialog
import com.nornera.app.norbetra.driver.fragment.workspace.overlay.BuildCSWorkingHoursUseCase
import com.nornera.app.norbetra.driver.statemachine.DriverStateRepository
import com.norbetra.android.core.utils.startPhoneIntent
import com.norbetra.android.drv_open_api.models.CancelType
import com.norbetra.android.infra.base.dialog.AlertDialogHandler

import javax.inject.Inject

class WorkspaceDialogsHelper @Inject constructor(
    private val driverStateRepository: DriverStateRepository,
    private val buildCSWorkingHours: BuildCSWorkingHoursUseCase
) {
    /**
     * Set only by `init`, and read by every setup and show method, so any of them called earlier
     * throws.
     */
    private lateinit var context: Context
    private lateinit var fragmentManager: FragmentManager
    /**
     * Public so callers can show these handlers; every call to `init` replaces all four with new
     * instances.
     */
    lateinit var gpsRequiredDialog: AlertDialogHandler
    lateinit var noLocationDialog: AlertDialogHandler
    lateinit var overlaySettingDialog: AlertDialogHandler
    lateinit var unsuccessfulDeliveryDialog: AlertDialogHandler

    /**
     * Context and fragment manager must be stored before the setup calls, because each setup reads
     * both.
     */
    fun init(context: Context, fragmentManager: FragmentManager) {
        this.context = context
        this.fragmentManager = fragmentManager
        setupGpsRequiredDialog()
        setupNoLocationDialog()
        setupOverlaySettingDialog()
        setupUnsuccessfulDeliveryDialog()
    }

    fun showTerminalDialog() {
        // Uses the dialog class's own TAG, so the fragment manager can later find this dialog by
        // that tag.
        TerminalAvailabilityDialog().show(fragmentManager, TerminalAvailabilityDialog.TAG)
    }

    /**
     * Cancellations by the orderer, Norbetra or the passenger all show the same blocking dialog. A
     * driver cancellation only shows a short toast. Any other cancel type shows nothing.
     */
    fun showRideCanceledAction(action: WorkspaceInitialActionHelper.RideCanceledAction) {
        when (action.cancelBy) {
            CancelType.ORDERER,
            CancelType.NORBETRA,
            CancelType.PASSENGER -> showRideCanceledByPassenger()

            CancelType.DRIVER -> showRideCanceledByDriver()
            else -> Unit
        }
    }

    private fun setupOverlaySettingDialog() {
        val content = context.getString(R.string.enable_foreground_activity_dialog_message)
        val positiveML = context.getString(R.string.settings)
        // The click opens the overlay-permission settings page for this app only, addressed by a
        // "package:" URI built from the app's package name.
        val positiveBtn = AlertDialogHandler.Config.Button(positiveML, onClick = {
            val uri = Uri.parse("package:${context.packageName}")
            val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri)
            context.startActivity(intent)
        })

        val config = AlertDialogHandler.Config(
            message = content,
            cancelable = false,
            positiveButton = positiveBtn
        )
        // Built with cancelable false, so the user has no way out except the settings button.
        overlaySettingDialog = AlertDialogHandler("overlaySettingDialog", fragmentManager, config)
    }

    private fun setupNoLocationDialog() {
        val content = context.getString(R.string.no_location_dialog)
        val positiveML = context.getString(R.string.common_ok)
        val positiveBtn = AlertDialogHandler.Config.Button(positiveML)

        val config = AlertDialogHandler.Config(
            message = content,
            cancelable = true,
            positiveButton = positiveBtn
        )
        noLocationDialog = AlertDialogHandler("noLocationDialog", fragmentManager, config)
    }

    private fun setupGpsRequiredDialog() {
        val title = context.getString(R.string.ts_no_gps_on_duty_title)
        val content = context.getString(R.string.ts_no_gps_on_duty_msg)
        val positiveLabel = context.getString(R.string.ts_no_gps_location_settings_btn)
        val positiveBtn = AlertDialogHandler.Config.Button(positiveLabel, onClick = {
            context.startActivity(Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        })

        val config = AlertDialogHandler.Config(
            title = title,
            message = content,
            cancelable = true,
            positiveButton = positiveBtn
        )
        gpsRequiredDialog = AlertDialogHandler("gpsRequiredDialog", fragmentManager, config)
    }

    private fun setupUnsuccessfulDeliveryDialog() {
        val title = context.getString(R.string.unsuccessful_delivery_dialog_title)
        // The message is built once per `init`, so its text stays fixed until `init` runs again.
        val content = buildCSWorkingHours(context, R.string.contact_cs_message)
        val positiveLabel = context.getString(R.string.call_norbetra_now)
        val positiveBtn = AlertDialogHandler.Config.Button(
            positiveLabel,
            R.color.brand_blue,
            onClick = {
                val phoneNumber = driverStateRepository.state.helpLinePhoneNumber
                startPhoneIntent(context, phoneNumber, "UnsuccessfulDeliveryDialog")
            }
        )

        val negativeLabel = context.getString(R.string.later)
        val negativeBtn =
            AlertDialogHandler.Config.Button(negativeLabel, R.color.primary_text)

        val config = AlertDialogHandler.Config(
            title = title,
            message = content,
            dismissible = false,
            cancelable = true,
            positiveButton = positiveBtn,
            negativeButton = negativeBtn
        )
        unsuccessfulDeliveryDialog =
            AlertDialogHandler("UnsuccessfulDeliveryDialog", fragmentManager, config)
    }

    private fun showRideCanceledByPassenger() {
        // All three non-driver cancel types share this "customer canceled" text. Setting
        // isCancelable false blocks closing by back press or outside touch, so only the OK button
        // closes it.
        MaterialOkDialog(null, context.getString(R.string.customer_canceled)).apply {
            isCancelable = false
        }.show(fragmentManager, "RideCanceledDialog")
    }

    private fun showRideCanceledByDriver() {
        // A driver's own cancellation gets only this short toast and no dialog.
        Toast.makeText(context, R.string.ride_canceled, Toast.LENGTH_SHORT).show()
    }
}
