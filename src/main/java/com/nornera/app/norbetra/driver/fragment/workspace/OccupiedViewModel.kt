/*
 * Drives the workspace screen shown while the driver is occupied. The screen starts by showing the
 * constructor's place name as the destination. After that, it mirrors the next-ride holder's state
 * into one observable UI state. The holder is collected in viewModelScope, and the next-ride
 * listeners are registered in init and unregistered in onCleared. Each user action sets Loading,
 * calls a use case or client, and then calls restorePrevious, except that destination picking does
 * so only on failure.
 */
package com.nornera.app.norbetra.driver.fragment.workspace

import androidx.lifecycle.viewModelScope
import com.nornera.app.norbetra.driver.fragment.workspace.next_ride.NextRideListenersUseCase
import com.nornera.app.norbetra.driver.fragment.workspace.next_ride.NextRideState
import com.nornera.app.norbetra.driver.fragment.workspace.next_ride.NextRideStateDataHolder
import com.nornera.app.norbetra.driver.model.toPosition
import com.nornera.app.norbetra.driver.statemachine.GoOnDutyUseCase
import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.core.wire.LoadingOrData
import com.norbetra.android.core.wire.OldUiState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.time.Instant
import kotlinx.coroutines.launch

class OccupiedViewModel @AssistedInject constructor(
    @Assisted private val placeName: String,
    private val goOnDutyUseCase: GoOnDutyUseCase,
    private val streetPickupClient: StreetPickupClient,
    private val addressTargetPickerOpener: AddressTargetPickerOpener,
    private val nextRideDataHolder: NextRideStateDataHolder,
    private val nextRideListenersUseCase: NextRideListenersUseCase,
) : LogViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(placeName: String): OccupiedViewModel
    }

    sealed class UiModel {
        object NextRideCanceled : UiModel()
        data class WithDestination(val destination: String) : UiModel()
        data class WithNextRide(val pickupTime: Instant) : UiModel()
    }

    /**
     * Seeded with WithDestination(placeName), so the screen has data before the holder emits
     * anything.
     */
    private val _oldUiState: OldUiState<LoadingOrData<UiModel>> =
        OldUiState(LoadingOrData.Data(UiModel.WithDestination(placeName)))
    val oldUiState = _oldUiState

    init {
        viewModelScope.launch {
            // Every emission replaces the UI state through resolveUiState.
            nextRideDataHolder.state.collect { nextRideState ->
                _oldUiState.value(resolveUiState(nextRideState))
            }
        }
        nextRideListenersUseCase.register()
    }

    override fun onCleared() {
        super.onCleared()
        nextRideListenersUseCase.unregister()
    }

    /**
     * Cancelled maps to NextRideCanceled, and Data with an overview maps to WithNextRide. Null,
     * any other state, or Data without an overview falls back to WithDestination(placeName).
     */
    private fun resolveUiState(nextRideState: NextRideState?): LoadingOrData<UiModel> {
        val uiModel = when (nextRideState) {
            is NextRideState.Cancelled -> UiModel.NextRideCanceled
            is NextRideState.Data -> {
                if (nextRideState.overview != null) {
                    // A missing firstStopEta becomes the current instant, so the pickup time shows
                    // as now.
                    val next = nextRideState.overview.firstStopEta ?: java.time.Instant.now()
                    UiModel.WithNextRide(next)
                } else {
                    UiModel.WithDestination(placeName)
                }
            }
            else -> UiModel.WithDestination(placeName)
        }

        return LoadingOrData.Data(uiModel)
    }

    fun nextRideCanceledAgreed() {
        // Storing null means resolveUiState takes its fallback branch, WithDestination, once the
        // holder emits it.
        nextRideDataHolder.update(null)
    }

    fun startNextRide() {
        viewModelScope.launch {
            _oldUiState.value(LoadingOrData.Loading)
            // Differs from goOnDuty only in passing false to the same use case.
            goOnDutyUseCase.execute(false)
            _oldUiState.restorePrevious()
        }
    }

    fun openDestinationDialog(placeName: String) {
        viewModelScope.launch {
            // A null picker result ends the coroutine before the state is set to Loading, so the
            // UI state is left unchanged.
            val latLng = addressTargetPickerOpener.show(
                AddressTargetPickerOpener.createDestinationParams(placeName)
            ) ?: return@launch

            // The previous state is restored only when adding the destination fails
            try {
                _oldUiState.value(LoadingOrData.Loading)
                streetPickupClient.addDestination(latLng.toPosition(), false)
            } catch (_: Throwable) {
                _oldUiState.restorePrevious()
            }
        }
    }

    fun goOnDuty() {
        viewModelScope.launch {
            _oldUiState.value(LoadingOrData.Loading)
            // Loading is set first, and restorePrevious is called after execute returns.
            goOnDutyUseCase.execute(true)
            _oldUiState.restorePrevious()
        }
    }
}
