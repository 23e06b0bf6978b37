/*
 * Maps push type names to model classes and turns message content into instances of those classes.
 * The fixed types map is exposed through getTypes. deserializeContent reads
 * DesiredDestinationStateMsg with the injected Jackson mapper. Every other class is read with a
 * Gson instance that has custom adapters for Date, Duration and Instant.
 */
package com.nornera.app.norbetra.driver.push

import com.nornera.api.taxi.push.MyPositionMsg
import com.nornera.app.norbetra.common.util.GsonISO8601DateTypeAdapter
import com.nornera.app.norbetra.common.util.GsonISO8601DurationTypeAdapter
import com.nornera.app.norbetra.common.util.GsonISO8601InstantTypeAdapter
import com.nornera.app.norbetra.driver.injection.DriverScope
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.norbetra.android.drv_open_api.models.DesiredDestinationStateMsg
import com.norbetra.android.infra.base.messaging.MessageParser
import com.norbetra.api.model.InquiryExpiredMsg
import com.norbetra.api.model.OfferRejectedMsg
import com.norbetra.api.model.notification.DrvNotificationOnlyMsg
import java.time.Duration
import java.time.Instant
import java.util.Date
import javax.inject.Inject

@DriverScope
class RamlMessageParser @Inject constructor(
    private val jackson: ObjectMapper
) : MessageParser<Any>() {
    /**
     * These adapters apply to every Date, Duration and Instant field of the classes read with
     * Gson. Jackson reads do not use them.
     */
    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(Date::class.java, GsonISO8601DateTypeAdapter())
        .registerTypeAdapter(Duration::class.java, GsonISO8601DurationTypeAdapter())
        .registerTypeAdapter(Instant::class.java, GsonISO8601InstantTypeAdapter())
        .create()

    /**
     * A type name missing from this map has no class here. Keys must match the incoming names
     * exactly, including the first key, whose package differs from its class's package.
     */
    private val types: Map<String, Class<out Any>> = mapOf(
        "adler.taxi.data.push.MyPositionPush" to MyPositionMsg::class.java,
        "com.norbetra.api.model.OfferRejectedMsg" to OfferRejectedMsg::class.java,
        "com.norbetra.api.model.InquiryExpiredMsg" to InquiryExpiredMsg::class.java,
        "com.norbetra.api.model.notification.DrvNotificationOnlyMsg" to DrvNotificationOnlyMsg::class.java,
        "com.norbetra.api.model.b4f.DesiredDestinationStateMsg" to DesiredDestinationStateMsg::class.java,
    )

    /**
     * Returns the same map instance on every call.
     */
    override fun getTypes(): Map<String, Class<out Any>> = types

    // DesiredDestinationStateMsg comes from the generated open API models and is read with Jackson
    override fun deserializeContent(clazz: Class<out Any>, content: String): Any {
        // The class is matched by Class equality, so only DesiredDestinationStateMsg itself takes
        // the Jackson branch. The trailing !! throws NullPointerException when either library
        // yields null, as Gson does for empty content or for the text "null".
        return when (clazz) {
            DesiredDestinationStateMsg::class.java -> jackson.readValue(content, clazz)
            else -> gson.fromJson(content, clazz)
        }!!
    }
}
