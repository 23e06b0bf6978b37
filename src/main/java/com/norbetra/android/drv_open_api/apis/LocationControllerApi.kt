/*
 * Groups three deprecated Retrofit GET calls: one for reverse geocoding, one for searching place
 * suggestions and one for fetching a suggestion's details. Both suggestion calls need the
 * x-ltg-suggest-session-id header.
 */
package com.norbetra.android.drv_open_api.apis

import com.norbetra.android.drv_open_api.models.AddressWithCoordinates
import com.norbetra.android.drv_open_api.models.GeoPoint
import com.norbetra.android.drv_open_api.models.LocationSuggestionType
import com.norbetra.android.drv_open_api.models.LocationSuggestionsResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.Query

interface LocationControllerApi {
    /**
     * Returns a GeoPoint, while the V2 reverse geocode returns AddressWithCoordinatesV2.
     */
    @Deprecated("This api was deprecated")
    @GET("drv/location/reverse-geocode")
    suspend fun reverseGeocode1(
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @HeaderMap headers: Map<String, String> = emptyMap()
    ): GeoPoint

    /**
     * Retrofit leaves a null lat, lon, lang or typeFilter out of the query string. A typeFilter
     * list adds one parameter per element, for example typeFilter=A&typeFilter=B.
     */
    @Deprecated("This api was deprecated")
    @GET("drv/location-suggestions")
    suspend fun locationSuggestions1(
        @Query("q") q: String,
        @Header("x-ltg-suggest-session-id") xLtgSuggestSessionId: String,
        @Query("lat") lat: Double? = null,
        @Query("lon") lon: Double? = null,
        @Query("lang") lang: String? = null,
        @Query("typeFilter") typeFilter: List<@JvmSuppressWildcards LocationSuggestionType>? = null,
        @HeaderMap headers: Map<String, String> = emptyMap()
    ): LocationSuggestionsResponse

    /**
     * placeId is URL-encoded into the path segment, and the session header must be given as a
     * non-null String.
     */
    @Deprecated("This api was deprecated")
    @GET("drv/location-suggestions/{placeId}")
    suspend fun locationSuggestionDetail1(
        @Path("placeId") placeId: String,
        @Header("x-ltg-suggest-session-id") xLtgSuggestSessionId: String,
        @HeaderMap headers: Map<String, String> = emptyMap()
    ): AddressWithCoordinates
}
