/*
 * Backs an address picker screen with a list of PlaceType entries that always begins with the
 * choose-on-map entry. When an initial filter is given, init requests suggestions of that type and
 * appends them to that starting list. The last known location is loaded in the background and
 * later passed with typed searches. Typing either restores the starting list or replaces it with
 * fresh SEARCH results. Tapping a suggestion fetches its details and ends the feature with them.
 */
package com.norbetra.android.basedrv.features.addresspicker

import android.content.Context
import android.location.Location
import androidx.lifecycle.viewModelScope
import com.norbetra.android.base.location.LocationProvider
import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.utils.LocaleProvider
import com.norbetra.android.core.wire.ContentUiState
import com.norbetra.android.drv_open_api.apis.LocationControllerApi
import com.norbetra.android.drv_open_api.models.LocationSuggestion
import com.norbetra.android.drv_open_api.models.LocationSuggestionType
import com.norbetra.android.drv_open_api.models.LocationSuggestionWithCoordinates
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.internal.toImmutableList

internal class AddressPickerViewModel @Inject constructor(
    internal val api: LocationControllerApi,
    private val apiProcessor: ApiProcessor,
    private val navigator: AddressPickerNavigator,
    private val locationProvider: LocationProvider,
    internal val sessionId: String,
    context: Context,
    inputParams: AddressPickerFeature.InputParams
) : LogViewModel() {

    /**
     * Stays null until getLastLocation returns, so searches made before then send no lat or lon.
     */
    private var currentLocation: Location? = null

    internal val chooseOnMap = PlaceType.ChooseOnMap(context) { navigator.map() }

    /**
     * Mutable, because the init request appends the filtered suggestions here, and a blank query
     * shows this list again.
     */
    internal val initialPlaces = mutableListOf<PlaceType>(
        chooseOnMap
    )

    val uiState = ContentUiState<List<PlaceType>>(initialPlaces)

    /**
     * One listener is shared by every Suggestion entry, so a tap on any row goes to
     * onSuggestionClicked.
     */
    private val itemClickListener: (LocationSuggestion) -> Unit = { suggestion ->
        onSuggestionClicked(suggestion)
    }

    init {

        val initialFilter = inputParams.initialFilter
        if (initialFilter != null) {
            // Sends an empty query with the initial filter as the only type and no location, then
            // appends the results after chooseOnMap.
            apiProcessor.launch(viewModelScope) {
                val locationSuggestions = api.locationSuggestions1(
                    q = "",
                    xLtgSuggestSessionId = sessionId,
                    lang = LocaleProvider.getLanguage(),
                    typeFilter = listOf(initialFilter)
                )
                val mappedList = locationSuggestions.items.map { PlaceType.Suggestion(it, itemClickListener) }
                initialPlaces.addAll(mappedList)
                // Publishes an immutable snapshot of the list.
                uiState.merge { initialPlaces.toImmutableList() }
            }
        }

        viewModelScope.launch {
            currentLocation = locationProvider.getLastLocation()
        }
    }

    private fun onSuggestionClicked(suggestion: LocationSuggestion) {
        uiState.load(viewModelScope) {
            apiProcessor.launch {
                // Looks up the tapped suggestion by its address id, using the same session id as
                // the searches.
                val address = api.locationSuggestionDetail1(
                    placeId = suggestion.address.id,
                    xLtgSuggestSessionId = sessionId,
                )

                AddressPickerFeature.finishFeature(
                    LocationSuggestionWithCoordinates(
                        address = address,
                        type = LocationSuggestionType.SEARCH,
                    )
                )
            }
        }
    }

    fun onTextChanged(text: String?) {
        // A null, empty or whitespace-only query sends no request.
        if (text.isNullOrBlank()) {
            uiState.merge { initialPlaces }
        } else {
            apiProcessor.launch(viewModelScope) {

                val locationSuggestions = api.locationSuggestions1(
                    q = text,
                    xLtgSuggestSessionId = sessionId,
                    lat = currentLocation?.latitude,
                    lon = currentLocation?.longitude,
                    lang = LocaleProvider.getLanguage(),
                    typeFilter = listOf(LocationSuggestionType.SEARCH)
                )
                val mappedList = locationSuggestions.items.map { PlaceType.Suggestion(it, itemClickListener) }
                // For example, three results give a four-item list with chooseOnMap first, and the
                // initial-filter suggestions are left out.
                val transformed = listOf(chooseOnMap) + mappedList
                uiState.merge { transformed }
            }
        }
    }
}
