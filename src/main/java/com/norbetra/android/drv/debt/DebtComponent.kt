/*
 * Dagger component for the debt screen, scoped to DebtScope, that draws its dependencies from
 * BaseDrvComponent and injects DebtFragment.
 */
package com.norbetra.android.drv.debt

import com.norbetra.android.basedrv.di.BaseDrvComponent
import com.norbetra.android.drv_open_api.apis.DriverCodControllerApi
import dagger.BindsInstance
import dagger.Component

@DebtScope
@Component(dependencies = [BaseDrvComponent::class])
abstract class DebtComponent {

    internal abstract fun inject(fragment: DebtFragment)

    @Component.Factory
    interface Factory {
        // The API passed here is bound into the graph, so debt-scoped types can inject
        // DriverCodControllerApi directly.
        fun create(
            appComponent: BaseDrvComponent,
            @BindsInstance api: DriverCodControllerApi
        ): DebtComponent
    }
}
