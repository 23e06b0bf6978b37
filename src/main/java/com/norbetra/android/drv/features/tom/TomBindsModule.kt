/*
 * Dagger module that binds AndroidServiceBinder as ServiceBinder and DefaultTomBinder as TomBinder
 * through @Binds on extension property getters.
 */
package com.norbetra.android.drv.features.tom

import dagger.Binds
import dagger.Module

@Module
internal interface TomBindsModule {
    @get:Binds
    val AndroidServiceBinder.bindServiceBinder: ServiceBinder

    @get:Binds
    val DefaultTomBinder.bindTomBinder: TomBinder
}
