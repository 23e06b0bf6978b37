/*
 * Hosts the driver login screen. It injects its dependencies, binds the navigator to the layout's
 * fragment container, creates the login view model that runs the flow, and shows a progress dialog
 * through Compose. Server-error and connectivity events arrive over the Otto bus only while the
 * activity is resumed, and they open or close error dialogs through ErrorDialogHelper.
 */
package com.nornera.app.norbetra.driver.login

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.nornera.app.norbetra.common.activity.BaseStateActivity
import com.nornera.app.norbetra.common.dialogs.ProgressDialog
import com.nornera.app.norbetra.common.event.InternetAvailableEvent
import com.nornera.app.norbetra.common.event.NoInternetEvent
import com.nornera.app.norbetra.common.event.ServerErrorEvent
import com.nornera.app.norbetra.driver.activity.Dialog
import com.nornera.app.norbetra.driver.activity.DriverLauncherActivity
import com.nornera.app.norbetra.driver.activity.ErrorDialogHelper
import com.nornera.app.norbetra.driver.databinding.LoginActivityBinding
import com.nornera.app.norbetra.driver.injection.driverComponent
import com.norbetra.android.core.navigation.MainNavigator
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.drv.base.theme.withThemedContent
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe
import javax.inject.Inject

class LoginActivity : BaseStateActivity() {

    companion object {
        /**
         * Lives in the companion, so it is shared by every instance and only resets when the
         * process restarts; only the first onCreate in a process sees true.
         */
        private var firstStart = true
    }

    @Inject
    lateinit var navigator: MainNavigator

    @Inject
    lateinit var bus: Bus

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<LoginActivityViewModel>

    private lateinit var errorDialogHelper: ErrorDialogHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        // A saved state on the first start means the process was recreated, so the usual launch
        // path has not run.
        if (firstStart && savedInstanceState != null) {
            // When first created from a saved state, drop the state and go through the launcher instead.
            firstStart = false
            super.onCreate(null)
            val intent = Intent(this, DriverLauncherActivity::class.java)
            startActivity(intent)
            finish()
            return
        }

        // Cleared on every normal create too, so later recreations with saved state build the
        // screen normally.
        firstStart = false
        super.onCreate(savedInstanceState)
        driverComponent.inject(this)

        val binding = LoginActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        navigator.init(this, binding.fragmentContainer)
        // The delegate is lazy, so calling the empty init() is what actually constructs the view
        // model and starts the login flow in its init block.
        val viewModel: LoginActivityViewModel by viewModels { viewModelFactory }
        viewModel.init()
        errorDialogHelper = ErrorDialogHelper(this)

        binding.composeView.withThemedContent {
            // The dialog's visibility follows the isShown flow, collected only while the lifecycle
            // is at least started.
            ProgressDialog(progressCounter.isShown.collectAsStateWithLifecycle().value)
        }
    }

    override fun onResume() {
        super.onResume()
        // Registered in onResume and unregistered in onPause, so events posted while paused are
        // not delivered to this screen.
        bus.register(this)
    }

    override fun onPause() {
        super.onPause()
        bus.unregister(this)
    }

    @Subscribe
    fun onServerErrorEvent(event: ServerErrorEvent) {
        errorDialogHelper.show(Dialog.ServerErrorDialog)
    }

    @Subscribe
    fun onNoInternetEvent(event: NoInternetEvent) {
        errorDialogHelper.show(Dialog.NoInternetDialog)
    }

    @Subscribe
    fun onInternetAvailable(event: InternetAvailableEvent) {
        // Only the no-internet dialog is closed; a server-error dialog stays up.
        errorDialogHelper.hide(Dialog.NoInternetDialog)
    }

    override fun handleStateChangeImpl() {
        // NOP
    }
}
