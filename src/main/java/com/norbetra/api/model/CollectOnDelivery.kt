/*
 * Holds a collection price and payment reference; deprecated nullable fields default to null.
 */
package com.norbetra.api.model


data class CollectOnDelivery(

    @Deprecated("use price")
    val amount: Money? = null,

    @Deprecated("use paymentReference")
    val id: String? = null,

    val price: Money,

    val paymentReference: String
)
