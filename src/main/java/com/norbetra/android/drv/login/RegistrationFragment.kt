/*
 * Shows the registration web page in a themed Compose WebView, built from the Params stored under
 * the ASSISTED_KEY argument. The JavaScript interface comes from the injected factory, chosen by
 * the interface version in the params. The screen contract also supplies the verified domains and
 * strings. When the WebView is ready it is kept in a field, an optional registration token is set
 * as a cookie, and the page is then loaded or restored from saved state. Closing finishes
 * LoginFeature with no result, and onSaveInstanceState writes the WebView state into the bundle.
 */
package com.norbetra.android.drv.login

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView

import androidx.compose.ui.platform.ComposeView

import com.norbetra.android.basedrv.parcelable.RegistrationAppParamsWrapper
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.utils.onSaveInstanceState
import com.norbetra.android.core.utils.restoreStateOrLoadUrl
import com.norbetra.android.drv.base.theme.withThemedContent

import javax.inject.Inject

import kotlinx.parcelize.Parcelize

class RegistrationFragment : LogFragment() {

    @Inject
    lateinit var javascriptInterfaceFactory: JavascriptInterfaceFactory

    /**
     * Null until onInitDone runs, so onSaveInstanceState skips the WebView before then.
     */
    private var webView: WebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen here, before onCreateView reads the lateinit
        // javascriptInterfaceFactory, or that read throws.
        loginComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (arguments?.get("ASSISTED_KEY") as Params).also {
            val (appVersion, token, params) = Triple(it.appVersion, it.token, it.data.toSource())
            return ComposeView(requireContext()).withThemedContent {
                WebRegistrationScreen(
                    contract = object : WebRegistrationScreenContract {
                        override val javascriptInterface =
                            javascriptInterfaceFactory.create(params.javascriptInterfaceVersion)
                        override val data = WebRegistrationScreenContract.Params(
                            appVersionName = appVersion,
                            javascriptInterfaceVersion = params.javascriptInterfaceVersion,
                            verifiedDomains = params.verifiedDomains,
                            toolbarTitle = R.string.login_log_in,
                            dialogTitle = R.string.register_dialog_title,
                            dialogMessage = R.string.register_dialog_message,
                        )

                        override fun close() {
                            // Passing null ends the feature without a token or user id.
                            LoginFeature.finishFeature(null)
                        }

                        override fun onInitDone(webView: WebView) {
                            this@RegistrationFragment.webView = webView
                            // With a token, loading waits for the setCookie callback, so the
                            // cookie is stored before the page starts loading.
                            if (token != null) {
                                CookieManager.getInstance().setCookie(
                                    params.cookieUrl,
                                    "registrationToken=$token"
                                ) {
                                    webView.restoreStateOrLoadUrl(params.url, savedInstanceState)
                                }
                            } else {
                                webView.restoreStateOrLoadUrl(params.url, savedInstanceState)
                            }
                        }
                    },
                )
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        webView?.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    /**
     * Passed to the fragment under the ASSISTED_KEY argument; token is null when no registration
     * token is given.
     */
    @Parcelize
    data class Params(
        val appVersion: String,
        val token: String?,
        val data: RegistrationAppParamsWrapper,
    ) : Parcelable
}
