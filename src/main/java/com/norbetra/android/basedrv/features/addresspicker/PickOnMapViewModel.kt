/*
 * Keeps the address under the map's camera centre in step with map movement. Started and Moving
 * states put the UI state into loading, and an Idle state sends the camera target to the location
 * API for reverse geocoding; the answer becomes the new UI value. The edit action sends the
 * current address text to the picker through the navigator, and the confirm action ends the
 * feature with the current suggestion. Both actions read uiState, so they use whatever value it
 * holds at click time.
 */
package com.norbetra.android.basedrv.features.addresspicker

import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.norbetra.android.base.map.BasicMapController
import com.norbetra.android.base.map.MapState
import com.norbetra.android.basedrv.model.fullAddress
import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.wire.OldLoadingUiState
import com.norbetra.android.drv_open_api.apis.LocationControllerApi
import com.norbetra.android.drv_open_api.models.AddressWithCoordinates
import com.norbetra.android.drv_open_api.models.GeometryLocation
import com.norbetra.android.drv_open_api.models.LngLatLocation
import com.norbetra.android.drv_open_api.models.LocationSuggestionType
import com.norbetra.android.drv_open_api.models.LocationSuggestionWithCoordinates
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class PickOnMapViewModel @Inject constructor(
    private val mapController: BasicMapController,
    private val navigator: AddressPickerNavigator,
    private val api: LocationControllerApi,
    private val apiProcessor: ApiProcessor
) : LogViewModel() {
    // ui
    val uiState: OldLoadingUiState<LocationSuggestionWithCoordinates> = OldLoadingUiState(
        LocationSuggestionWithCoordinates(
            address = AddressWithCoordinates(
                formattedAddress = "init",
                geometry = GeometryLocation(LngLatLocation(BigDecimal.valueOf(1L), BigDecimal.valueOf(1L))),
                id = "init",
                title = "init"
            ),
            type = LocationSuggestionType.SEARCH
        )
    )

    init {
        viewModelScope.launch {
            // collectLatest cancels the handler still running for an earlier state whenever a
            // newer map state arrives.
            mapController.mapMovementStateEmitter.collectLatest { mapState ->
                when (mapState) {
                    is MapState.Started, is MapState.Moving -> uiState.startLoading()
                    is MapState.Idle -> loadLocation(mapState.cameraPosition.target)
                }
            }
        }
    }

    /**
     * The camera target's latitude and longitude are reverse-geocoded, and the GeoPoint that comes
     * back is turned into an address through toAddress. It is always tagged SEARCH.
     */
    private suspend fun loadLocation(geoPoint: LatLng) {
        apiProcessor.launch {
            val result = api.reverseGeocode1(geoPoint.latitude, geoPoint.longitude)
            uiState.value(
                LocationSuggestionWithCoordinates(result.toAddress(), LocationSuggestionType.SEARCH)
            )
        }
    }

    fun onEditClicked() {
        // Before the first Idle lookup finishes, this reads the initial value built in uiState
        // above.
        navigator.mapToPicker(uiState.value.address.fullAddress)
    }

    fun onConfirmClicked() {
        AddressPickerFeature.finishFeature(uiState.value)
    }
}
