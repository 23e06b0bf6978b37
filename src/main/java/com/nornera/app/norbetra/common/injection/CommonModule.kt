/*
 * Provides what CommonComponent can't build by constructor: the user, the Gson instance, the money
 * formatter and five API clients. All API clients come from the OpenApiFactory of the base
 * component. Methods marked CommonScope run once per component and their result is reused; the
 * others run on every request.
 */
package com.nornera.app.norbetra.common.injection

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.nornera.api2.taxi.EventLogApi
import com.nornera.app.norbetra.common.App
import com.nornera.app.norbetra.common.model.User
import com.nornera.app.norbetra.common.util.GsonISO8601DateTypeAdapter
import com.nornera.app.norbetra.common.util.GsonISO8601DurationTypeAdapter
import com.nornera.app.norbetra.common.util.GsonISO8601InstantTypeAdapter
import com.norbetra.android.basedrv.utils.MoneyFormatter
import com.norbetra.android.core.server.OpenApiFactory
import dagger.Module
import dagger.Provides
import java.time.Duration
import java.time.Instant
import java.util.Date

/**
 * An object, so the component calls its methods on the single INSTANCE and needs no module
 * instance passed in.
 */
@Module
object CommonModule {

    /**
     * The app's user; asked from the app each time, because the app creates it only once its own
     * component exists.
     */
    @Provides
    fun provideUser(app: App): User = App.getUser()

    /**
     * Shared Gson with ISO 8601 adapters for Date, Instant and Duration, so every user of it reads
     * and writes these types the same way.
     */
    @CommonScope
    @Provides
    fun provideGson(): Gson = GsonBuilder()
        .registerTypeAdapter(Date::class.java, GsonISO8601DateTypeAdapter())
        .registerTypeAdapter(Instant::class.java, GsonISO8601InstantTypeAdapter())
        .registerTypeAdapter(Duration::class.java, GsonISO8601DurationTypeAdapter())
        .create()

    /** The one money formatter of the app (basedrv's), handed on to the modules that inject it. */
    @Provides
    fun provideMoneyFormatter(): MoneyFormatter = MoneyFormatter

    /**
     * createApi takes its client type from the declared return type, so these five providers
     * differ only in what they declare.
     */
    @CommonScope
    @Provides
    fun provideOldNorbetraApi(openApiFactory: OpenApiFactory): com.nornera.api2.taxi.NorbetraApi =
        openApiFactory.createApi()

    @CommonScope
    @Provides
    fun provideUserManagementApi(openApiFactory: OpenApiFactory): com.nornera.api2.taxi.UserManagementApi =
        openApiFactory.createApi()

    @CommonScope
    @Provides
    fun provideEventLogApi(openApiFactory: OpenApiFactory): EventLogApi = openApiFactory.createApi()

    @CommonScope
    @Provides
    fun provideNorbetraApi(openApiFactory: OpenApiFactory): com.norbetra.api.client.NorbetraApi =
        openApiFactory.createApi()

    @CommonScope
    @Provides
    fun provideUserManagementApiKotlin(openApiFactory: OpenApiFactory): com.norbetra.api.client.UserManagementApi =
        openApiFactory.createApi()
}
