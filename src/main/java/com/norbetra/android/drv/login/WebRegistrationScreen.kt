/*
 * Hosts a registration web page in a Compose screen whose toolbar title follows the page title,
 * and asks for confirmation before leaving by system back or the close icon. The WebView runs
 * JavaScript with DOM storage, a custom user agent and the contract's JavaScript interface, and
 * hands links to hosts outside verifiedDomains to openUrl. File-chooser requests from the page are
 * answered by the system photo picker, limited to images, through a stored callback. Cookies are
 * cleared once when the view is built, and onInitDone fires only after that, so the contract loads
 * its page into a view without old cookies.
 */
package com.norbetra.android.drv.login

import android.net.Uri
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.norbetra.android.base.utils.Space
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.utils.openUrl
import com.norbetra.android.infra.base.components.BaseButtonStyle
import com.norbetra.android.infra.base.components.NavigationIcon
import com.norbetra.android.infra.base.components.StyledBaseButton
import com.norbetra.android.infra.base.layouts.SimpleScreenWithToolbar
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.medium
import com.norbetra.android.utils.DayNightPreview

@Composable
fun WebRegistrationScreen(contract: WebRegistrationScreenContract) {
    val data = contract.data

    // The resource string is only the first value; remember keeps the state across recompositions
    // so titles reported by the page replace it.
    var title by stringResource(data.toolbarTitle).let { remember { mutableStateOf(it) } }
    var isDialogShown by remember { mutableStateOf(false) }

    // Back does not leave the screen directly; it opens the confirmation dialog, the same as the
    // close icon.
    BackHandler {
        isDialogShown = true
    }

    SimpleScreenWithToolbar(
        title = title,
        navigationIcon = NavigationIcon.CLOSE,
        onNavigationClick = { isDialogShown = true },
    ) { paddingValues ->
        if (isDialogShown) {
            // Drawn above the WebView while isDialogShown is true; the back button only hides it,
            // and OK calls contract.close.
            Dialog(
                title = data.dialogTitle,
                message = data.dialogMessage,
                hideDialog = { isDialogShown = false },
                closeScreen = contract::close,
            )
        }
        WebView(
            javascriptInterface = contract.javascriptInterface,
            userAgent = "drv-app;${data.appVersionName};${data.javascriptInterfaceVersion}",
            verifiedDomains = data.verifiedDomains,
            onTitle = { title = it },
            onInitDone = contract::onInitDone,
        )
    }
}

@Composable
private fun Dialog(title: Int, message: Int, hideDialog: () -> Unit, closeScreen: () -> Unit) {
    val colors = AppTheme.colors
    AlertDialog(
        onDismissRequest = hideDialog,
        buttons = {
            Row(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Both buttons take weight 1f, so they split the row evenly around the 8dp spacer.
                StyledBaseButton(
                    modifier = Modifier.weight(weight = 1f),
                    text = stringResource(R.string.common_back),
                    style = BaseButtonStyle.Secondary,
                    onClick = hideDialog
                )
                Space(8.dp)
                StyledBaseButton(
                    modifier = Modifier.weight(weight = 1f),
                    text = stringResource(R.string.common_ok),
                    style = BaseButtonStyle.Brand,
                    onClick = closeScreen
                )
            }
        },
        title = {
            Text(
                text = stringResource(title),
                style = AppTheme.typography.text24.medium(),
                color = AppTheme.colors.primaryText,
            )
        },
        text = {
            Text(
                text = stringResource(message),
                style = AppTheme.typography.text16,
                color = AppTheme.colors.secondaryText,
            )
        },
        backgroundColor = colors.surface8,
    )
}

@Composable
private fun WebView(
    javascriptInterface: WebRegistrationScreenContract.JavascriptInterfaceImpl,
    userAgent: String,
    verifiedDomains: List<String>,
    onTitle: (String) -> Unit,
    onInitDone: (WebView) -> Unit,
) {
    // Holds the WebView's pending chooser callback between onShowFileChooser and the picker
    // result, kept in remembered state so it survives recomposition.
    var filePathCallback by remember { mutableStateOf<ValueCallback<Array<Uri?>?>?>(null) }

    // A cancelled pick gives a null uri, which is passed on as a null array.
    val pickFileLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        filePathCallback?.onReceiveValue(uri?.let { arrayOf(it) })
    }

    // The factory runs only when the view is created, so the lambdas and lists it captures come
    // from that first composition.
    AndroidView(
        factory = { ctx ->
            android.webkit.WebView(ctx).apply {
                settings.apply {
                    javaScriptEnabled = true
                    domStorageEnabled = true
                    setUserAgentString(userAgent)
                }
                // Page scripts reach the object under its name, such as "AndroidV2" in the
                // preview; only methods marked @JavascriptInterface are callable.
                addJavascriptInterface(javascriptInterface, javascriptInterface.name)
                webViewClient = object : WebViewClient() {
                    // Returning false lets the WebView load the URL itself; true means the app
                    // handled it.
                    override fun shouldOverrideUrlLoading(view: android.webkit.WebView, request: WebResourceRequest) =
                        handleUrl(request.url)

                    // Deprecated
                    override fun shouldOverrideUrlLoading(view: android.webkit.WebView, url: String) =
                        handleUrl(Uri.parse(url))

                    // Verified domains stay in the WebView, anything else is opened externally
                    private fun handleUrl(url: Uri): Boolean {
                        if (verifiedDomains.any { it == url.host }) {
                            return false
                        } else {
                            ctx.openUrl(url)
                            return true
                        }
                    }
                }
                webChromeClient = object : WebChromeClient() {
                    override fun onReceivedTitle(view: android.webkit.WebView?, title: String?) {
                        super.onReceivedTitle(view, title)
                        // Null titles are dropped, so the toolbar keeps its last title.
                        title?.let { onTitle(it) }
                    }

                    override fun onShowFileChooser(
                        webView: android.webkit.WebView,
                        callback: ValueCallback<Array<Uri?>?>,
                        fileChooserParams: FileChooserParams
                    ): Boolean {
                        // The callback is stored before launching so the picker result can reach
                        // it; fileChooserParams is not read, so every request is image-only.
                        filePathCallback = callback
                        pickFileLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                        // Returning true tells the WebView the chooser is being handled and the
                        // callback will be invoked.
                        return true
                    }
                }

                // Cookie removal is asynchronous; onInitDone gets this WebView only from the
                // completion callback, after clearing has finished.
                CookieManager.getInstance().removeAllCookies { onInitDone(this) }
            }
        }
    )
}

@Composable
@DayNightPreview
private fun WebRegistrationScreenPreview() {
    // The preview supplies fixed params and a stub contract so the screen renders without real
    // dependencies.
    WebRegistrationScreen(object : WebRegistrationScreenContract {
        override val data = WebRegistrationScreenContract.Params(
            appVersionName = "3.40.0",
            javascriptInterfaceVersion = "v1",
            verifiedDomains = listOf("drv-reg.example"),
            toolbarTitle = R.string.login_log_in,
            dialogTitle = R.string.register_dialog_title,
            dialogMessage = R.string.register_dialog_message,
        )

        // The preview interface only logs the user id or email; the token values are not logged.
        override val javascriptInterface = object : WebRegistrationScreenContract.JavascriptInterfaceImpl("AndroidV2") {
            @JavascriptInterface
            fun userTokenReceived(userId: String, token: String) {
                Logger.datadog(this::class, "userTokenReceived for $userId")
            }

            @JavascriptInterface
            fun registrationTokenReceived(email: String, token: String) {
                Logger.datadog(this::class, "registrationTokenReceived for $email")
            }
        }

        // Loading happens here, after cookies are cleared, rather than in the factory.
        override fun onInitDone(webView: android.webkit.WebView) {
            webView.loadUrl("https://drv-reg.example/v2")
        }

        // Close does nothing in the preview, so OK leaves the dialog on screen.
        override fun close() = Unit
    })
}
