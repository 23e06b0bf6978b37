/*
 * Enum of the payment methods, cash or external app, where @JsonProperty maps each constant to a
 * JSON string equal to its name.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
* 
*
* Values: CASH,EXTERNAL_APP
 */
enum class CollectOnDeliveryPaymentType (val value: kotlin.String) {

    @JsonProperty("CASH") CASH("CASH"),
    @JsonProperty("EXTERNAL_APP") EXTERNAL_APP("EXTERNAL_APP");

    override fun toString(): String = value

}
