/*
 * Receives calls from the registration web page: a registration token is saved for reuse, and a
 * user token clears it and finishes the login feature with the user id and token.
 */
package com.norbetra.android.drv.login

import android.webkit.JavascriptInterface
import com.norbetra.android.core.logger.Logger
import dagger.Reusable
import javax.inject.Inject

@Reusable
class JavascriptInterfaceV2 @Inject constructor(
    private val repository: RegistrationTokenRepository
): WebRegistrationScreenContract.JavascriptInterfaceImpl("AndroidV2") {

    @JavascriptInterface
    fun userTokenReceived(userId: String, token: String) {
        Logger.datadog(this::class, "userTokenReceived for $userId")
        repository.clear()
        LoginFeature.finishFeature(
            output = LoginFeature.OutputEvent(
                token = token,
                userId = userId
            )
        )
    }

    @JavascriptInterface
    fun registrationTokenReceived(email: String, token: String) = with(repository) {
        Logger.datadog(this@JavascriptInterfaceV2::class, "registrationTokenReceived for $email")
        save(token)
    }
}
