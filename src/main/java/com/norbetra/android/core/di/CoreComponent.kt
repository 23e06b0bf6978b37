/*
 * Dagger component for the core scope that gathers the provides and binds modules and exposes
 * their objects as properties for other code to read. It is built through its factory, which takes
 * the Android Context as a bound instance, and scoped bindings are kept once per component
 * instance.
 */
package com.norbetra.android.core.di

import android.content.Context
import android.os.Handler
import com.fasterxml.jackson.databind.ObjectMapper
import com.norbetra.android.core.ProgressCounter
import com.norbetra.android.core.activity.AppVisibilityUseCase
import com.norbetra.android.core.coroutines.SharingStartedProvider
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.server.GlobalServerExceptionHandler
import com.norbetra.android.core.utils.AndroidUtils
import com.norbetra.android.infra.core.forced_update.ForcedUpdateHolder
import com.norbetra.android.infra.core.time.ServerTime
import com.norbetra.android.infra.core.utils.ToastService
import com.squareup.otto.Bus
import dagger.BindsInstance
import dagger.Component

@CoreScope
@Component(modules = [CoreProvidesModule::class, CoreBindsModule::class])
interface CoreComponent {

    val context: Context
    val bus: Bus
    val androidUtils: AndroidUtils
    val apiProcessor: ApiProcessor
    val forcedUpdateHolder: ForcedUpdateHolder
    val globalServerExceptionHandler: GlobalServerExceptionHandler
    val appVisibilityUseCase: AppVisibilityUseCase
    val jackson: ObjectMapper
    val progressCounter: ProgressCounter
    val serverTime: ServerTime
    val handler: Handler
    val sharingStartedProvider: SharingStartedProvider
    val toastService: ToastService

    @Component.Factory
    interface Factory {

        /**
         * This Context is injected wherever Context is requested, since no module method provides
         * one.
         */
        fun create(
            @BindsInstance context: Context
        ): CoreComponent
    }
}
