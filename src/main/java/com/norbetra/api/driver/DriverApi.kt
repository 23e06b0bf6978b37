/*
 * Declares Retrofit endpoints for a driver to answer search inquiries, register for push
 * notifications and read weekly acceptance statistics. Each method returns an unexecuted Call, so
 * callers choose synchronous or asynchronous execution.
 */
package com.norbetra.api.driver

import com.norbetra.api.model.DrvAcceptInquiryRequest
import com.norbetra.api.model.DrvAckInquiryRequest
import com.norbetra.api.model.DrvIgnoreInquiryRequest
import com.norbetra.api.model.DrvRejectInquiryRequest
import com.norbetra.api.model.notification.DrvNotificationRegistrationRequest
import com.norbetra.api.model.notification.PushRegistrationResponse
import com.norbetra.api.model.statistics.AcceptanceRate

import kotlin.Unit

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST

interface DriverApi {

    /**
     * Paths start with a slash, so Retrofit resolves them against the host root and drops any path
     * in the base URL.
     */
    @POST("/drv/driverSearch/inquiry/ack")
    fun ackInquiry(@Body body: DrvAckInquiryRequest): Call<Unit>

    /**
     * Accept, reject and ignore each post their own request model to a sibling inquiry path.
     */
    @POST("/drv/driverSearch/inquiry/accept")
    fun acceptInquiry(@Body body: DrvAcceptInquiryRequest): Call<Unit>

    @POST("/drv/driverSearch/inquiry/reject")
    fun rejectInquiry(@Body body: DrvRejectInquiryRequest): Call<Unit>

    @POST("/drv/driverSearch/inquiry/ignore")
    fun ignoreInquiry(@Body body: DrvIgnoreInquiryRequest): Call<Unit>

    @POST("/drv/notification/registration")
    fun pushRegister(@Body body: DrvNotificationRegistrationRequest): Call<PushRegistrationResponse>

    /**
     * Unregistering takes no argument and sends no body, unlike registration.
     */
    @DELETE("/drv/notification/registration")
    fun pushUnregister(): Call<Unit>

    /**
     * Gets driver's weekly acceptance rate statistics
     */
    @GET("/drv/statistics/weekly/acceptanceRate")
    fun getAcceptanceRate(): Call<AcceptanceRate>
}
