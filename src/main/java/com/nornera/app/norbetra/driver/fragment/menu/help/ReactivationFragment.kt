/*
 * Shows a reactivation web page inside a dialog fragment by hosting a Compose
 * WebRegistrationScreen whose contract is built from the Params given to newInstance. When the
 * screen hands over its WebView, a cookie carrying the user token is set for the configured cookie
 * URL. Only in that cookie callback is the page loaded or restored from saved state. The WebView
 * reference is kept so onSaveInstanceState can write its state into the bundle. The JavaScript
 * bridge comes from the injected factory, so injection in onCreate has to happen before
 * onCreateView builds the contract.
 */
package com.nornera.app.norbetra.driver.fragment.menu.help

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import com.nornera.app.norbetra.driver.R
import com.nornera.app.norbetra.driver.injection.driverComponent
import com.norbetra.android.basedrv.parcelable.RegistrationAppParamsWrapper
import com.norbetra.android.core.utils.onSaveInstanceState
import com.norbetra.android.core.utils.restoreStateOrLoadUrl
import com.norbetra.android.drv.base.theme.withThemedContent
import com.norbetra.android.drv.login.WebRegistrationScreen
import com.norbetra.android.drv.login.WebRegistrationScreenContract
import com.norbetra.android.infra.base.dialog.LogDialogFragment
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

class ReactivationFragment : LogDialogFragment(true) {

    @Parcelize
    data class Params(
        val appVersion: String,
        val userToken: String,
        val data: RegistrationAppParamsWrapper
    ) : Parcelable

    companion object {

        /**
         * Params are stored under "ASSISTED_KEY", and onCreateView casts that argument back to
         * Params. Creating the fragment any other way leaves the argument missing and makes that
         * cast fail.
         */
        fun newInstance(params: Params) = ReactivationFragment().apply {
            arguments = bundleOf(
                "ASSISTED_KEY" to params
            )
        }
    }

    @Inject
    internal lateinit var javascriptInterfaceFactory: ReactivationJavascriptInterfaceFactory
    private var webView: WebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run before onCreateView, which reads javascriptInterfaceFactory while building
        // the contract.
        driverComponent.inject(this)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = (arguments?.get("ASSISTED_KEY") as Params)
        .let { params ->
            val registrationParams = params.data.toSource()

            ComposeView(requireContext())
                .withThemedContent {
                    WebRegistrationScreen(
                        object : WebRegistrationScreenContract {

                            override val data = WebRegistrationScreenContract.Params(
                                appVersionName = params.appVersion,
                                javascriptInterfaceVersion = registrationParams.javascriptInterfaceVersion,
                                verifiedDomains = registrationParams.verifiedDomains,
                                toolbarTitle = R.string.reactivation_toolbar_title,
                                dialogTitle = R.string.reactivation_dialog_title,
                                dialogMessage = R.string.reactivation_dialog_message,
                            )

                            // The factory throws IllegalStateException for an unknown
                            // javascriptInterfaceVersion, so an unsupported version fails while
                            // the screen is being built.
                            override val javascriptInterface = javascriptInterfaceFactory.create(registrationParams.javascriptInterfaceVersion)

                            override fun onInitDone(webView: WebView) {
                                this@ReactivationFragment.webView = webView

                                // The load is deferred into the setCookie callback so the first
                                // page request already carries the reactivationToken cookie.
                                CookieManager.getInstance().setCookie(registrationParams.cookieUrl, "reactivationToken=${params.userToken}") {
                                    // savedInstanceState is the bundle captured by onCreateView.
                                    // When it is not null, the earlier WebView state written by
                                    // onSaveInstanceState is restored instead of reloading the
                                    // URL.
                                    webView.restoreStateOrLoadUrl(registrationParams.url, savedInstanceState)
                                }
                            }

                            override fun close() = dismiss()
                        }
                    )
                }
        }

    override fun onSaveInstanceState(outState: Bundle) {
        // This does nothing if the WebView was never handed over through onInitDone.
        webView?.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }
}
