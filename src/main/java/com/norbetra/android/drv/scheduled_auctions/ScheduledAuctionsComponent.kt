/*
 * Dagger component for the scheduled auctions screen, under ScheduledAuctionsScope. It draws its
 * dependencies from BaseDrvComponent and also extends it.
 */
package com.norbetra.android.drv.scheduled_auctions

import com.norbetra.android.basedrv.di.BaseDrvComponent
import dagger.BindsInstance
import dagger.Component

@ScheduledAuctionsScope
@Component(dependencies = [BaseDrvComponent::class])
abstract class ScheduledAuctionsComponent : BaseDrvComponent {

    @Component.Factory
    interface Factory {

        /**
         * Binds the given InputParams into the graph, so the chosen auction can be injected.
         */
        fun create(
            baseDrvComponent: BaseDrvComponent,
            @BindsInstance inputParams: ScheduledAuctionsFeature.InputParams
        ): ScheduledAuctionsComponent
    }

    /**
     * Field-injects the fragment, which sets its navigator.
     */
    internal abstract fun inject(fragment: ScheduledAuctionsFragment)
}
