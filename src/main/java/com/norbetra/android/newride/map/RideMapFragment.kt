/*
 * Hosts the ride map screen. Dependencies are injected in onCreate, so they exist by the time the
 * view is built. In onViewCreated it starts the view model, sets centering to Centered, and
 * initializes the map layout, whose callback builds a DriverMapLayer around the ready map. That
 * layer is released in onDestroyView, before the base class tears the view down.
 */
package com.norbetra.android.newride.map

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.norbetra.android.base.location.LocationProvider
import com.norbetra.android.base.map.CenteringMode
import com.norbetra.android.base.map.init
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.newride.R
import com.norbetra.android.newride.databinding.MapFragmentBinding
import com.norbetra.android.newride.feature.component
import javax.inject.Inject

class RideMapFragment : LogFragment(R.layout.map_fragment) {

    private val binding: MapFragmentBinding by viewBinding(MapFragmentBinding::bind)

    /**
     * Stays null until the map layout's callback delivers a map, and may still be null when the
     * view is destroyed.
     */
    private var mapLayer: DriverMapLayer? = null

    @Inject
    lateinit var locationProvider: LocationProvider

    @Inject
    lateinit var mapController: MapController

    @Inject
    lateinit var vmFactory: ViewModelFactory<RideMapViewModel>

    private val viewModel: RideMapViewModel by viewModels { vmFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, because the viewModels delegate reads the lateinit
        // vmFactory on first access and would throw if it were not yet set.
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.init()

        mapController.setCenteringMode(CenteringMode.Centered)
        binding.mapLayout.init(this, savedInstanceState) { map ->
            mapLayer = DriverMapLayer(
                requireContext(),
                map,
                this,
                mapController,
                locationProvider,
            )
        }
    }

    override fun onDestroyView() {
        // The safe call skips cleanup when the map callback never fired.
        mapLayer?.onDestroyView()
        super.onDestroyView()
    }
}
