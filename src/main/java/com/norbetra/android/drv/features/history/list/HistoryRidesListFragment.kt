/*
 * Shows the ride-history list: dependencies are injected in onCreate, then onViewCreated binds the
 * layout, sets the title, renders a Compose list screen into one of its views and wires a segment
 * switcher that filters rides by type. The view model is created lazily from the injected factory,
 * so injection must happen before anything reads it. Tapping a list item passes it to the
 * navigator to open its detail.
 */
package com.norbetra.android.drv.features.history.list

import android.os.Bundle
import android.view.View
import androidx.compose.material.Scaffold
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.navigation.setTitle
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.drv.base.theme.DrvTheme
import com.norbetra.android.drv.features.R
import com.norbetra.android.drv.features.databinding.HistoryRidesListBinding
import com.norbetra.android.drv.features.history.HistoryRidesNavigator
import com.norbetra.android.drv.features.history.component
import com.norbetra.android.drv_open_api.models.RideType
import javax.inject.Inject

class HistoryRidesListFragment : LogFragment(R.layout.history_rides_list) {

    companion object {
        /**
         * Switcher segment positions; position 0 means no type filter.
         */
        private const val RIDE_TYPE_ALL = 0
        private const val RIDE_TYPE_TAXI = 1
        private const val RIDE_TYPE_DELIVERY = 2
    }

    @Inject
    internal lateinit var navigator: HistoryRidesNavigator

    @Inject
    lateinit var vmFactory: ViewModelFactory<HistoryRidesListViewModel>
    private val viewModel by viewModels<HistoryRidesListViewModel> { vmFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before viewModel is first read, since its lazy delegate needs vmFactory.
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.rides)

        val binding = HistoryRidesListBinding.bind(view)
        initView(binding)
    }

    private fun initView(binding: HistoryRidesListBinding) {
        binding.list.apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, tying it
            // to the fragment's view rather than the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DrvTheme {
                    Scaffold { _ ->
                        HistoryRidesListScreen(viewModel) { item -> navigator.showDetail(item) }
                    }
                }
            }
        }

        binding.rideTypeSwitcher.apply {
            // Maps a segment to a filter, e.g. position 1 gives RideType.TAXI; unknown positions
            // fall back to null, the same as all.
            setOnPositionChangedListener { position ->
                val rideType = when (position) {
                    RIDE_TYPE_TAXI -> RideType.TAXI
                    RIDE_TYPE_DELIVERY -> RideType.DELIVERY
                    RIDE_TYPE_ALL -> null
                    else -> null
                }
                viewModel.rideTypeChanged(rideType)
            }
        }
        // Starts on the all-rides segment.
        binding.rideTypeSwitcher.setPosition(RIDE_TYPE_ALL, false)
    }

}
