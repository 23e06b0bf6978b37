/*
 * Reloads the ride on request. Each call cancels the previous load coroutine before launching
 * another in viewModelScope. At most one reload from this model runs at a time, and it is
 * cancelled when the model is cleared.
 */
package com.norbetra.android.newride.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norbetra.android.newride.main.RideDataSource
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RetryViewModel @Inject constructor(
    private val rideDataSource: RideDataSource,
) : ViewModel() {

    private var reloadJob: Job? = null

    fun reloadRide() {
        reloadJob?.cancel()
        reloadJob = viewModelScope.launch {
            rideDataSource.loadRide()
        }
    }
}
