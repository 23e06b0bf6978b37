package com.norbetra.api.model

import com.norbetra.api.model.inquiry.DeliveryOrdererInfo
import com.norbetra.api.model.inquiry.PriceBid
import com.norbetra.api.model.inquiry.RouteEstimate
import com.norbetra.api.model.notification.DrvNotification
import com.norbetra.api.model.notification.DrvPushMsg
import java.time.Duration
import java.time.Instant

/**
 * Delivery ride inquiry message.
 *
 * Message contains list of bids and list of estimates:
 *  * arrivalEstimate - estimate of the arrival to pickup destination
 *  * rideEstimate - estimate of the journey from pickup to dropoff destination
 */
data class DeliveryRideInquiryMsg(
    val id: String,
    val searchId: String,
    val arrivalEstimate: RouteEstimate,
    val rideEstimate: RouteEstimate,
    @Deprecated("by responseTime")
    val respondBy: Instant? = null,
    val responseTime: Duration,
    val createdAt: Instant,
    val bids: List<PriceBid>,
    val dropOffCount: Int,
    val pickup: Position,
    val destination: Position,
    val orderer: DeliveryOrdererInfo,
    val pickupTimeSpecified: Boolean,
    val minArrival: Duration,
    val maxArrival: Duration,
    val emergency: Boolean,
    override val pushId: String,
    override val notification: DrvNotification? = null
) : DrvPushMsg()
