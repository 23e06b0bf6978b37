/*
 * Shows the statistics screen as a fragment whose view is a themed ComposeView drawing
 * StatsScreen. Dagger injects the view-model factory in onCreate, and onCreateView then uses it to
 * get StatsViewModel.
 */
package com.norbetra.android.drv.features.statistics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.norbetra.android.basedrv.view.CustomToolbarFragment
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.drv.base.theme.withThemedContent
import javax.inject.Inject

class StatsFragment : LogFragment(), CustomToolbarFragment {

    @Inject
    lateinit var vmFactory: ViewModelFactory<StatsViewModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before onCreateView, because reading the lateinit vmFactory earlier
        // throws.
        StatsFeature.component.inject(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {
        // The viewModels delegate is lazy, so the factory is read only on first access.
        val viewModel: StatsViewModel by viewModels { vmFactory }
        return ComposeView(requireContext()).withThemedContent {
            StatsScreen(viewModel)
        }
    }
}
