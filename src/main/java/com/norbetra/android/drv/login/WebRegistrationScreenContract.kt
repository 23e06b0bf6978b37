/*
 * Declares what a web registration screen provides: Params with versions, verified domains and
 * string resources, a named JavaScript interface object, and callbacks for WebView setup and
 * closing.
 */
package com.norbetra.android.drv.login

import android.webkit.WebView
import androidx.annotation.StringRes

interface WebRegistrationScreenContract {

    val data: Params

    fun onInitDone(webView: WebView)
    fun close()

    val javascriptInterface: JavascriptInterfaceImpl

    abstract class JavascriptInterfaceImpl(val name: String)

    data class Params(
        val appVersionName: String,
        val javascriptInterfaceVersion: String,
        val verifiedDomains: List<String>,
        @StringRes val toolbarTitle: Int,
        @StringRes val dialogTitle: Int,
        @StringRes val dialogMessage: Int
    )
}
