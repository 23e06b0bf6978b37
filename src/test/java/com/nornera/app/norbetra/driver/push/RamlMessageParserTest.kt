/*
 * Checks how RamlMessageParser turns a push's type name and JSON body into a model object, using
 * the Jackson instance from CoreProvidesModule, for an open-api type, a legacy type and an unknown
 * type.
 */
package com.nornera.app.norbetra.driver.push

import com.norbetra.android.core.di.CoreProvidesModule
import com.norbetra.android.drv_open_api.models.DesiredDestinationState
import com.norbetra.android.drv_open_api.models.DesiredDestinationStateMsg
import com.norbetra.api.model.InquiryExpiredMsg
import java.time.Duration
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Push payloads as FCM and MQTT deliver them, read by the app's parser and its Jackson. */
class RamlMessageParserTest {

    private val parser = RamlMessageParser(CoreProvidesModule.provideJackson())

    @Test
    fun openApiPushIsReadWithIsoTimesAndUnknownFieldsIgnored() {
        // trimMargin removes the indent and the leading "|", which leaves a newline between two
        // JSON tokens, where JSON allows it; futureField has no counterpart in
        // DesiredDestinationState.
        val content = """{"pushId":"push-1","state":{"minEtaDurationFromActualDestination":"PT15M",
            |"nextRemainingUsesReset":"2026-12-15T00:00:00Z","remainingUses":2,"futureField":true}}""".trimMargin()

        // The type name given is under com.norbetra.api.model.b4f, yet the expected result is the
        // drv_open_api model class.
        val parsed = parser.parse("com.norbetra.api.model.b4f.DesiredDestinationStateMsg", content)

        assertEquals(
            DesiredDestinationStateMsg(
                pushId = "push-1",
                state = DesiredDestinationState(Duration.ofMinutes(15), Instant.parse("2026-12-15T00:00:00Z"), 2),
            ),
            parsed,
        )
    }

    @Test
    fun legacyPushIsReadWithGson() {
        val parsed = parser.parse(
            "com.norbetra.api.model.InquiryExpiredMsg",
            """{"inquiryId":"inq-1","searchId":"search-1","pushId":"push-2"}""",
        )

        assertEquals(InquiryExpiredMsg("inq-1", "search-1", "push-2"), parsed)
    }

    @Test
    fun unknownTypeIsNotParsed() {
        // An unrecognised type name gives null rather than an exception, even with a valid empty
        // JSON object.
        assertNull(parser.parse("com.norbetra.api.model.SomethingNew", "{}"))
    }
}
