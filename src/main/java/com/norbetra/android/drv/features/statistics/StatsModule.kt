/*
 * Gives Dagger the driver statistics API client, which Retrofit builds from the shared
 * OpenApiFactory.
 */
package com.norbetra.android.drv.features.statistics

import com.norbetra.android.core.server.OpenApiFactory
import com.norbetra.android.drv_open_api.apis.DriverStatisticsControllerApi
import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
object StatsModule {

    @Provides
    @Reusable
    fun provideApi(openApiFactory: OpenApiFactory): DriverStatisticsControllerApi =
            openApiFactory.retrofit.create(DriverStatisticsControllerApi::class.java)
}
