/*
 * Shows a map screen for picking an address, with a bottom sheet holding a title, the current
 * address and a confirm button. Dependencies are injected first in onViewCreated, then a
 * current-location controller is built and used by both the startup step and the map's location
 * layer. Map layers are created only once the map view is ready. Edit and confirm taps go to the
 * view model, whose state fills in the address and progress, while back goes to the navigator.
 */
package com.norbetra.android.basedrv.features.addresspicker

import android.os.Bundle
import android.view.View
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.norbetra.android.base.location.LocationPermissionDialog
import com.norbetra.android.base.location.LocationProvider
import com.norbetra.android.base.map.BasicMapController
import com.norbetra.android.base.map.BasicMapLayer
import com.norbetra.android.base.map.CurrentLocationController
import com.norbetra.android.base.map.CurrentLocationLayer
import com.norbetra.android.base.map.MapOverlayLayer
import com.norbetra.android.base.map.init
import com.norbetra.android.base.utils.PermissionProvider
import com.norbetra.android.basedrv.R
import com.norbetra.android.basedrv.databinding.PickOnMapFragmentBinding
import com.norbetra.android.basedrv.model.fullAddress
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.core.wire.LoadingOrData
import javax.inject.Inject

internal class PickOnMapFragment : LogFragment(R.layout.pick_on_map_fragment) {

    @Inject
    lateinit var navigator: AddressPickerNavigator

    @Inject
    lateinit var vmFactory: ViewModelFactory<PickOnMapViewModel>

    @Inject
    lateinit var inputParams: AddressPickerFeature.InputParams

    @Inject
    lateinit var locationPermissionDialog: LocationPermissionDialog

    @Inject
    lateinit var locationProvider: LocationProvider

    @Inject
    lateinit var permissionProvider: PermissionProvider

    @Inject
    lateinit var mapController: BasicMapController

    private val viewModel: PickOnMapViewModel by viewModels { vmFactory }
    private val binding: PickOnMapFragmentBinding by viewBinding(PickOnMapFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before any injected field is read, since the lateinit fields throw if read
        // unset and viewModels reads vmFactory on first access of viewModel.
        AddressPickerFeature.component.inject(this)

        // Tied to the view lifecycle scope, so its coroutines are cancelled when this fragment's
        // view is destroyed rather than the fragment itself.
        val locationController = CurrentLocationController(
                locationProvider = locationProvider,
                mapController = mapController,
                scope = viewLifecycleOwner.lifecycleScope,
                permissionDialog = locationPermissionDialog,
        )
        // Runs the current-location button's action once as soon as the view is created.
        locationController.currentLocationClicked()

        binding.apply {
            // set padding
            progress.doOnPreDraw { view ->
                val bottomSheetHeight = view.measuredHeight
                // doOnPreDraw fires once, after layout, so measuredHeight is real here; read
                // earlier it would be 0.
                mapController.setMapPadding(0, bottomSheetHeight, this@PickOnMapFragment::class)
            }

            // toolbar
            back.setOnClickListener {
                navigator.handleBack()
            }

            // Layers are built inside this callback because they need the ready mapView.
            map.init(this@PickOnMapFragment, savedInstanceState) { mapView ->
                // base layer
                BasicMapLayer(requireContext(), this@PickOnMapFragment, mapView, mapController, permissionProvider, logTag = "picker")

                val overlayLayer = MapOverlayLayer(root, this@PickOnMapFragment, mapController)
                // current location button
                CurrentLocationLayer(overlayLayer, locationController)
                // pin
                PinLayer(overlayLayer, this@PickOnMapFragment, mapController)
            }

            // texts
            title.setText(inputParams.bottomSheetTitle)
            edit.setOnClickListener {
                viewModel.onEditClicked()
            }

            confirm.apply {
                setText(inputParams.bottomSheetButton)
                setOnClickListener {
                    viewModel.onConfirmClicked()
                }
            }
        }

        // Address text changes only on Data, so the previous address stays visible while a new one
        // loads; progress follows isLoading for every state.
        viewModel.uiState.collect(this) { state ->
            if (state is LoadingOrData.Data) {
                binding.address.setText(state.data.address.fullAddress)
            }
            binding.progress.setProgress(state.isLoading)
        }
    }
}
