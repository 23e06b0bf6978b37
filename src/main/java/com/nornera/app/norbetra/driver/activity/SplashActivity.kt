/*
 * Runs the driver app's splash screen: on creation it injects its dependencies, logs the app start
 * and starts the driver state machine. While resumed, it is attached to the presenter and
 * registered on the Otto bus, and onPause undoes both. The presenter reacts to state changes by
 * calling back through the contract to show location views, Play Services dialogs or request
 * errors. Network and server errors show an error view and schedule a retry after
 * TRY_AGAIN_PERIOD, which restarts the state machine. Location permission denials loop through an
 * explanation dialog, either re-requesting the permissions or opening the app details settings.
 */
package com.nornera.app.norbetra.driver.activity

import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import com.nornera.app.norbetra.common.activity.BaseStateActivity
import com.nornera.app.norbetra.common.dialogs.GooglePlayServicesErrorDialog
import com.nornera.app.norbetra.common.util.Util
import com.nornera.app.norbetra.driver.DriverApp
import com.nornera.app.norbetra.driver.R
import com.nornera.app.norbetra.driver.databinding.ActivitySplashDriverBinding
import com.nornera.app.norbetra.driver.event.LocationSettingsRequestEvent
import com.nornera.app.norbetra.driver.force_update.ForcedUpdateDialogLauncher
import com.nornera.app.norbetra.driver.injection.driverComponent
import com.nornera.app.norbetra.driver.statemachine.DriverStateMachine
import com.nornera.app.norbetra.driver.util.GoogleApiClientHandler
import com.google.gson.JsonParseException
import com.norbetra.android.base.location.LocationPermissionsHelper
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.infra.core.forced_update.ForcedUpdateHolder
import com.norbetra.android.utils.gone
import com.norbetra.android.utils.visible
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe
import retrofit2.HttpException
import java.io.IOException
import javax.inject.Inject
import kotlin.system.exitProcess

class SplashActivity : BaseStateActivity(), SplashActivityContract.View {
    private val binding by viewBinding(ActivitySplashDriverBinding::bind)

    @Inject
    lateinit var presenter: SplashActivityContract.Presenter

    @Inject
    lateinit var googleApiClientHandler: GoogleApiClientHandler

    @Inject
    lateinit var locationPermissionsHelper: LocationPermissionsHelper

    @Inject
    lateinit var bus: Bus

    @Inject
    lateinit var stateMachine: DriverStateMachine

    @Inject
    lateinit var forcedUpdateHolder: ForcedUpdateHolder

    @Inject
    lateinit var forcedUpdateDialogLauncher: ForcedUpdateDialogLauncher

    /**
     * Set when returning from app details settings (request 26) and passed to the presenter on
     * every state change; it is cleared only through disableForcedPermissionsCheck.
     */
    private var forcedPermissionCheck = false
    /**
     * Kept so showLocationPermissionsExplanationDialog can tell whether its previous dialog is
     * still showing.
     */
    private var alertDialog: AlertDialog? = null
    private val refreshConnectionRunnable = RefreshConnectionRunnable()
    private val ottoListener = OttoListener()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before any @Inject field is read, starting with
        // forcedUpdateDialogLauncher below.
        driverComponent.inject(this)

        CoreAnalytics.event("AppStart")

        forcedUpdateDialogLauncher.init(this)

        (application as DriverApp).tryStartDriverStateMachine()

        setContentView(R.layout.activity_splash_driver)
    }

    override fun onResume() {
        super.onResume()
        // Presenter and bus listener are attached only while resumed, so Otto events and view
        // calls reach the activity only between onResume and onPause.
        presenter.attachView(this)
        bus.register(ottoListener)
    }

    override fun onPause() {
        super.onPause()
        // Cancelling the pending retry keeps RefreshConnectionRunnable from restarting the state
        // machine once the activity is paused.
        refreshConnectionRunnable.stop()
        bus.unregister(ottoListener)
        presenter.detachView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The Play Services dialog result is consumed first; request codes are checked only if it
        // was not handled.
        if (GooglePlayServicesErrorDialog.handleActivityResult(requestCode)) {
            return
        }

        when (requestCode) {
            25, 1001, 1002 -> return
            // Returning from the app details settings screen
            26 -> forcedPermissionCheck = true
            else -> {
                // Any unlisted request code passes its result code on and closes the splash.
                setResult(resultCode)
                finish()
            }
        }
    }

    override fun finish(result: Int) {
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        super.finish(result)
    }

    /**
     * Forwards each state change to the presenter together with the current forced-permission
     * flag.
     */
    override fun handleStateChangeImpl() {
        presenter.handleStateChanged(forcedPermissionCheck)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            3 -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.isEmpty()) {
                    return
                }

                // We are looking for location permissions
                val blockedPermissions = permissions
                    .withIndex() // include indices of the elements
                    .filter { (i, perm) -> grantResults[i] != PERMISSION_GRANTED && locationPermissionsHelper.requiredPermissions.contains(perm) } // filter only denied permissions
                    .map { (_, perm) -> perm } // unwrap indexed values

                when {
                    // Only denied permissions that also appear in requiredPermissions count. For
                    // example, permissions [A, B] with results [GRANTED, DENIED] give an empty
                    // list if B is not in requiredPermissions, and onObtainPermissions fires.
                    blockedPermissions.isEmpty() -> stateMachine.onObtainPermissions.trigger()

                    // Only the first blocked permission decides. If Android would still show a
                    // rationale, INFO asks again; otherwise, as after a denial the system no
                    // longer prompts for, SETTINGS sends the user to app details.
                    shouldShowRequestPermissionRationale(blockedPermissions.first()) -> showLocationPermissionsExplanationDialog(ExplanationType.INFO)

                    else -> showLocationPermissionsExplanationDialog(ExplanationType.SETTINGS)
                }
            }

            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun hideNoLocationInfoView() {
        binding.progressbar.gone()
        binding.message.gone()
    }

    override fun showNoLocationInfoView() {
        binding.progressbar.visible()
        binding.message.setText(R.string.splash_searching_for_location)
        binding.message.visible()
    }

    override fun showCheckLocationServicesDialog() {
        AlertDialog.Builder(this)
            .setMessage(R.string.splash_location_services_unavailable)
            .setPositiveButton(R.string.common_ok) { _, _ ->
                Util.showLocationSettings(this)
            }
            .show()
    }

    override fun handleRetrofitError() {
        // The error is read from the state machine context rather than passed in. IO errors retry
        // automatically, while parse and other errors end in a dialog that exits the process.
        when (val error = stateMachine.context.lastRetrofitError) {
            is IOException -> {
                showNetworkError()
                refreshConnectionRunnable.start()
            }

            is HttpException -> handleHttpError(error.code())

            is JsonParseException -> showAlertDialogWithCloseAction(R.string.failure_dialog_latest_version)

            else -> showAlertDialogWithCloseAction(R.string.failure_dialog_unexpected_error)
        }
    }

    private fun handleHttpError(code: Int) {
        // A 417 only sets forcedUpdateHolder to true. It shows no error view and schedules no
        // retry.
        if (code == 417) {
            forcedUpdateHolder.update(true)
            return
        } else {
            // Any other HTTP code shows the server error layout and retries after
            // TRY_AGAIN_PERIOD, as network errors do.
            refreshConnectionRunnable.start()
            with(binding) {
                madeInCz.gone()
                progressbar.visible()
                errorView.visible()

                errorTitle.text = getString(R.string.server_error_title)
                errorTitle.visible()

                errorSubtitle.text = getString(R.string.server_error_description)
                errorSubtitle.visible()
            }
        }
    }

    override fun showGooglePlayServicesErrorDialog(errorCode: Int) {
        GooglePlayServicesErrorDialog.show(supportFragmentManager, errorCode)
    }

    override fun hideGooglePlayServicesErrorDialog() {
        GooglePlayServicesErrorDialog.dismiss(supportFragmentManager)
    }

    override fun disableForcedPermissionsCheck() {
        forcedPermissionCheck = false
    }

    private fun showNetworkError() {
        with(binding) {
            madeInCz.gone()
            progressbar.visible()
            errorView.visible()

            errorTitle.text = getString(R.string.splash_no_internet_title)
            errorTitle.visible()

            errorSubtitle.text = getString(R.string.no_internet_description)
            errorSubtitle.visible()

            // The image is cleared so the background animation shows. The cast relies on
            // no_internet_animation inflating to an AnimationDrawable, and run() starts it.
            errorIcon.setImageDrawable(null)
            errorIcon.setBackgroundResource(R.drawable.no_internet_animation)
            (errorIcon.background as AnimationDrawable).run()
        }
    }

    private fun hideError() {
        // Reverses the layout changes made by showNetworkError and handleHttpError.
        binding.madeInCz.visible()
        binding.progressbar.gone()
        binding.errorView.gone()
    }

    private fun showLocationPermissionsExplanationDialog(explanationType: ExplanationType) {
        // Prevents stacking a second explanation dialog while one is open.
        if (alertDialog?.isShowing == true) {
            return
        }

        val builder = AlertDialog.Builder(this)
        // Back and outside taps cannot dismiss it, and it has only a positive button.
        builder.setCancelable(false)
        builder.setMessage(getString(R.string.permission_missing_location))

        // Add the buttons
        when (explanationType) {
            ExplanationType.INFO -> {
                // Re-requests with request code 3, so the answer returns to the branch handling 3
                // in onRequestPermissionsResult.
                builder.setPositiveButton(getString(R.string.common_ok)) { _, _ ->
                    // User clicked OK button
                    ActivityCompat.requestPermissions(
                        this,
                        locationPermissionsHelper.requestPermissions,
                        3
                    )
                }
            }

            ExplanationType.SETTINGS -> {
                builder.setPositiveButton(getString(R.string.settings)) { _, _ ->
                    // User clicked Settings button
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    // The package URI targets this app's own details page. Request code 26 makes
                    // onActivityResult set forcedPermissionCheck.
                    val uri = Uri.fromParts("package", packageName, null)
                    intent.data = uri
                    startActivityForResult(intent, 26)
                }
            }
        }

        // Create the AlertDialog
        alertDialog = builder.show()
    }

    private fun showAlertDialogWithCloseAction(resId: Int) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(resId)
            .setNegativeButton(R.string.dialog_close) { _, _ ->
                finish()
                // Finishing alone would leave the process running; exitProcess(0) ends it
                // entirely.
                exitProcess(0)
            }
        builder.show()
    }

    private enum class ExplanationType {
        INFO, SETTINGS
    }

    private inner class OttoListener {
        @Subscribe
        fun onCheckLocationSettings(event: LocationSettingsRequestEvent) {
            googleApiClientHandler.checkLocationSettings(this@SplashActivity, event.locationRequest)
        }
    }

    inner class RefreshConnectionRunnable : Runnable {
        /**
         * removeCallbacks drops every pending post of this runnable, so one stop clears several
         * start calls.
         */
        val handler = Handler()

        fun start() {
            handler.postDelayed(this, TRY_AGAIN_PERIOD)
        }

        fun stop() {
            handler.removeCallbacks(this)
        }

        /**
         * Each run is one-shot and does not repost itself; another retry is scheduled only if a
         * later error calls start again.
         */
        override fun run() {
            hideError()
            stateMachine.onRestart.trigger()
        }
    }

    companion object {
        /**
         * Retry delay in milliseconds, 5 seconds.
         */
        private const val TRY_AGAIN_PERIOD = 5_000L
    }
}
