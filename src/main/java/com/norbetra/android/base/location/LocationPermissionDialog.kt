/*
 * Leads the user toward working location: it first makes sure location permissions are granted,
 * then that device location settings are satisfied. init ties the class to an activity's resume
 * and pause callbacks, and tryShowDialog acts only while an activity is held. Missing permissions
 * lead either to a system permission request or to an alert that opens the app's details page.
 * Unsatisfied settings lead to the Play services resolution dialog or, when that is not
 * resolvable, a generic settings alert. Both alerts are built lazily and dropped together with the
 * activity on pause.
 */
package com.norbetra.android.base.location

import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.provider.Settings

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

import com.google.android.gms.common.api.ResolvableApiException
import com.norbetra.android.base.R
import com.norbetra.android.base.di.BaseScope
import com.norbetra.android.core.utils.runOnPause
import com.norbetra.android.core.utils.runOnResume
import com.norbetra.android.infra.base.dialog.AlertDialogHandler

import javax.inject.Inject

@BaseScope
class LocationPermissionDialog @Inject constructor(
    private val locationPermissionsHelper: LocationPermissionsHelper,
    private val locationProvider: LocationProvider,
) {
    /**
     * Set on resume and cleared on pause, so this scoped object does not keep a paused activity or
     * dialogs bound to its fragment manager.
     */
    private var activity: AppCompatActivity? = null
    private var explanationDialogHandler: AlertDialogHandler? = null
    private var locationSettingDialog: CheckLocationSettingDialog? = null

    /**
     * Must be called by each host activity before tryShowDialog can do anything, since only these
     * callbacks ever set the activity.
     */
    fun init(activity: AppCompatActivity) {
        activity.runOnResume { this@LocationPermissionDialog.activity = activity }
        // Dropping both dialogs here forces them to be rebuilt against the next activity's
        // fragment manager.
        activity.runOnPause {
            this@LocationPermissionDialog.activity = null
            explanationDialogHandler = null
            locationSettingDialog = null
        }
    }

    /**
     * tries to show dialog and show intent for enabling location
     *
     * Without granted permissions it requests them or shows a dialog leading to the settings.
     */
    suspend fun tryShowDialog() {
        // Returns silently when no activity is held, for example before init or after the pause
        // callback has cleared it.
        val activity = this.activity ?: return

        if (!locationPermissionsHelper.areGranted()) {
            // Only the first required permission is checked, so requiredPermissions must not be
            // empty. The system returns false both before the first request and after a permanent
            // denial, and in both cases the settings dialog is shown.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    locationPermissionsHelper.requiredPermissions[0]
                )
            ) {
                requestLocationPermissions(activity)
            } else {
                showPermissionSettingsDialog(activity)
            }
            // Settings are checked only once permissions are granted, so a call with missing
            // permissions never reaches the location check.
            return
        }

        // Suspends until the provider reports whether device location settings are satisfied. The
        // results handled below are Disabled, with or without a resolvable cause.
        val result = locationProvider.checkLocationSettings(activity)
        if (result != LocationProvider.Result.Enabled && result is LocationProvider.Result.Disabled) {
            val exception = result.exception
            if (exception is ResolvableApiException) {
                // Location settings are not satisfied, but this can be fixed.
                try {
                    // Shows the Play services dialog. Its outcome reaches the activity's result
                    // callback under REQUEST_CHECK_LOCATION_SETTINGS.
                    exception.startResolutionForResult(activity, REQUEST_CHECK_LOCATION_SETTINGS)
                } catch (sendEx: IntentSender.SendIntentException) {
                    // Ignore the error.
                }
            } else {
                // Built on first need and reused on later calls while the host stays resumed.
                if (locationSettingDialog == null) {
                    val context = activity
                    val fragmentManager = activity.supportFragmentManager
                    locationSettingDialog = CheckLocationSettingDialog(
                        context = context,
                        fragmentManager = fragmentManager
                    )
                }
                locationSettingDialog?.show()
            }
        }
    }

    /**
     * Uses requestPermissions, which may differ from the requiredPermissions checked above. The
     * answer is delivered to the activity with LOCATION_PERMISSIONS_REQUEST_CODE.
     */
    private fun requestLocationPermissions(activity: AppCompatActivity) {
        ActivityCompat.requestPermissions(
            activity,
            locationPermissionsHelper.requestPermissions,
            LOCATION_PERMISSIONS_REQUEST_CODE
        )
    }

    private fun showPermissionSettingsDialog(activity: AppCompatActivity) {
        // Created on first need and reused on later calls while the host stays resumed.
        if (explanationDialogHandler == null) {
            explanationDialogHandler = setupPermissionsSettingsDialogHandler(activity)
        }
        explanationDialogHandler?.show()
    }

    private fun setupPermissionsSettingsDialogHandler(activity: AppCompatActivity): AlertDialogHandler {

        val dialogConfig = AlertDialogHandler.Config(
            message = activity.getString(R.string.allow_location_access),
            cancelable = true,
            positiveButton = AlertDialogHandler.Config.Button(
                text = activity.getString(R.string.settings),
                onClick = {
                    // Opens the application details screen so the user can grant the permission
                    val intent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.packageName, null)
                    )
                    activity.startActivityForResult(intent, LOCATION_PERMISSIONS_SETTINGS_REQUEST_CODE)
                }
            ),
            negativeButton = AlertDialogHandler.Config.Button(text = activity.getString(R.string.common_cancel)),
        )

        return AlertDialogHandler(
            tag = "LocationPermissionDialog",
            fragmentManager = activity.supportFragmentManager,
            config = dialogConfig,
        )
    }

    /**
     * Request codes for the permission request, the app-settings launch and the location
     * resolution. The host activity tells the results apart by these values, so they must stay
     * distinct from its other request codes.
     */
    companion object {
        const val LOCATION_PERMISSIONS_REQUEST_CODE = 1001
        const val LOCATION_PERMISSIONS_SETTINGS_REQUEST_CODE = 1002
        const val REQUEST_CHECK_LOCATION_SETTINGS = 0x19
    }
}
