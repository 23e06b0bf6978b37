/*
 * Dagger component for the cancel feature: it takes the input parameters as a bound instance and
 * draws its other dependencies from BaseRideComponent.
 */
package com.norbetra.android.drv.cancel

import com.norbetra.android.drv.ride_base.BaseRideComponent
import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [BaseRideComponent::class])
@CancelScope
abstract class CancelComponent {

    /**
     * CancelContainer is the only injection target this component declares.
     */
    internal abstract fun inject(fragment: CancelContainer)

    @Component.Factory
    interface Factory {

        fun create(
            @BindsInstance inputParams: CancelFeature.InputParams,
            baseRideComponent: BaseRideComponent
        ): CancelComponent
    }
}
