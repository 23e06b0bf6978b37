/*
 * Dagger graph for the address picker, scoped to AddressPickerScope, that builds on the provisions
 * of a BaseComponent and AddressPickerProvidesModule and injects the container and both picker
 * fragments.
 */
package com.norbetra.android.basedrv.features.addresspicker

import com.norbetra.android.base.di.BaseComponent
import com.norbetra.android.drv_open_api.apis.LocationControllerApi
import dagger.BindsInstance
import dagger.Component

@Component(
    modules = [
        AddressPickerProvidesModule::class,
    ],
    dependencies = [
        BaseComponent::class,
    ],
)
@AddressPickerScope
abstract class AddressPickerComponent : BaseComponent {

    internal abstract fun inject(fragment: AddressPickerContainer)
    internal abstract fun inject(fragment: AddressPickerFragment)
    internal abstract fun inject(fragment: PickOnMapFragment)

    @Component.Factory
    interface Factory {
        // The input params and API are bound as instances, so anything in this graph can inject
        // them directly.
        fun create(
            @BindsInstance inputParams: AddressPickerFeature.InputParams,
            @BindsInstance api: LocationControllerApi,
            baseComponent: BaseComponent,
        ): AddressPickerComponent
    }
}
