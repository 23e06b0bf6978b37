/*
 * Builds the parcelable ItemWrapper from a RideHistory.Item, the inverse of ItemWrapper.toSource;
 * @file:JvmName fixes the generated Java class name as ItemWrapperKt.
 */
@file:JvmName("ItemWrapperKt")

package com.nornera.app.norbetra.driver.parcelable.kotlin

import com.norbetra.api.model.value.RideHistory

/**
 * Copies each field unchanged and converts nested values with their own toWrapper extensions;
 * destination, bill and the three payment parts are converted only when non-null, while pickup and
 * taxiInfo must be present.
 */
fun RideHistory.Item.toWrapper(): ItemWrapper =
        ItemWrapper(
                at = this.at,
                startRideAt = this.startRideAt,
                finishedAt = this.finishedAt,
                taxiRating = this.taxiRating,
                type = this.type,
                payerType = this.payerType,
                destination = this.destination?.toWrapper(),
                pickup = this.pickup.toWrapper(),
                state = this.state,
                taxiInfo = this.taxiInfo.toWrapper(),
                rideIdentifierForSupport = this.rideIdentifierForSupport,
                bill = this.bill?.toWrapper(),
                payment = this.payment?.toWrapper(),
                paymentDetails = this.paymentDetails?.toWrapper(),
                paymentFailure = this.paymentFailure?.toWrapper(),
                paymentType = this.paymentType,
                driverPhoneNumber = this.driverPhoneNumber,
                contract = this.contract,
                confirmationOfTransportUrl = this.confirmationOfTransportUrl
        )
