/*
 * Supplies one instance per AddressPickerScope of each object: params seeded with the preselected
 * address, a map controller with current location turned on, and a random session id string.
 */
package com.norbetra.android.basedrv.features.addresspicker

import com.norbetra.android.base.map.BasicMapController
import dagger.Module
import dagger.Provides
import java.util.UUID

@Module
internal object AddressPickerProvidesModule {

    @Provides
    @AddressPickerScope
    fun provideComponentParams(inputParams: AddressPickerFeature.InputParams): AddressPickerFeature.ComponentParams {
        return AddressPickerFeature.ComponentParams(inputParams.preselectedAddress)
    }

    @Provides
    @AddressPickerScope
    fun provideMapController() = BasicMapController().apply {
        currentLocation(true)
    }

    @Provides
    @AddressPickerScope
    fun provideSessionId() = UUID.randomUUID().toString()
}
