/*
 * Sends the driver's answers to a search inquiry and fetches its routes. Four suspend POST calls
 * send accept, acknowledge, ignore or reject as a request body and return Unit. One GET returns
 * route shapes for the inquiry id placed in the path. Nothing in these declarations orders the
 * calls, so which answer follows which is left to callers and the server.
 */
package com.norbetra.android.drv_open_api.apis

import com.norbetra.android.drv_open_api.models.DrvAcceptInquiryRequest
import com.norbetra.android.drv_open_api.models.DrvAckInquiryRequest
import com.norbetra.android.drv_open_api.models.DrvIgnoreInquiryRequest
import com.norbetra.android.drv_open_api.models.DrvRejectInquiryRequest
import com.norbetra.android.drv_open_api.models.InquiryRouteShapes
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit implements this interface. The Unit calls return no result, but a non-2xx response is
 * still thrown as an HttpException from the suspend call. Each call's header map, empty by
 * default, is added to that request.
 */
interface DriverSearchInquiryControllerApi {

    /**
     * Driver accepts inquiry
     *
     * @param drvAcceptInquiryRequest 
     * @return [Unit]
     */
    @POST("drv/driverSearch/inquiry/accept")
    suspend fun acceptInquiry(@Body drvAcceptInquiryRequest: DrvAcceptInquiryRequest, @HeaderMap headers: Map<String, String> = emptyMap()): Unit

    /**
     * Driver acknowledges inquiry
     *
     * @param drvAckInquiryRequest 
     * @return [Unit]
     */
    @POST("drv/driverSearch/inquiry/ack")
    suspend fun ackInquiry(@Body drvAckInquiryRequest: DrvAckInquiryRequest, @HeaderMap headers: Map<String, String> = emptyMap()): Unit

    /**
     * Driver ignores inquiry
     *
     * @param drvIgnoreInquiryRequest 
     * @return [Unit]
     */
    @POST("drv/driverSearch/inquiry/ignore")
    suspend fun ignoreInquiry(@Body drvIgnoreInquiryRequest: DrvIgnoreInquiryRequest, @HeaderMap headers: Map<String, String> = emptyMap()): Unit

    /**
     * Get routes for the given inquiry
     *
     * @param inquiryId 
     * @return [InquiryRouteShapes]
     */
    @GET("drv/driverSearch/inquiry/{inquiryId}/routes")
    suspend fun inquiryRoutes(@Path("inquiryId") inquiryId: kotlin.String, @HeaderMap headers: Map<String, String> = emptyMap()): InquiryRouteShapes

    /**
     * Driver rejects inquiry
     *
     * @param drvRejectInquiryRequest 
     * @return [Unit]
     */
    @POST("drv/driverSearch/inquiry/reject")
    suspend fun rejectInquiry(@Body drvRejectInquiryRequest: DrvRejectInquiryRequest, @HeaderMap headers: Map<String, String> = emptyMap()): Unit


}
