/*
 * Intro screen with two buttons routed through the injected navigator. Login opens the login
 * screen; the drive button either opens the legacy URL or starts registration with the stored
 * registration token, the feature's input data and app version.
 */
package com.norbetra.android.drv.login

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.norbetra.android.base.utils.setSingleClickListener
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.utils.openUrl
import com.norbetra.android.drv.login.databinding.FragmentIntroductionBinding
import javax.inject.Inject

class IntroductionFragment : LogFragment(R.layout.fragment_introduction) {

    @Inject lateinit var inputParams: LoginFeature.InputParams
    @Inject lateinit var navigator: LoginNavigator
    @Inject lateinit var repository: RegistrationTokenRepository

    private val binding by viewBinding(FragmentIntroductionBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first; lateinit fields throw if read before it.
        loginComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.loginBtn.setSingleClickListener {
            navigator.go(
                screen = LoginScreen
            )
        }

        binding.wantToDriveBtn.setSingleClickListener {
            // Shadowing in a local val lets the lateinit property smart cast.
            when(val inputParams = inputParams) {
                is LoginFeature.InputParams.Legacy -> requireContext().openUrl(inputParams.url)
                is LoginFeature.InputParams.New -> {
                    // The token is read on each click, so one saved by the web page in an earlier
                    // attempt is reused.
                    navigator.go(
                        screen = RegistrationScreen(
                            token = repository.get(),
                            data = inputParams.data,
                            appVersion = inputParams.appVersion
                        )
                    )
                }
            }
        }
    }
}
