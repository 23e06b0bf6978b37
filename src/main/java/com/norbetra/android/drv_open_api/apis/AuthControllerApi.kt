/*
 * A single Retrofit POST that sends a LoginRequest body to drv/auth/login and returns a
 * LoginResponse, with optional extra headers.
 */
package com.norbetra.android.drv_open_api.apis

import com.norbetra.android.drv_open_api.models.LoginRequest
import com.norbetra.android.drv_open_api.models.LoginResponse

import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface AuthControllerApi {

    @POST("drv/auth/login")
    suspend fun login(
        @Body loginRequest: LoginRequest,
        @HeaderMap headers: Map<String, String> = emptyMap()
    ): LoginResponse

}
