/*
 * Dagger component that adds ApiModule's two ride API clients on top of everything
 * BaseDrvComponent exposes, scoped to RideBaseScope.
 */
package com.norbetra.android.drv.ride_base

import com.norbetra.android.basedrv.di.BaseDrvComponent
import com.norbetra.android.drv_open_api.apis.EndOfRideControllerApi
import com.norbetra.android.drv_open_api.apis.RideControllerApi
import dagger.Component

@RideBaseScope
@Component(
    modules = [
        ApiModule::class
    ],
    dependencies = [
        BaseDrvComponent::class
    ]
)
interface BaseRideComponent : BaseDrvComponent {

    fun getRideControllerApi(): RideControllerApi

    fun getEndOfRideControllerApi(): EndOfRideControllerApi

    @Component.Factory
    interface Factory {
        /**
         * Needs an existing BaseDrvComponent instance, which becomes this component's dependency;
         * no other argument is taken.
         */
        fun create(baseDrvComponent: BaseDrvComponent): BaseRideComponent
    }

}
