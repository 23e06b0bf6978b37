/*
 * Dagger component for the settings screen. It is scoped by SettingsScope, takes its bindings from
 * BaseDrvComponent and injects SettingsFragment.
 */
package com.norbetra.android.drv.features.settings.di

import com.norbetra.android.basedrv.di.BaseDrvComponent
import com.norbetra.android.drv.features.settings.SettingsFragment
import com.norbetra.android.infra.base.notifications.NotificationUseCase
import dagger.BindsInstance
import dagger.Component

@SettingsScope
@Component(
    dependencies = [
        BaseDrvComponent::class,
    ]
)
abstract class SettingsComponent {
    abstract fun inject(fragment: SettingsFragment)

    @Component.Factory
    interface Factory{
        // The factory binds the given NotificationUseCase straight into the graph, so no module is
        // needed to provide it.
        fun create(
            appComponent: BaseDrvComponent,
            @BindsInstance notificator: NotificationUseCase
        ): SettingsComponent
    }
}
