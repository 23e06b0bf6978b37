/*
 * Opens the address picker and suspends until the user picks a location, which it returns with
 * coordinates. The companion functions build input parameters for two uses: ordering in a
 * direction, which opens on desired-destination history, and choosing a destination with no
 * initial filter. Callers pass one of these to show. Each call to show creates a
 * LocationControllerApi from the shared Retrofit instance and passes it to the picker with the
 * navigator and base component.
 */
package com.nornera.app.norbetra.driver.fragment.workspace

import com.nornera.app.norbetra.driver.R
import com.norbetra.android.basedrv.di.BaseDrvComponent
import com.norbetra.android.basedrv.features.addresspicker.AddressPickerFeature
import com.norbetra.android.core.navigation.MainNavigator
import com.norbetra.android.core.server.OpenApiFactory
import com.norbetra.android.drv_open_api.apis.LocationControllerApi
import com.norbetra.android.drv_open_api.models.LocationSuggestionType
import com.norbetra.android.drv_open_api.models.LocationSuggestionWithCoordinates
import dagger.Reusable
import javax.inject.Inject

@Reusable
class AddressTargetPickerOpener @Inject constructor(
    private val openApiFactory: OpenApiFactory,
    private val baseDrvComponent: BaseDrvComponent,
    private val mainNavigator: MainNavigator
) {

    companion object {

        /**
         * When currentAddress is non-null, the picker starts with it preselected.
         */
        fun orderInDirectionParams(currentAddress: String?) = AddressPickerFeature.InputParams(
            titleResId = R.string.oid_title,
            bottomSheetTitle = R.string.oid_select,
            bottomSheetButton = R.string.oid_confirm,
            preselectedAddress = currentAddress,
            initialFilter = LocationSuggestionType.DESIRED_DESTINATION_HISTORY
        )

        /**
         * No initial filter, so suggestions are not narrowed when the picker opens.
         */
        fun createDestinationParams(currentAddress: String?) = AddressPickerFeature.InputParams(
            titleResId = R.string.select_destination,
            bottomSheetTitle = R.string.select_destination,
            bottomSheetButton = R.string.ts_address_selection_button_confirm,
            preselectedAddress = currentAddress,
            initialFilter = null
        )
    }

    /**
     * Anything AddressPickerFeature.start throws reaches the caller, because nothing here catches
     * it.
     */
    suspend fun show(inputParams: AddressPickerFeature.InputParams): LocationSuggestionWithCoordinates {
        return AddressPickerFeature.start(
            inputParams = inputParams,
            api = openApiFactory.retrofit.create(LocationControllerApi::class.java),
            navigator = mainNavigator,
            baseComponent = baseDrvComponent
        )
    }

}
