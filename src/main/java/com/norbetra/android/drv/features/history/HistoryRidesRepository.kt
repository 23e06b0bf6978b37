/*
 * Caches rides loaded by the paging source by id for the life of the history scope. A duplicate id
 * is overwritten, and getRide throws for an id not yet loaded.
 */
package com.norbetra.android.drv.features.history

import com.norbetra.android.drv_open_api.models.HistoryRide
import javax.inject.Inject

@HistoryRidesScope
class HistoryRidesRepository @Inject constructor() {

   private val rides = mutableMapOf<String, HistoryRide>()

   fun getRide(rideId: String): HistoryRide {
      return rides[rideId]!!
   }

   fun addRides(rides: List<HistoryRide>) {
      this.rides.putAll(rides.associateBy { it.id })
   }
}
