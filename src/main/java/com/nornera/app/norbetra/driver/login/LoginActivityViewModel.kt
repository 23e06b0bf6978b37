/*
 * Starts the login flow as soon as the view model is built. It chooses legacy or new registration
 * inputs from the anonymous app params and runs LoginFeature in viewModelScope. On success it
 * stores the user id and token on Driver, then fires the state machine's user-ready trigger; a
 * null result finishes the activity through the navigator.
 */
package com.nornera.app.norbetra.driver.login

import androidx.lifecycle.viewModelScope
import com.nornera.app.norbetra.driver.model.Driver
import com.nornera.app.norbetra.driver.model.DrvConfigClient
import com.nornera.app.norbetra.driver.server.AnonymousAppParamsDataHolder
import com.nornera.app.norbetra.driver.statemachine.DriverStateMachine
import com.norbetra.android.base.di.AppSettings
import com.norbetra.android.base.di.BaseComponent
import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.core.navigation.MainNavigator
import com.norbetra.android.drv.login.LoginFeature
import com.norbetra.android.drv_open_api.apis.AuthControllerApi
import javax.inject.Inject
import kotlinx.coroutines.launch

class LoginActivityViewModel @Inject constructor(
    appConfig: DrvConfigClient,
    anonymousAppParamsDataHolder: AnonymousAppParamsDataHolder,
    appSettings: AppSettings,
    api: AuthControllerApi,
    navigator: MainNavigator,
    baseComponent: BaseComponent,
    driver: Driver,
    stateMachine: DriverStateMachine,
) : LogViewModel() {

    init {
        val resetPassUrl = appConfig.driverResetPasswordUrl

        val newRegistrationParams = anonymousAppParamsDataHolder.value?.registration
        // No anonymous registration data selects the legacy flow, and then checkNotNull throws
        // IllegalStateException if the config has no registration URL.
        val inputParams = when (newRegistrationParams) {
            null -> LoginFeature.InputParams.Legacy(
                url = checkNotNull(appConfig.driverRegUrl),
                resetPasswordUrl = resetPassUrl,
            )
            else -> LoginFeature.InputParams.New(
                data = newRegistrationParams,
                appVersion = appSettings.versionName,
                resetPasswordUrl = resetPassUrl,
            )
        }

        // Tied to viewModelScope, so the flow is cancelled when the view model is cleared.
        viewModelScope.launch {
            val result = LoginFeature.start(
                inputParams,
                api = api,
                navigator = navigator,
                baseComponent = baseComponent,
            )

            when (result) {
                // A null result ends the flow without credentials and closes the screen.
                null -> navigator.finishActivity()
                else -> {
                    driver.userId = result.userId
                    driver.authToken = result.token
                    // Runs after both credentials are set, so anything reacting to the trigger
                    // sees the new user id and token.
                    stateMachine.onUserReady.trigger()
                }
            }
        }
    }

    /**
     * Left empty; calling it only forces the lazy view model to be created.
     */
    fun init() {
    }
}
