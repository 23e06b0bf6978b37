/*
 * Hosts the alerts screen as a Compose view inside a fragment that is also a
 * CustomToolbarFragment. The navigator is injected from AlertsFeature's component during attach,
 * before onCreateView runs, and then handed to AlertsScreen inside DrvTheme.
 */
package com.norbetra.android.drv.features.alerts

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.norbetra.android.basedrv.view.CustomToolbarFragment
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.drv.base.theme.DrvTheme
import com.norbetra.android.drv.features.alerts.di.AlertsFeature
import javax.inject.Inject

class AlertsContainer : LogFragment(), CustomToolbarFragment {
    @Inject
    internal lateinit var alertsNavigator: AlertsNavigator

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onCreateView reads alertsNavigator, or the lateinit access throws.
        AlertsFeature.component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(requireContext()).apply {
            setContent {
                DrvTheme {
                    AlertsScreen(alertsNavigator)
                }
            }
        }
}
