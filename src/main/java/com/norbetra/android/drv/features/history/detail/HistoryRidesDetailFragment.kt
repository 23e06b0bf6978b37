/*
 * Hosts the ride-history detail screen in a fragment. newInstance stores the ride id in the
 * arguments, onCreate injects the assisted view-model factory, and the lazily created view model
 * receives that id. The view is a themed ComposeView that renders HistoryRidesDetailScreen, and
 * each resume passes the view model's title to setTitle.
 */
package com.norbetra.android.drv.features.history.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.navigation.setTitle
import com.norbetra.android.drv.base.theme.withThemedContent
import com.norbetra.android.drv.features.history.component
import javax.inject.Inject

public class HistoryRidesDetailFragment : LogFragment() {
    @Inject
    public lateinit var vmFactory: HistoryRidesDetailViewModel.Factory

    // The view model is created through the assisted factory with the ride id from the arguments.
    private val viewModel: HistoryRidesDetailViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                @Suppress("UNCHECKED_CAST")
                return vmFactory.create(requireArguments().getString("KEY_RIDE_ID")!!) as T
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before anything reads viewModel, because the lazy factory dereferences the
        // lateinit vmFactory and would throw if it were not yet set.
        component.inject(this)
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).withThemedContent {
            HistoryRidesDetailScreen(viewModel)
        }
    }

    public override fun onResume() {
        super.onResume()
        setTitle(viewModel.title)
    }

    public companion object {
        public fun newInstance(rideId: String): HistoryRidesDetailFragment {
            return HistoryRidesDetailFragment().apply {
                // Reuses any existing arguments bundle so that earlier entries survive alongside
                // the ride id.
                arguments = (arguments ?: Bundle()).apply {
                    putString("KEY_RIDE_ID", rideId)
                }
            }
        }
    }
}
