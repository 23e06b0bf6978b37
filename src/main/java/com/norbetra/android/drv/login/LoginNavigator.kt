/*
 * Drives the login feature's screen stack. It starts at a registration screen when the input is
 * New and a token is stored, and otherwise at the introduction. It finishes the feature once the
 * last screen is popped.
 */
package com.norbetra.android.drv.login

import com.norbetra.android.core.features.BetterFeatureNavigator
import com.norbetra.android.core.features.Screen
import javax.inject.Inject

@LoginScope
class LoginNavigator @Inject constructor(
    inputParams: LoginFeature.InputParams,
    repository: RegistrationTokenRepository
) : BetterFeatureNavigator<Screen>(getInitialScreen(inputParams, repository)) {

    fun go(screen: Screen) {
        // A screen that cannot go back is passed to changeFragment as an initial screen.
        val isInitialScreen = !screen.canGoBack
        runSafely {
            stack.addFirst(screen)
            changeFragment(screen.clazz, screen.params, isInitialScreen)
        }
    }

    override fun poppedLastScreen() {
        LoginFeature.finishFeature(null)
    }
}

private fun getInitialScreen(
    inputParams: LoginFeature.InputParams,
    repository: RegistrationTokenRepository
): Screen {
    val regToken = repository.get()
    // Registration needs both New input params and a stored token. A null token falls back to
    // IntroductionScreen.
    return if (inputParams is LoginFeature.InputParams.New && regToken != null) {
        RegistrationScreen(
            regToken,
            inputParams.data,
            inputParams.appVersion
        )
    } else {
        IntroductionScreen
    }
}
