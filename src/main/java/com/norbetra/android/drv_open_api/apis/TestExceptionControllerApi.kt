/*
 * Calls two test endpoints: one with no response model, and one whose body is read as a
 * TestDefaultEnumResponse.
 */
package com.norbetra.android.drv_open_api.apis

import com.norbetra.android.drv_open_api.models.TestDefaultEnumResponse
import retrofit2.http.GET
import retrofit2.http.HeaderMap

interface TestExceptionControllerApi {
    /**
     * With a Unit return, only the status matters, and a non-2xx reply throws.
     */
    @GET("drv/test-exception")
    suspend fun getFromFeign(@HeaderMap headers: Map<String, String> = mapOf())

    @GET("drv/test-default-enum")
    suspend fun getTestEnum(@HeaderMap headers: Map<String, String> = mapOf()): TestDefaultEnumResponse
}
