package com.norbetra.android.drv_open_api.apis

import com.norbetra.android.drv_open_api.models.CollectOnDeliveryDebtInfoResponse
import com.norbetra.android.drv_open_api.models.CollectOnDeliveryPaymentInstructionsResponse
import com.norbetra.android.drv_open_api.models.CollectOnDeliveryPaymentStatusResponse
import com.norbetra.android.drv_open_api.models.CollectOnDeliveryPromisePaymentRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Debt endpoints share the path drv/collect-on-delivery/debt. POST creates a promise, DELETE with
 * an id cancels it, and both return the updated debt info, so callers can refresh state without a
 * follow-up GET. Stop ids are URL-encoded as one path segment. terminalId is non-null, so
 * prepare-payment always sends it as a query parameter. The payment-status GET is exposed as
 * prepareShipmentPayment1, and callers must use that name.
 */
interface DriverCodControllerApi {

    /**
     * Cancel driver credit payment promise
     * Driver decided not to go pay at terminal
     *
     * @param idDebtPromise 
     * @return [CollectOnDeliveryDebtInfoResponse]
     */
    @DELETE("drv/collect-on-delivery/debt/{idDebtPromise}")
    suspend fun cancelDriverCreditPromise(@Path("idDebtPromise") idDebtPromise: kotlin.Long, @HeaderMap headers: Map<String, String> = emptyMap()): CollectOnDeliveryDebtInfoResponse

    /**
     * Information about driver debt
     * Returns collect on delivery debt information
     *
     * @return [CollectOnDeliveryDebtInfoResponse]
     */
    @GET("drv/collect-on-delivery/debt")
    suspend fun getDriverDebtInfo(@HeaderMap headers: Map<String, String> = emptyMap()): CollectOnDeliveryDebtInfoResponse

    /**
     * Payment instructions
     * Returns payment instruction for current driver debt
     *
     * @return [CollectOnDeliveryPaymentInstructionsResponse]
     */
    @GET("drv/collect-on-delivery/debt/payment-instructions")
    suspend fun getPaymentInstructions(@HeaderMap headers: Map<String, String> = emptyMap()): CollectOnDeliveryPaymentInstructionsResponse

    /**
     * Prepare payment for COD shipment
     * Prepare Shipment payment for collect on delivery payment
     *
     * @param stopId 
     * @param terminalId 
     * @return [Unit]
     */
    @POST("drv/collect-on-delivery/stop/{stopId}/prepare-payment")
    suspend fun prepareShipmentPayment(@Path("stopId") stopId: kotlin.String, @Query("terminalId") terminalId: kotlin.String, @HeaderMap headers: Map<String, String> = emptyMap()): Unit

    /**
     * Get payment status for COD shipment
     * Gets shipment payment status for collect on delivery payment
     *
     * @param stopId 
     * @return [CollectOnDeliveryPaymentStatusResponse]
     */
    @GET("drv/collect-on-delivery/stop/{stopId}/payment-status")
    suspend fun prepareShipmentPayment1(@Path("stopId") stopId: kotlin.String, @HeaderMap headers: Map<String, String> = emptyMap()): CollectOnDeliveryPaymentStatusResponse

    /**
     * Promise credit payment
     * Driver promise to pay debt at terminal
     *
     * @param collectOnDeliveryPromisePaymentRequest 
     * @return [CollectOnDeliveryDebtInfoResponse]
     */
    @POST("drv/collect-on-delivery/debt")
    suspend fun promiseDriverDebtPayment(@Body collectOnDeliveryPromisePaymentRequest: CollectOnDeliveryPromisePaymentRequest, @HeaderMap headers: Map<String, String> = emptyMap()): CollectOnDeliveryDebtInfoResponse


}
