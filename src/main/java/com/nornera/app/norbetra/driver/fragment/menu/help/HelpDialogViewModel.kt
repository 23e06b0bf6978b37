/*
 * Fetches the help options from the menu API and turns each one into a HelpItem whose click action
 * depends on the option's concrete type. The list is built inside a LoadingUiState that is given
 * viewModelScope, and the coroutines started by clicks also use that scope. A click either starts
 * an external app through the context (phone, mail client, browser), asks the server to place a
 * call through apiProcessor, or opens a screen or dialog through the navigator.
 */
package com.nornera.app.norbetra.driver.fragment.menu.help

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.nornera.app.norbetra.driver.R
import com.nornera.app.norbetra.driver.fragment.ProblemReportFragment
import com.nornera.app.norbetra.driver.model.Driver
import com.norbetra.android.basedrv.parcelable.toWrapper
import com.norbetra.android.base.di.AppSettings
import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.core.fragments.getTag
import com.norbetra.android.core.navigation.MainNavigator
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.utils.openUrl
import com.norbetra.android.core.utils.startPhoneIntent
import com.norbetra.android.core.wire.LoadingUiState
import com.norbetra.android.drv_open_api.apis.MenuControllerApi
import com.norbetra.android.drv_open_api.apis.RideControllerApi
import com.norbetra.android.drv_open_api.models.DialHelpOption
import com.norbetra.android.drv_open_api.models.DialViaConnectHelpOption
import com.norbetra.android.drv_open_api.models.DialViaConnectType
import com.norbetra.android.drv_open_api.models.HelpOption
import com.norbetra.android.drv_open_api.models.ReactivateAccountHelpOption
import com.norbetra.android.drv_open_api.models.SendEmailHelpOption
import com.norbetra.android.drv_open_api.models.SendFeedbackHelpOption
import com.norbetra.android.drv_open_api.models.ShowLinkHelpOption
import com.norbetra.android.infra.base.utils.openMailClient
import com.norbetra.android.infra.core.utils.ToastService
import javax.inject.Inject

/**
 * The injected Context is what the dial, mail and link actions use to start their intents.
 */
class HelpDialogViewModel @Inject constructor(
    private val menuApi: MenuControllerApi,
    private val rideApi: RideControllerApi,
    private val apiProcessor: ApiProcessor,
    private val toastService: ToastService,
    private val navigator: MainNavigator,
    private val appSettings: AppSettings,
    private val driver: Driver,
    private val context: Context
) : LogViewModel() {


    val uiState: LoadingUiState<List<HelpItem>> = LoadingUiState(viewModelScope) {
        // Each option becomes exactly one item, in the server's order. The label is used
        // unchanged, and the lambda captures that option.
        menuApi.getMenuHelpOptions().options.map { options ->
            HelpItem(options.label) {
                // Only the listed subtypes have an action. An option of any other type gives an
                // item whose click does nothing.
                when (options) {
                    is DialHelpOption -> {
                        startPhoneIntent(context, options.phoneNumber, "HelpDialog")
                    }

                    is DialViaConnectHelpOption -> {
                        // The call is placed by the server rather than by the local dialer, and
                        // the request runs in a coroutine through apiProcessor.
                        apiProcessor.launch(viewModelScope) {
                            when (options.type) {
                                DialViaConnectType.LAST -> rideApi.initiatePreviousRideCall()
                                DialViaConnectType.HELPLINE -> menuApi.initiateHelplineCall()
                            }
                            // The toast comes after the call in the same block, so it appears only
                            // if the selected call request returns without throwing.
                            toastService.show(R.string.lite_app_call_success)
                        }
                    }

                    is SendEmailHelpOption -> {
                        openMailClient(
                            context,
                            arrayOf(options.to),
                            options.prefilledSubject,
                            options.prefilledBody
                        )
                    }

                    is ShowLinkHelpOption -> {
                        context.openUrl(options.url)
                    }

                    is SendFeedbackHelpOption -> {
                        // The problem report screen is added under the tag that getTag gives for
                        // its class.
                        navigator.add(
                            ProblemReportFragment(),
                            getTag(ProblemReportFragment::class)
                        )
                    }

                    is ReactivateAccountHelpOption -> {
                        // driver.authToken must be non-null here, or the !! throws
                        // NullPointerException on click. The app version and the option's
                        // webParams also go into Params.
                        navigator.showDialog(
                            ReactivationFragment.newInstance(
                                ReactivationFragment.Params(
                                    appSettings.versionName,
                                    driver.authToken!!,
                                    options.webParams.toWrapper()
                                )
                            )
                        )
                    }
                }
            }
        }
    }
}
