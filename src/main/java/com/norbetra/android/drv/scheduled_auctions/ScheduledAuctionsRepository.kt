package com.norbetra.android.drv.scheduled_auctions

import android.text.format.DateUtils
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.Priority
import com.norbetra.android.base.location.LocationProvider
import com.norbetra.android.drv_open_api.apis.ScheduledAuctionsControllerApi
import com.norbetra.android.drv_open_api.models.ScheduledAuction
import com.norbetra.android.drv_open_api.models.ScheduledAuctionsResponse
import dagger.Reusable
import java.time.Duration
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@Reusable
class ScheduledAuctionsRepository @Inject constructor(
    private val api: ScheduledAuctionsControllerApi,
    private val locationProvider: LocationProvider,
) {
    private val locationRequest =
        LocationRequest.create().setPriority(Priority.PRIORITY_HIGH_ACCURACY).setInterval(DateUtils.SECOND_IN_MILLIS)

    val scheduledAuctions: Flow<List<ScheduledAuction>> by lazy {
        flow {
            // here we need current location
            val currentLocation = locationProvider.getCurrentLocation(true)
                ?: locationProvider.getLastLocation()
                ?: // todo may be error? or how to check for permission?
                return@flow emit(emptyList())

            var currentResponse: ScheduledAuctionsResponse? = null
            var lastRequestLocation = currentLocation

            runCatching { api.scheduledRides(lastRequestLocation.latitude, lastRequestLocation.longitude) }
                .onSuccess { emit(it.auctions) }
                .onSuccess { currentResponse = it }
            var lastRequestTime = Instant.now()

            // then we start to listen for location changes
            locationProvider.locationUpdatesFlow(locationRequest).collect { newLocation ->
                val now = Instant.now()
                val responseValid = Duration.between(lastRequestTime, now) <= Duration.ofSeconds(30)
                if (responseValid || currentResponse != null
                    && newLocation.distanceTo(lastRequestLocation) <= currentResponse!!.validMeters
                    && Duration.between(lastRequestTime, now) <= currentResponse!!.validFor
                ) return@collect

                lastRequestLocation = newLocation
                lastRequestTime = Instant.now()

                runCatching { api.scheduledRides(lastRequestLocation.latitude, lastRequestLocation.longitude) }
                    .onSuccess { emit(it.auctions) }
                    .also { currentResponse = it.getOrNull() }
                // todo handle error!
            }
        }
    }
}
