/*
 * Dagger component for the pickup packages feature, scoped to PickupPackagesScope. It draws
 * ride-level dependencies from BaseRideComponent and its own bindings from PickupPackagesModule.
 * The factory binds InputParams and the background CoroutineScope as instances, and the ViewModels
 * request both in their constructors.
 */
package com.norbetra.android.newride.delivery.pickup

import com.norbetra.android.core.di.BackgroundCoroutineScope
import com.norbetra.android.drv.ride_base.BaseRideComponent
import com.norbetra.android.newride.delivery.pickup.PickupPackagesFeature.InputParams
import dagger.BindsInstance
import dagger.Component
import kotlinx.coroutines.CoroutineScope

@PickupPackagesScope
@Component(
    dependencies = [BaseRideComponent::class],
    modules = [PickupPackagesModule::class]
)
abstract class PickupPackagesComponent {

    /**
     * Fills the fragment's injected fields from this graph.
     */
    internal abstract fun inject(fragment: PickupPackagesFragment)

    @Component.Factory
    interface Factory {

        fun create(
            baseRideComponent: BaseRideComponent,
            @BindsInstance inputParams: InputParams,
            @BackgroundCoroutineScope @BindsInstance backgroundCoroutineScope: CoroutineScope,
        ): PickupPackagesComponent
    }
}
