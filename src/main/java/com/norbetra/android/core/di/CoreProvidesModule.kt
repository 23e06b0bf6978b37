/*
 * Dagger providers for the core component's shared infrastructure, each marked CoreScope so one
 * instance is made per component.
 */
package com.norbetra.android.core.di

import android.os.Handler
import android.os.Looper
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.SerializationFeature
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule
import com.fasterxml.jackson.module.kotlin.KotlinModule
import com.norbetra.android.core.coroutines.SharingStartedProvider
import com.norbetra.android.core.server.GlobalServerExceptionHandler
import com.squareup.otto.Bus
import dagger.Module
import dagger.Provides
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

@Module
object CoreProvidesModule {

    @CoreScope
    @Provides
    internal fun provideEventBus(): Bus {
        return Bus()
    }

    @CoreScope
    @Provides
    internal fun provideDispatcher(): CoroutineContext {
        // Any unqualified injected CoroutineContext resolves to Dispatchers.IO, so work launched
        // with it runs off the main thread.
        return Dispatchers.IO
    }

    @CoreScope
    @Provides
    internal fun provideUiHandler(): Handler {
        // Bound to the main looper, so posted runnables run on the UI thread.
        return Handler(Looper.getMainLooper())
    }

    @CoreScope
    @Provides
    internal fun provideGlobalServerExceptionHandler(): GlobalServerExceptionHandler {
        // Hands out the existing object singleton instead of building one.
        return GlobalServerExceptionHandler
    }

    @CoreScope
    @Provides
    fun provideJackson(): ObjectMapper {
        // Lenient reading: unknown JSON fields are ignored and unknown enum names become the
        // annotated default or null, but a JSON null for a primitive fails; dates are written as
        // ISO text and null fields are left out.
        val mapper = ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .configure(DeserializationFeature.FAIL_ON_NULL_FOR_PRIMITIVES, true)
            .configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE, true)
            .configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL, true)
            .configure(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS, false)
            .setSerializationInclusion(JsonInclude.Include.NON_NULL)
            .registerModule(KotlinModule.Builder().build())
            .registerModule(JavaTimeModule())
        return mapper
    }

    @CoreScope
    @Provides
    fun provideSharingStartedProvider(
    ): SharingStartedProvider {
        return SharingStartedProvider()
    }
}
