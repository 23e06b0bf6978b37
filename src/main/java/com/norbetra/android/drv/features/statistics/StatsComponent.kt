/*
 * Dagger component for the statistics screen, scoped by StatsScope. It combines BaseDrvComponent
 * bindings with StatsModule and injects StatsFragment, and its factory needs only the base
 * component.
 */
package com.norbetra.android.drv.features.statistics

import com.norbetra.android.basedrv.di.BaseDrvComponent
import dagger.Component

@Component(
    dependencies = [
        BaseDrvComponent::class
    ],
    modules = [
        StatsModule::class
    ]
)
@StatsScope
abstract class StatsComponent {

    internal abstract fun inject(fragment: StatsFragment)

    @Component.Factory
    interface Factory {
        fun create(
            drvComponent: BaseDrvComponent
        ): StatsComponent
    }
}
