/*
 * Binds KalmanLocationFilterService as the implementation for every LocationFilterService request
 * in this component.
 */
package com.norbetra.android.basedrv.di

import com.norbetra.android.basedrv.utils.KalmanLocationFilterService
import com.norbetra.android.basedrv.utils.LocationFilterService
import dagger.Binds
import dagger.Module

@Module
interface BaseDrvBindsModule {

    /**
     * Because of the scope, one filter instance is shared per BaseDrvComponent.
     */
    @Binds
    @BaseDrvScope
    fun bindsLocationFilter(impl: KalmanLocationFilterService): LocationFilterService
}
