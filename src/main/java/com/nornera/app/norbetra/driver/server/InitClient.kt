/*
 * Loads the startup configuration from two sources at once and reports the outcome as a single
 * Completable. The localized client configuration is requested through a callback-based call and
 * stored in configClient, and the anonymous app params are fetched by a suspend call and passed to
 * anonymousAppParamsDataHolder. Both requests run concurrently, and the result is delivered on the
 * Android main thread.
 */
package com.nornera.app.norbetra.driver.server

import com.nornera.api.taxi.value.Config
import com.nornera.api2.taxi.NorbetraApi
import com.nornera.app.norbetra.common.model.ConfigClient
import com.nornera.app.norbetra.common.server.v3.ServerCallback
import com.nornera.app.norbetra.common.server.v3.ServerCallbackService
import com.nornera.app.norbetra.common.util.LocaleProvider
import com.nornera.app.norbetra.driver.injection.DriverScope
import com.norbetra.android.drv_open_api.apis.AppParamsControllerApi
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxCompletable

@DriverScope
class InitClient @Inject constructor(
        private val serverCallbackService: ServerCallbackService,
        private val norbetraApi: NorbetraApi,
        internal val configClient: ConfigClient,
        private val localeProvider: LocaleProvider,
        private val paramsApi: AppParamsControllerApi,
        private val anonymousAppParamsDataHolder: AnonymousAppParamsDataHolder
) {

    @JvmOverloads
    fun loadClientConfiguration(dispatcher: CoroutineDispatcher = Dispatchers.IO): Completable {
        val clientConfiguration = Completable.create { emitter ->
            val call = norbetraApi.getClientConfiguration(localeProvider.country, localeProvider.language)
            call.enqueue(serverCallbackService.getCallback(object : ServerCallback<Config> {
                override fun onFailure(t: Throwable) {
                    // tryOnError is used so that a failure arriving after the subscriber has
                    // disposed is dropped rather than raised as an undeliverable error.
                    emitter.tryOnError(t)
                }

                override fun onSuccess(config: Config) {
                    // The config is stored before completion is signalled, so downstream observers
                    // can read configClient.config as soon as they see completion.
                    configClient.config = config
                    emitter.onComplete()
                }
            }))
        }
        // rxCompletable runs the suspend call lazily, once per subscription, and maps a thrown
        // exception to onError.
        val appParamsConfig = rxCompletable(dispatcher) {
            val appParams = paramsApi.getAnonymousAppParams()
            anonymousAppParamsDataHolder.update(appParams)
        }

        // mergeWith completes only after both sources complete, and the first error from either
        // one terminates the merged result.
        return clientConfiguration
                .subscribeOn(Schedulers.io())
                .mergeWith(appParamsConfig)
                .observeOn(AndroidSchedulers.mainThread())
    }
}
