/*
 * Jackson reads the "@type" property of each JSON object to choose ScheduledMultipleAuctions or
 * ScheduledSingleAuction as the concrete class.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Scheduled auction for specific location.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "@type", visible = false)
@JsonSubTypes(
    JsonSubTypes.Type(value = ScheduledMultipleAuctions::class, name = "ScheduledMultipleAuctions"),
    JsonSubTypes.Type(value = ScheduledSingleAuction::class, name = "ScheduledSingleAuction")
)
interface ScheduledAuction {

    /**
     * Annotated on the getter because an interface has no backing field to carry the JSON name.
     */
    @get:JsonProperty("location")
    val location: Position

}
