/*
 * Retrofit GETs for app parameters. The logged-in variant and the "/anonymous" variant use
 * separate paths and return different models, and both take optional headers.
 */
package com.norbetra.android.drv_open_api.apis

import com.norbetra.android.drv_open_api.models.AnonymousAppParams
import com.norbetra.android.drv_open_api.models.LoggedInAppParams

import retrofit2.http.GET
import retrofit2.http.HeaderMap

interface AppParamsControllerApi {

    @GET("drv/app-params")
    suspend fun getLoggedInAppParams(@HeaderMap headers: Map<String, String> = emptyMap()): LoggedInAppParams

    @GET("drv/app-params/anonymous")
    suspend fun getAnonymousAppParams(@HeaderMap headers: Map<String, String> = emptyMap()): AnonymousAppParams

}
