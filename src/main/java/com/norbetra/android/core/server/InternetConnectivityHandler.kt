/*
 * Checks network availability on demand and publishes each result in two ways: as the value of a
 * state flow, which is true until the first check, and as a bus event posted through the handler.
 */
package com.norbetra.android.core.server

import android.os.Handler
import com.nornera.app.norbetra.common.event.InternetAvailableEvent
import com.nornera.app.norbetra.common.event.NoInternetEvent
import com.norbetra.android.core.di.CoreScope
import com.norbetra.android.core.utils.AndroidUtils
import com.squareup.otto.Bus
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@CoreScope
class InternetConnectivityHandler @Inject constructor(
    private val bus: Bus?,
    private val handler: Handler?,
    private val androidUtils: AndroidUtils,
) {
    private val _isAvailable = MutableStateFlow(true)
    val isAvailable: StateFlow<Boolean> = _isAvailable.asStateFlow()

    private fun setInternetAvailability(isConnected: Boolean) {
        _isAvailable.value = isConnected
        // With a null handler or bus, only the flow changes. An event goes out on every check,
        // even when the value is unchanged.
        handler?.post {
            bus?.post(if (isConnected) InternetAvailableEvent() else NoInternetEvent())
        }
    }

    fun isAvailable(): Boolean {
        val isNetworkAvailable = androidUtils.isInternetAvailable()
        setInternetAvailability(isNetworkAvailable)
        return isNetworkAvailable
    }

}
