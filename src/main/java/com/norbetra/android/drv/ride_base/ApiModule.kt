/*
 * Dagger module that turns the shared Retrofit instance of OpenApiFactory into the ride and
 * end-of-ride API clients.
 */
package com.norbetra.android.drv.ride_base

import com.norbetra.android.core.server.OpenApiFactory
import com.norbetra.android.drv_open_api.apis.EndOfRideControllerApi
import com.norbetra.android.drv_open_api.apis.RideControllerApi
import dagger.Module
import dagger.Provides
import retrofit2.create

@Module
internal object ApiModule {

    /**
     * RideBaseScope makes the component build each client once and hand the same instance to every
     * consumer within it.
     */
    @Provides
    @RideBaseScope
    fun provideRideControllerApi(openApiFactory: OpenApiFactory) =
        openApiFactory.retrofit.create<RideControllerApi>()

    @Provides
    @RideBaseScope
    fun provideEndOfRideControllerApi(openApiFactory: OpenApiFactory) =
        openApiFactory.retrofit.create<EndOfRideControllerApi>()
}
