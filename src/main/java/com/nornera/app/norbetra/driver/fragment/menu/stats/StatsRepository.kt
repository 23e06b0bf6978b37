package com.nornera.app.norbetra.driver.fragment.menu.stats

import com.nornera.app.norbetra.common.util.toLatLng
import com.nornera.app.norbetra.driver.injection.DriverScope
import com.norbetra.android.base.location.LocationProvider
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.drv_open_api.apis.MenuControllerApi
import com.norbetra.android.drv_open_api.models.MenuStatistics
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Holds latest loaded driver statistics from the backend ([MenuControllerApi]) */
@DriverScope
class StatsRepository @Inject constructor(
    private val apiProcessor: ApiProcessor,
    private val menuControllerApi: MenuControllerApi,
    private val locationProvider: LocationProvider,
    private val appScope: CoroutineScope
) {

    /**
     * Null until the first load succeeds; a skipped reload keeps the previous value.
     */
    private val _menuStatistics = MutableStateFlow<MenuStatistics?>(null)
    val menuStatistics = _menuStatistics.asStateFlow()

    /**
     * Returns once the load is launched; observers get the result through menuStatistics.
     */
    fun reloadData() {
        apiProcessor.launch(appScope, skipListenerForGlobalError = false) {
            // last known location from the provider (it may be null)
            val location = locationProvider.getLastLocation() ?: return@launch
            // Either a missing location or a failed conversion ends the reload without touching
            // the stored statistics.
            val latLng = location.toLatLng() ?: return@launch

            // load menu statistics from api
            val menuStatistics =
                menuControllerApi.getMenuStatistics(latLng.latitude, latLng.longitude)
            // and store in the state flow
            _menuStatistics.value = menuStatistics
        }
    }
}
