/*
 * Dagger component for the alerts feature, scoped by AlertsScope, that takes its dependencies from
 * BaseDrvComponent and injects into AlertsContainer.
 */
package com.norbetra.android.drv.features.alerts.di

import com.norbetra.android.basedrv.di.BaseDrvComponent
import com.norbetra.android.drv.features.alerts.AlertsContainer
import com.norbetra.android.drv_open_api.apis.AlertControllerApi

import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [BaseDrvComponent::class])
@AlertsScope
abstract class AlertsComponent {

    abstract fun inject(fragment: AlertsContainer)

    @Component.Factory
    interface Factory {

        // The AlertControllerApi passed here is bound as an instance, so this graph can inject it
        // directly without a provider method.
        fun create(
            appComponent: BaseDrvComponent,
            @BindsInstance alertsControllerApi: AlertControllerApi
        ): AlertsComponent
    }
}
