/*
 * Builds the start object for a new leg. It reads the device's last known location once, converts
 * it with toPositionOrDefault, and wraps that position in the start type that matches the leg
 * type.
 */
package com.norbetra.android.newride.utils

import com.norbetra.android.base.location.LocationProvider
import com.norbetra.android.basedrv.utils.toPositionOrDefault
import com.norbetra.android.drv_open_api.models.DeliveryDepotStart
import com.norbetra.android.drv_open_api.models.DeliveryLegStart
import com.norbetra.android.drv_open_api.models.LegStart
import com.norbetra.android.drv_open_api.models.TaxiLegStart
import com.norbetra.android.newride.api.LegType
import dagger.Reusable
import javax.inject.Inject

@Reusable
class LegStartFactory @Inject constructor(
    private val locationProvider: LocationProvider,
) {

    suspend fun create(legType: LegType): LegStart {
        val location = locationProvider.getLastLocation()
        val position = location.toPositionOrDefault()

        // The when covers every LegType value, so a new enum value will not compile until it gets
        // a branch here.
        return when (legType) {
            LegType.DELIVERY -> DeliveryLegStart(position)
            LegType.TAXI -> TaxiLegStart(position)
            LegType.DEPOT -> DeliveryDepotStart(position)
        }
    }
}
