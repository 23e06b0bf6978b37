/*
 * Holds an orderer's name and an optional logo, which stays null when none is given.
 */
package com.norbetra.api.model.inquiry

data class DeliveryOrdererInfo(
    val name: String,
    val logo: String? = null,
)
