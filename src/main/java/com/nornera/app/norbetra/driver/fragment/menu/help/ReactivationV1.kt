/*
 * Bridge that the reactivation page's JavaScript calls through reactivationDone when it finishes.
 * The call logs the result, shows it as a toast when it is not null, and hides the
 * ReactivationFragment dialog through the navigator.
 */
package com.nornera.app.norbetra.driver.fragment.menu.help

import android.webkit.JavascriptInterface
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.navigation.MainNavigator
import com.norbetra.android.drv.login.WebRegistrationScreenContract
import com.norbetra.android.infra.core.utils.ToastService
import dagger.Reusable
import javax.inject.Inject

@Suppress("FunctionName")
@Reusable
class ReactivationV1 @Inject constructor(
    private val toastService: ToastService,
    private val navigator: MainNavigator
) : WebRegistrationScreenContract.JavascriptInterfaceImpl("AndroidReactivationV1") {

    companion object {

        /**
         * The factory compares the version from the registration params against this value.
         */
        internal const val interfaceVersion = "reactivation_v1"
    }

    @JavascriptInterface
    fun reactivationDone(result: String?) {
        Logger.datadog(this::class, "reactivationDone: $result")
        result?.let(toastService::show)

        navigator.hideDialog(ReactivationFragment::class) {}
    }
}
