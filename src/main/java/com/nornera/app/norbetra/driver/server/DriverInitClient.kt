/*
 * Starts driver initialisation by syncing server time right away and returning one merged
 * Completable for the remaining steps. That Completable runs user loading, feature-flag readiness,
 * state loading plus listener registration, MQ setup and profile loading in parallel. It completes
 * when all of them finish, errors as soon as any fails, and delivers its result on the Android
 * main thread.
 */
package com.nornera.app.norbetra.driver.server

import com.nornera.app.norbetra.driver.injection.DriverScope
import com.nornera.app.norbetra.driver.messaging.RegisterMessagesListenersUseCase
import com.nornera.app.norbetra.driver.statemachine.DriverStateRepository
import com.nornera.app.norbetra.driver.util.FeatureFlagHelper
import com.norbetra.android.base.location.LocationProvider
import com.norbetra.android.drv.base.repository.DriverProfileRepository
import com.norbetra.android.infra.core.time.ServerTime
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.rx2.rxCompletable

@DriverScope
class DriverInitClient @Inject constructor(
    private val featureFlagHelper: FeatureFlagHelper,
    private val mqSetupClient: MqSetupClient,
    private val userClient: UserClient,
    private val driverProfileRepository: DriverProfileRepository,
    private val stateRepository: DriverStateRepository,
    internal val locationProvider: LocationProvider,
    private val serverTime: ServerTime,
    private val registerMessagesListenersUseCase: RegisterMessagesListenersUseCase
) {

    /**
     * JvmOverloads lets Java callers omit the dispatcher, and any dispatcher passed in runs all
     * three coroutine blocks.
     */
    @JvmOverloads
    fun init(dispatcher: CoroutineDispatcher = Dispatchers.IO): Completable {
        // This runs at call time, not on subscribe, so the time sync happens even if the returned
        // Completable is never subscribed.
        serverTime.sync()
        return Completable.mergeArray(
            userClient.loadUser().subscribeOn(Schedulers.io()),
            featureFlagHelper.hasData(),
            rxCompletable(dispatcher) {
                // Falls back to a fresh location fix when no last location is known
                val location = runBlocking {
                    locationProvider.getLastLocation() ?: locationProvider.getCurrentLocation(true)
                }!!
                // Listeners are registered only after the state has loaded with a location. If
                // both lookups return null, the !! throws and the merged Completable errors.
                stateRepository.load(location)
                registerMessagesListenersUseCase.invoke()
            },
            rxCompletable(dispatcher) {
                mqSetupClient.load()
            },
            rxCompletable(dispatcher) {
                driverProfileRepository.load()
            }
        ).observeOn(AndroidSchedulers.mainThread())
    }
}
