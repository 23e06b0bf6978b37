/*
 * Hosts the login flow. onCreate injects the navigator and routes back presses to it; onCreateView
 * then hands it the child fragment manager, the screen container and saved state, so screens
 * appear inside this fragment, restoring state. That order matters, since the navigator must be
 * injected before init uses it.
 */
package com.norbetra.android.drv.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.fragments.addBackPressedListener
import com.norbetra.android.drv.login.databinding.LoginContainerBinding
import javax.inject.Inject

class LoginContainer : LogFragment() {

    @Inject lateinit var navigator: LoginNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loginComponent.inject(this)

        addBackPressedListener {
            navigator.back()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned root itself.
        val binding = LoginContainerBinding.inflate(
            inflater, container, false
        )

        // attach the navigator to the child screen container
        navigator.init(
            owner = this,
            fragmentManager = childFragmentManager,
            container = binding.screenContainer,
            savedInstanceState = savedInstanceState
        )

        return binding.root
    }
}
