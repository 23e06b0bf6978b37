/*
 * Declares a polymorphic help option that Jackson deserializes into one of six concrete classes,
 * chosen by the name carried in the JSON "@type" property; every option exposes a label.
 */
package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "@type",
    visible = false
)
@JsonSubTypes(
    JsonSubTypes.Type(value = DialHelpOption::class, name = "DialHelpOption"),
    JsonSubTypes.Type(value = DialViaConnectHelpOption::class, name = "DialViaConnectHelpOption"),
    JsonSubTypes.Type(value = ReactivateAccountHelpOption::class, name = "ReactivateAccountHelpOption"),
    JsonSubTypes.Type(value = SendEmailHelpOption::class, name = "SendEmailHelpOption"),
    JsonSubTypes.Type(value = SendFeedbackHelpOption::class, name = "SendFeedbackHelpOption"),
    JsonSubTypes.Type(value = ShowLinkHelpOption::class, name = "ShowLinkHelpOption")
)
interface HelpOption {
    /**
     * The annotation targets the getter because an interface property has no backing field.
     */
    @get:JsonProperty("label")
    val label: String
}
