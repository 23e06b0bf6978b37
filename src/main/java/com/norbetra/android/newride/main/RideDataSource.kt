/*
 * Keeps the current ride in a StateFlow next to a Loading/Error state that the UI observes. Each
 * server call goes through callApi, which runs the call via apiProcessor.launch and stores the
 * returned Ride in _currentRide. Starting a call cancels the previous call's job, so only the
 * latest request can still write the ride. Errors become State.Error with a retry type computed by
 * toRetryType.
 */
package com.norbetra.android.newride.main

import com.norbetra.android.core.server.GlobalServerExceptionHandler
import com.norbetra.android.newride.base.RetryFragment
import java.io.IOException
import com.norbetra.android.base.location.LocationProvider
import com.norbetra.android.basedrv.utils.toPosition
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.server.RetryConfig
import com.norbetra.android.drv.ride_base.FinishLegUseCase
import com.norbetra.android.drv_open_api.apis.RideControllerApi
import com.norbetra.android.drv_open_api.models.Leg
import com.norbetra.android.drv_open_api.models.LegDestinationArrived
import com.norbetra.android.drv_open_api.models.LegFinish
import com.norbetra.android.drv_open_api.models.LegStart
import com.norbetra.android.drv_open_api.models.LegState
import com.norbetra.android.drv_open_api.models.ReorderLeg
import com.norbetra.android.drv_open_api.models.ReorderLegType
import com.norbetra.android.drv_open_api.models.Ride
import com.norbetra.android.newride.api.activeLeg
import com.norbetra.android.newride.di.NewRideScope
import com.norbetra.android.newride.feature.RideFeature
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Example: null info gives NO_CONNECTION, an IOException gives NO_CONNECTION, and any other
 * exception, such as a retrofit HttpException for a 500, gives SERVER_ISSUE.
 */
internal fun GlobalServerExceptionHandler.ErrorInfo?.toRetryType(): RetryFragment.Params.Type =
    when {
        this == null -> RetryFragment.Params.Type.NO_CONNECTION
        exception is IOException -> RetryFragment.Params.Type.NO_CONNECTION
        else -> RetryFragment.Params.Type.SERVER_ISSUE
    }

@NewRideScope
class RideDataSource @Inject constructor(
    private val api: RideControllerApi,
    private val apiProcessor: ApiProcessor,
    private val componentScope: CoroutineScope,
    private val locationProvider: LocationProvider,
    private val finishLegUseCase: FinishLegUseCase,
    private val inputParams: RideFeature.InputParams,
) {
    private val _currentRide: MutableStateFlow<Ride?> = MutableStateFlow(null)
    val currentRide: StateFlow<Ride?> = _currentRide.asStateFlow()

    private val _state: MutableStateFlow<State?> = MutableStateFlow(null)
    val state: StateFlow<State?> = _state.asStateFlow()

    /**
     * Falls back to the input ride id until a ride has been loaded.
     */
    val id: String? get() = currentRide.value?.id ?: inputParams.rideId

    private var updateRideJob: Job? = null

    /**
     * Throws NullPointerException when no ride is loaded, and IllegalStateException when the ride
     * has no leg with this id.
     */
    fun getLeg(legId: String): Leg =
        currentRide.value!!.legs.find { it.id == legId }
            ?: throw IllegalStateException("Leg $legId has to be in ride")

    /**
     * Retries with RetryConfig.DEFAULT. A 404 finishes the whole feature, any other error sets
     * State.Error, and a null error info is ignored here, whereas the default skip handler in
     * callApi would map it to NO_CONNECTION.
     */
    fun loadRide(showLoading: Boolean = true) {
        componentScope.launch {
            callApi(
                shouldEmitLoadingState = showLoading,
                retryConfig = RetryConfig.DEFAULT,
                skipListenerForGlobalError = true,
                errorHandler = { info ->
                    if (info != null) {
                        if ((info.exception as? HttpException)?.code() == HttpURLConnection.HTTP_NOT_FOUND) {
                            // 404 - not found => finish the whole ride
                            RideFeature.finish(RideFeature.OutputEvent.UnexpectedTroubles)
                        } else {
                            _state.value = State.Error(info.toRetryType())
                        }
                    }
                }
            ) {
                _currentRide.value = api.activeRide()
            }
        }
    }

    /**
     * A null ride means the caller has no fresh copy, so the ride is fetched again with the
     * loading state shown.
     */
    fun updateRide(ride: Ride?) {
        if (ride != null) {
            _currentRide.value = ride
        } else {
            loadRide()
        }
    }

    suspend fun finishLeg(legId: String, details: LegFinish): Boolean =
        callApi {
            _currentRide.value = finishLegUseCase(legId, details)
        }

    suspend fun arrivedAtDestination(legId: String, details: LegDestinationArrived): Boolean {
        // The server is called only if the current active leg is not AT_DESTINATION yet, and
        // otherwise this reports success. The check looks at the active leg, not at legId.
        if (currentRide.value?.activeLeg?.state != LegState.AT_DESTINATION) {
            return callApi {
                // The position is null when no last location is available.
                details.position = locationProvider.getLastLocation()?.toPosition()
                _currentRide.value = api.arrivedAtDestination(legId, details)
            }
        }
        return true
    }

    suspend fun startLeg(legId: String, details: LegStart): Boolean =
        callApi {
            _currentRide.value = api.startLeg(legId, details)
        }

    /**
     * The success flag from callApi is discarded here.
     */
    suspend fun reorderLeg(legId: String, type: ReorderLegType) {
        callApi {
            _currentRide.value = api.reorderLeg(legId, ReorderLeg(type = type))
        }
    }

    /**
     * Returns requestResolved as it stands when apiProcessor.launch returns. It is true only if
     * block had already finished by then, and an error or a still-running block gives false.
     */
    private suspend fun callApi(
        shouldEmitLoadingState: Boolean = true,
        retryConfig: RetryConfig? = null,
        skipListenerForGlobalError: Boolean = false,
        errorHandler: ((GlobalServerExceptionHandler.ErrorInfo?) -> Unit)? = null,
        block: suspend () -> Unit,
    ): Boolean {
        var requestResolved = false
        // Cancelling the previous job keeps a slower earlier request from overwriting _currentRide
        // after a newer one.
        updateRideJob?.cancel()

        // A caller's handler wins. Otherwise, when the global listener is skipped, errors are
        // mapped to State.Error here, and with null, error handling is left entirely to
        // apiProcessor.
        val errorHandlerBlock: ((GlobalServerExceptionHandler.ErrorInfo?) -> Unit)? =
            errorHandler ?: if (skipListenerForGlobalError) {
                { errorInfo: GlobalServerExceptionHandler.ErrorInfo? ->
                    _state.value = State.Error(errorInfo.toRetryType())
                }
            } else null

        val job = apiProcessor.launch(
            skipListenerForGlobalError = skipListenerForGlobalError,
            handleError = errorHandlerBlock,
            retryConfig = retryConfig,
        ) {
            if (shouldEmitLoadingState) {
                _state.value = State.Loading
            }

            block()
            requestResolved = true
        }

        // Completion clears Loading back to idle but keeps an Error. That Error stays until a
        // later call emits Loading or another value. If launch returns null, no completion handler
        // is set and updateRideJob becomes null.
        job?.invokeOnCompletion {
            if (state.value !is State.Error) {
                _state.value = null
            }
        }

        updateRideJob = job
        return requestResolved
    }

    /**
     * A null state means idle, so neither loading nor failed.
     */
    sealed class State {
        object Loading : State()
        data class Error(val type: RetryFragment.Params.Type) : State()
    }
}
