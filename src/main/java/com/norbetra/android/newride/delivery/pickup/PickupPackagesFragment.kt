/*
 * Hosts the pickup-packages UI in a dialog fragment whose content is Compose. onCreate injects the
 * navigator and repository from the feature's component and sends back presses to the navigator.
 * onCreateView then returns a ComposeView that calls navigator.init() inside DrvTheme.
 */
package com.norbetra.android.newride.delivery.pickup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.norbetra.android.drv.base.theme.DrvTheme
import com.norbetra.android.infra.base.dialog.LogDialogFragment
import javax.inject.Inject

class PickupPackagesFragment : LogDialogFragment(true) {
    companion object {
        fun newInstance(): PickupPackagesFragment {
            return PickupPackagesFragment()
        }
    }

    @Inject
    lateinit var navigator: PickupPackagesNavigator

    @Inject
    lateinit var repository: PickupPackagesRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This needs the component created through PickupPackagesFeature.start; until it runs, the
        // lateinit fields cannot be read.
        PickupPackagesFeature.component.inject(this)

        setCustomBackPressed {
            navigator.back()
            true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view returned by super is discarded; the ComposeView below is the fragment's view.
        super.onCreateView(inflater, container, savedInstanceState)

        return ComposeView(requireContext()).apply {
            setContent {
                DrvTheme {
                    navigator.init()
                }
            }
        }
    }
}
