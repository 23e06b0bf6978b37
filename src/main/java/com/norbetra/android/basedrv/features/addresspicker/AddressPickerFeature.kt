/*
 * Entry point for the address picker as a single-instance feature whose result is a
 * LocationSuggestionWithCoordinates. The suspending start hands the inherited start a lambda that
 * builds the Dagger component from the caller's params, API and base component. The feature shows
 * the picker container as a dialog and later hides it by class. InputParams stays fixed for the
 * component's life, while ComponentParams holds an address that can change.
 */
package com.norbetra.android.basedrv.features.addresspicker

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.norbetra.android.base.di.BaseComponent
import com.norbetra.android.core.features.SingleInstanceFeature
import com.norbetra.android.core.navigation.AfterRemovedRunnable
import com.norbetra.android.core.navigation.MainNavigator
import com.norbetra.android.drv_open_api.apis.LocationControllerApi
import com.norbetra.android.drv_open_api.models.LocationSuggestionType
import com.norbetra.android.drv_open_api.models.LocationSuggestionWithCoordinates
import kotlin.reflect.KClass

object AddressPickerFeature :
    SingleInstanceFeature<AddressPickerComponent, LocationSuggestionWithCoordinates>() {

    /**
     * Data source for params that affects view designed during init phase once on open (cannot be changed later in container lifecycle)
     */
    data class InputParams(
        @StringRes val titleResId: Int,
        @StringRes val bottomSheetTitle: Int,
        @StringRes val bottomSheetButton: Int,
        val preselectedAddress: String?,
        val initialFilter: LocationSuggestionType?,
    )

    data class ComponentParams(var selectedAddress: String?)

    suspend fun start(
        inputParams: InputParams,
        api: LocationControllerApi,
        navigator: MainNavigator,
        baseComponent: BaseComponent,
    ): LocationSuggestionWithCoordinates {
        /**
         * The component is only created inside this lambda, so the inherited start decides when to
         * build it.
         */
        return start(navigator) {
            DaggerAddressPickerComponent.factory().create(
                inputParams = inputParams,
                api = api,
                baseComponent = baseComponent,
            )
        }
    }

    override fun openScreen(mainNavigator: MainNavigator): KClass<out Fragment> {
        mainNavigator.showDialog(AddressPickerContainer())
        return AddressPickerContainer::class
    }

    /**
     * Hides by class, so it targets the same dialog type that openScreen shows.
     */
    override fun closeScreen(mainNavigator: MainNavigator, runAfterTransaction: AfterRemovedRunnable) {
        mainNavigator.hideDialog(AddressPickerContainer::class, runAfterTransaction)
    }
}
