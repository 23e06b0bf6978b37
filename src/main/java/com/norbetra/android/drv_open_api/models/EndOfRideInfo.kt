/*
 * Polymorphic end-of-ride payload whose concrete class Jackson chooses from the JSON "@type"
 * property.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "@type",
    visible = false
)
@JsonSubTypes(
    JsonSubTypes.Type(value = FinishingEndOfRideInfo::class, name = "FinishingEndOfRideInfo"),
    JsonSubTypes.Type(value = NoPaymentRequiredEndOfRideInfo::class, name = "NoPaymentRequiredEndOfRideInfo"),
    JsonSubTypes.Type(value = PaymentRequiredEndOfRideInfo::class, name = "PaymentRequiredEndOfRideInfo")
)
interface EndOfRideInfo
