/*
 * Declares the v2 Retrofit location calls: reverse geocoding a coordinate, searching place
 * suggestions by text, and fetching one suggestion's details by placeId. Reverse geocoding and
 * details both return AddressWithCoordinatesV2, and both suggestion calls need the
 * x-ltg-suggest-session-id header.
 */
package com.norbetra.android.drv_open_api.apis

import com.norbetra.android.drv_open_api.models.AddressWithCoordinatesV2
import com.norbetra.android.drv_open_api.models.LocationSuggestionType
import com.norbetra.android.drv_open_api.models.LocationSuggestionsResponseV2
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.Query

interface LocationControllerV2Api {
    @GET("drv/locations/v2/reverse-geocode")
    suspend fun reverseGeocode(
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @HeaderMap headers: Map<String, String> = emptyMap()
    ): AddressWithCoordinatesV2

    /**
     * Optional parameters default to null, and Retrofit then omits them from the URL. A typeFilter
     * list repeats the parameter once for each element.
     */
    @GET("drv/locations/v2/suggestions")
    suspend fun locationSuggestions(
        @Query("q") q: String,
        @Header("x-ltg-suggest-session-id") xLtgSuggestSessionId: String,
        @Query("lat") lat: Double? = null,
        @Query("lon") lon: Double? = null,
        @Query("lang") lang: String? = null,
        @Query("typeFilter") typeFilter: List<LocationSuggestionType>? = null,
        @HeaderMap headers: Map<String, String> = emptyMap()
    ): LocationSuggestionsResponseV2

    /**
     * placeId is URL-encoded into the path, so reserved characters in it do not change the route.
     */
    @GET("drv/locations/v2/suggestions/{placeId}")
    suspend fun locationSuggestionDetail(
        @Path("placeId") placeId: String,
        @Header("x-ltg-suggest-session-id") xLtgSuggestSessionId: String,
        @HeaderMap headers: Map<String, String> = emptyMap()
    ): AddressWithCoordinatesV2
}
