package com.nornera.api2.taxi

import com.nornera.api.taxi.value.Event
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Legacy event log: app events (start, menu, inquiries...) stored by the server.
 */
interface EventLogApi {

    @POST("api/v2/events")
    fun logEvent(@Body event: Event): Call<Unit>
}
