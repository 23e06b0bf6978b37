/*
 * Declares the Retrofit endpoints a driver client uses to act on its active ride, mostly per leg
 * under drv/rides/active/legs/{legId}. Each method is a suspend call with an optional header map,
 * empty by default, whose entries Retrofit adds as request headers. Leg state changes return the
 * Ride from the response body. The note, photo, proof-of-delivery and call endpoints return Unit,
 * so a failure shows up only as a thrown exception for a non-2xx status. The interface itself
 * enforces no order between calls.
 */
package com.norbetra.android.drv_open_api.apis

import com.norbetra.android.drv_open_api.models.Base64Content
import com.norbetra.android.drv_open_api.models.CodeVerificationRequest
import com.norbetra.android.drv_open_api.models.CodeVerificationResponse
import com.norbetra.android.drv_open_api.models.LegCancelInfo
import com.norbetra.android.drv_open_api.models.LegCancelResult
import com.norbetra.android.drv_open_api.models.LegDestinationArrived
import com.norbetra.android.drv_open_api.models.LegFinish
import com.norbetra.android.drv_open_api.models.LegStart
import com.norbetra.android.drv_open_api.models.OrderIntoRide
import com.norbetra.android.drv_open_api.models.ProofOfDeliveryDocument
import com.norbetra.android.drv_open_api.models.ReorderLeg
import com.norbetra.android.drv_open_api.models.Ride
import com.norbetra.android.drv_open_api.models.RidePaths
import com.norbetra.android.drv_open_api.models.SetAuthorizedRecipient
import com.norbetra.android.drv_open_api.models.SetDescriptionNote
import com.norbetra.android.drv_open_api.models.TaxiPosition
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface RideControllerApi {
    /**
     * legId is URL-encoded into the path, so an id such as a/b is sent as a%2Fb and stays one path
     * segment.
     */
    @POST("drv/rides/active/legs/{legId}/start")
    suspend fun startLeg(@Path("legId") legId: String, @Body legStart: LegStart, @HeaderMap headers: Map<String, String> = mapOf()): Ride

    @POST("drv/rides/active/legs/{legId}/arrivedAtDestination")
    suspend fun arrivedAtDestination(@Path("legId") legId: String, @Body legDestinationArrived: LegDestinationArrived, @HeaderMap headers: Map<String, String> = mapOf()): Ride

    @POST("drv/rides/active/legs/{legId}/finish")
    suspend fun finishLeg(@Path("legId") legId: String, @Body legFinish: LegFinish, @HeaderMap headers: Map<String, String> = mapOf()): Ride

    /**
     * Sends the same LegFinish body type as finishLeg, but the response is read as a
     * LegCancelResult instead of a Ride.
     */
    @POST("drv/rides/active/legs/{legId}/cancel")
    suspend fun cancelLeg(@Path("legId") legId: String, @Body legFinish: LegFinish, @HeaderMap headers: Map<String, String> = mapOf()): LegCancelResult

    /**
     * Keyed by rideId rather than legId, and the path does not restrict it to the active ride. The
     * body comes back as raw bytes, so the configured converter must be able to produce a
     * ByteArray.
     */
    @GET("drv/rides/{rideId}/deliveryConfirmation")
    suspend fun getDeliveryRideConfirmation(@Path("rideId") rideId: String, @HeaderMap headers: Map<String, String> = mapOf()): ByteArray

    @POST("drv/rides/active/legs/{legId}/reorder")
    suspend fun reorderLeg(@Path("legId") legId: String, @Body reorderLeg: ReorderLeg, @HeaderMap headers: Map<String, String> = mapOf()): Ride

    /**
     * With a Unit return, a successful response body is ignored and a non-2xx status throws
     * instead.
     */
    @PUT("drv/rides/active/legs/{legId}/notes/description")
    suspend fun setNoteDescription(@Path("legId") legId: String, @Body setDescriptionNote: SetDescriptionNote, @HeaderMap headers: Map<String, String> = mapOf())

    /**
     * The photo travels as a Base64Content body rather than a multipart part, so every 3 bytes of
     * image become 4 characters on the wire.
     */
    @PUT("drv/rides/active/legs/{legId}/notes/photo")
    suspend fun uploadNotePhoto(@Path("legId") legId: String, @Body base64Content: Base64Content, @HeaderMap headers: Map<String, String> = mapOf())

    @POST("drv/rides/active/legs/{legId}/proof-of-delivery/signature")
    suspend fun uploadSignature(@Path("legId") legId: String, @Body base64Content: Base64Content, @HeaderMap headers: Map<String, String> = mapOf())

    @POST("drv/rides/active/legs/{legId}/proof-of-delivery/document")
    suspend fun uploadProofOfDeliveryDocument(
        @Path("legId") legId: String,
        @Body proofOfDeliveryDocument: ProofOfDeliveryDocument,
        @HeaderMap headers: Map<String, String> = mapOf()
    )

    @POST("drv/rides/active/legs/{legId}/proof-of-delivery/authorized-recipient")
    suspend fun setAuthorizedRecipient(
        @Path("legId") legId: String, @Body setAuthorizedRecipient: SetAuthorizedRecipient, @HeaderMap headers: Map<String, String> = mapOf()
    )

    /**
     * Unlike the other proof-of-delivery calls, this one returns a CodeVerificationResponse, so
     * the outcome of the check is read from the body.
     */
    @POST("drv/rides/active/legs/{legId}/proof-of-delivery/code-verification")
    suspend fun verifyCode(
        @Path("legId") legId: String,
        @Body codeVerificationRequest: CodeVerificationRequest,
        @HeaderMap headers: Map<String, String> = mapOf()
    ): CodeVerificationResponse

    /**
     * This is the ride-wide form of getCancelInfo: it takes no legId but returns the same
     * LegCancelInfo type.
     */
    @GET("drv/rides/active/cancelInfo")
    suspend fun getRideCancelInfo(@HeaderMap headers: Map<String, String> = mapOf()): LegCancelInfo

    @POST("drv/rides/active/allowOrderIntoRide")
    suspend fun allowOrderIntoRide(@Body orderIntoRide: OrderIntoRide, @HeaderMap headers: Map<String, String> = mapOf())

    @GET("drv/rides/active/legs/{legId}/cancelInfo")
    suspend fun getCancelInfo(@Path("legId") legId: String, @HeaderMap headers: Map<String, String> = mapOf()): LegCancelInfo

    @GET("drv/rides/active")
    suspend fun activeRide(@HeaderMap headers: Map<String, String> = mapOf()): Ride

    @POST("drv/rides/active/legs/{legId}/call")
    suspend fun call(@Path("legId") legId: String, @HeaderMap headers: Map<String, String> = mapOf())

    /**
     * Uses POST because the taxi position goes in the request body, and it returns RidePaths.
     */
    @POST("drv/rides/active/paths")
    suspend fun activeRidePathsV2(@Body taxiPosition: TaxiPosition, @HeaderMap headers: Map<String, String> = mapOf()): RidePaths

    /**
     * This call and initiatePreviousRideCall target the next and previous rides rather than the
     * active one, and neither sends a body.
     */
    @POST("drv/rides/next/call")
    suspend fun initiateNextRideCall(@HeaderMap headers: Map<String, String> = mapOf())

    @POST("drv/rides/previous/call")
    suspend fun initiatePreviousRideCall(@HeaderMap headers: Map<String, String> = mapOf())
}
