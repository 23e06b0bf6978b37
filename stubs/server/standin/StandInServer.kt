// Stand-in for the platform's server, which can't be had here: a small HTTP server that answers the app's calls
// from the request and from its own state, kept in memory and seeded from stubs/server/data.json, with the MQTT
// broker (Moquette) that it sends the drivers' messages through. Each job of the app adds the calls it makes. Run it
// alone with `tools/server` (see README) or start it in-process.
package standin

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import io.moquette.broker.Server
import io.moquette.broker.config.IConfig
import io.moquette.broker.config.MemoryConfig
import io.moquette.interception.AbstractInterceptHandler
import io.moquette.interception.messages.InterceptConnectionLostMessage
import io.moquette.interception.messages.InterceptDisconnectMessage
import io.moquette.interception.messages.InterceptPublishMessage
import io.moquette.interception.messages.InterceptSubscribeMessage
import io.netty.buffer.Unpooled
import io.netty.handler.codec.mqtt.MqttMessageBuilders
import io.netty.handler.codec.mqtt.MqttQoS
import java.io.File
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.URLDecoder
import java.util.Properties
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class StandInServer private constructor(
    private val http: HttpServer,
    private val broker: Server,
    brokerPort: Int,
    /** The topic each client of the broker subscribed to, by client id, while it is connected. */
    private val subscriptions: Map<String, String>,
    /** What the drivers' apps published on the broker's `taxi-position` topic (their positions, JSON), in order. */
    val positionsPublished: List<String>,
    data: JsonNode,
) {

    private val json = ObjectMapper()
    val url: String = "http://localhost:${http.address.port}/"

    /** Calls seen, as "METHOD path", in order. */
    val calls = CopyOnWriteArrayList<String>()

    /** The lowest app version code the server serves; older apps get HTTP 417 (update required). */
    @Volatile var minimumVersionCode: Int = data.path("minimumVersionCode").asInt(0)

    private val config = (data.path("config") as ObjectNode).also {
        // The app connects to this server's broker.
        it.with("mqtt").put("host", "localhost").put("port", brokerPort)
    }
    /** The newest app version code, which the client configuration names (an older app recommends the update). */
    @Volatile var latestVersionCode: Int = config.path("androidDriverLatestVersion").asInt()
    /** The app configuration that drivers get, with their voice-note and Connect settings. */
    val appConfiguration = data.path("appConfiguration") as ObjectNode
    private val rideCoefficient = data.path("rideCoefficient")
    private val newDriver = data.path("newDriver")
    private val accounts: MutableList<JsonNode> = CopyOnWriteArrayList(data.path("accounts").map { account ->
        // An account `like` another holds that one's records, with its own fields over them.
        val base = data.path("accounts").firstOrNull { it.path("email").asText() == account.path("like").asText() }
        if (base == null) account else merged(base, account).also { (it.path("user") as? ObjectNode)?.put("id", account.path("userId").asText()) }
    })
    private val tokens = ConcurrentHashMap<String, JsonNode>()

    /** Each driver's live state, by user id, from the seed's `state`. */
    private val states = ConcurrentHashMap<String, ObjectNode>()
    /** The account of [email], with the records that the server keeps for it. */
    fun accountByEmail(email: String): JsonNode = accounts.first { it.path("email").asText() == email }

    /** The feature flags of the platform's flag service, as JSON, for the app's flag setting (`norbetra.featureFlags`). */
    val featureFlags: String = json.writeValueAsString(data.path("featureFlags"))

    /** Each driver's push id, its MQTT topic, by user id. */
    val pushIds = ConcurrentHashMap<String, String>()

    /** Where each driver was last, by user id, from the state changes. */
    private val positions = ConcurrentHashMap<String, JsonNode>()

    /** The car each fleet driver picked, by user id. */
    private val fleetCars = ConcurrentHashMap<String, String>()

    /** The events the apps logged (problem reports among them), in order. */
    val events = CopyOnWriteArrayList<JsonNode>()

    /** Why each driver's status last changed, when the app said so (e.g. AUTO_OFF), by user id. */
    val reasons = ConcurrentHashMap<String, String>()

    private val offerTemplates = data.path("offers")

    /** The offers made, by inquiry id: the driver's, with what the app answered (`state`: OFFERED, ACKED, ACCEPTED, REJECTED, IGNORED). */
    val inquiries = ConcurrentHashMap<String, ObjectNode>()

    private class Call(val exchange: HttpExchange, val path: String, val query: Map<String, String>, val body: JsonNode?)
    private class Reply(val status: Int, val body: Any? = null)

    init {
        http.createContext("/") { exchange -> exchange.use { handle(it) } }
        // Drivers the seed puts on duty somewhere (`position`), for the taxis around.
        accounts.forEach { account -> account.get("position")?.let { positions[account.path("userId").asText()] = it; state(account) } }
    }

    fun stop() {
        http.stop(0)
        broker.stopServer()
    }

    /** Whether the app of the driver with [userId] is connected to the broker and listens on its topic (its push id). */
    fun connected(userId: String): Boolean = pushIds[userId]?.let { subscriptions[it] == it } == true

    /** Sends [payload] to the MQTT topic [topic], as the platform sends a driver's messages to its push id. */
    fun publish(topic: String, payload: String) {
        val message = MqttMessageBuilders.publish().topicName(topic).qos(MqttQoS.AT_LEAST_ONCE).retained(false)
            .payload(Unpooled.copiedBuffer(payload.toByteArray())).build()
        broker.internalPublish(message, "stand-in-server")
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trimStart('/')
        calls += "${exchange.requestMethod} $path"
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val text = exchange.requestBody.readBytes().decodeToString()
        val call = Call(exchange, path, query, if (text.isBlank()) null else json.readTree(text))
        val reply = when {
            versionCode(exchange) in 0 until minimumVersionCode -> Reply(417)
            else -> route(exchange.requestMethod, call)
        }
        val bytes = reply.body?.let { if (it is String) it.toByteArray() else it as? ByteArray ?: json.writeValueAsBytes(it) }
        val type = when (reply.body) { is String -> "text/html"; is ByteArray -> "image/png"; else -> "application/json" }
        if (bytes != null) exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(reply.status, bytes?.size?.toLong() ?: -1)
        bytes?.let { exchange.responseBody.write(it) }
    }

    /** The version code the app names in its User-Agent, `Name/1.2.3 (108408; …)`; -1 when absent. */
    private fun versionCode(exchange: HttpExchange): Int =
        Regex("""\((\d+);""").find(exchange.requestHeaders.getFirst("User-Agent").orEmpty())?.groupValues?.get(1)?.toInt() ?: -1

    private fun route(method: String, call: Call): Reply = when ("$method ${call.path}") {
        "GET api/v2/client/configuration" -> Reply(200, clientConfiguration(call.query["country"]))
        "GET drv/app-params/anonymous" -> Reply(200, anonymousAppParams())
        "POST drv/auth/login" -> login(call.body)
        "GET registration" -> registrationPage()
        "GET reactivation" -> reactivationPage()
        "POST reactivation/finish" -> reactivate(call)
        "POST registration/finish" -> finishRegistration(call)
        "GET icons/${call.path.substringAfter("icons/")}" -> Reply(200, icon(call.path.substringAfter("icons/")))
        // Not the platform's: the stand-in's own call that makes an offer (README).
        "POST standin/offer" -> call.query["email"]?.let { Reply(200, offer(it, call.query["kind"] ?: "taxi")) } ?: Reply(400, mapOf("message" to "no email"))
        "POST standin/dispatch" -> call.query["email"]?.let { email -> dispatch(email, call.query["change"].orEmpty())?.let { Reply(200, it) } ?: Reply(409, mapOf("message" to "nothing to change")) }
            ?: Reply(400, mapOf("message" to "no email"))
        "POST standin/ride" -> call.query["email"]?.let { email -> startRide(email, call.query["end"], call.query["collect"]?.toIntOrNull(), call.query["at"])?.let { Reply(200, it) } ?: Reply(409, mapOf("message" to "no accepted offer with a ride")) }
            ?: Reply(400, mapOf("message" to "no email"))
        else -> signedIn(call)?.let { account -> driverCall(method, call, account) } ?: Reply(401, mapOf("message" to "not signed in"))
    }

    /** The account whose token the call carries, or null. */
    private fun signedIn(call: Call): JsonNode? =
        tokens[call.exchange.requestHeaders.getFirst("Authorization").orEmpty().removePrefix("Bearer ")]

    private fun driverCall(method: String, call: Call, account: JsonNode): Reply {
        val userId = account.path("userId").asText()
        return when {
            method == "GET" && call.path == "api/v2/users/$userId" -> record(account, "user")
            method == "GET" && call.path.startsWith("api/v2/users/") -> Reply(403, mapOf("message" to "another user"))
            "$method ${call.path}" == "GET drv/driver/state" -> if (account.has("state")) Reply(200, state(account)) else record(account, "state")
            "$method ${call.path}" == "POST drv/driver/state/change" -> if (account.has("state")) {
                call.body?.path("currentPosition")?.takeIf { it.isObject }?.let { positions[userId] = it }
                call.body?.path("reason")?.textValue()?.let { reasons[userId] = it }
                Reply(200, changeState(account, call.body?.path("status")?.asText()))
            } else record(account, "state")
            method == "PUT" && call.path == "api/v3/users/$userId/driver/collect-on-delivery" -> collectOnDelivery(account, call.body)
            "$method ${call.path}" == "GET api/v3/taxis/search" -> Reply(200, mapOf("taxis" to taxisAround(userId, call.query)))
            "$method ${call.path}" == "GET drv/scheduled-auctions" -> Reply(200, mapOf("auctions" to scheduledAuctions(account, call.query), "validFor" to "PT5M", "validMeters" to 1000))
            "$method ${call.path}" == "POST drv/notification/registration" ->
                Reply(200, mapOf("mqttPushId" to pushIds.computeIfAbsent(userId) { "$userId-${UUID.randomUUID()}" }))
            method == "POST" && call.path.startsWith("drv/driverSearch/inquiry/") -> answerInquiry(userId, call.path.substringAfterLast('/'), call.body)
            "$method ${call.path}" == "POST drv/rides/active/allowOrderIntoRide" -> Reply(204)
            "$method ${call.path}" == "GET drv/rides/active" -> rides[userId]?.let { Reply(200, it) } ?: Reply(404, mapOf("message" to "no active ride"))
            "$method ${call.path}" == "POST drv/rides/active/paths" -> paths(userId, call.body)
            "$method ${call.path}" == "GET drv/rides/active/end-of-ride-info" -> endOfRide(userId)
            "$method ${call.path}" == "POST drv/rides/active/pay" -> pay(userId, call.body)
            "$method ${call.path}" == "POST drv/rides/active/finalize" -> finalize(account, call.body)
            // Delivery rides: the recipient's proof of delivery, the stops' order, the call to the next ride's customer.
            method == "POST" && call.path.startsWith("drv/rides/active/legs/") && "/proof-of-delivery/" in call.path ->
                proofOfDelivery(userId, call.path.removePrefix("drv/rides/active/legs/").substringBefore('/'), call.path.substringAfterLast('/'), call.body)
            method == "POST" && call.path.startsWith("drv/rides/active/legs/") && call.path.endsWith("/reorder") ->
                reorder(userId, call.path.removePrefix("drv/rides/active/legs/").substringBefore('/'), call.body?.path("type")?.asText())
            "$method ${call.path}" == "POST drv/rides/next/call" -> nextRides[userId]?.let { nextRideCalls += it.path("id").asText(); Reply(204) } ?: Reply(404, mapOf("message" to "no next ride"))
            "$method ${call.path}" == "GET drv/rides/active/cancelInfo" -> if (rides.containsKey(userId)) Reply(200, rideCancelInfo) else Reply(404, mapOf("message" to "no active ride"))
            method == "GET" && call.path.startsWith("drv/rides/active/legs/") && call.path.endsWith("/cancelInfo") ->
                rides[userId]?.path("legs")?.firstOrNull { it.path("id").asText() == call.path.removePrefix("drv/rides/active/legs/").substringBefore('/') }
                    ?.let { Reply(200, cancelInfo(it)) } ?: Reply(404, mapOf("message" to "no such leg"))
            method == "POST" && call.path.startsWith("drv/rides/active/legs/") && call.path.endsWith("/cancel") ->
                cancelLeg(account, call.path.removePrefix("drv/rides/active/legs/").substringBefore('/'), call.body)
            method == "POST" && call.path.startsWith("drv/rides/active/legs/") ->
                legAction(userId, call.path.removePrefix("drv/rides/active/legs/").substringBefore('/'), call.path.substringAfterLast('/'), call.body)
            method == "PATCH" && call.path == "api/v2/users/$userId/driver" -> updateDriver(account, call.body)
            method == "PUT" && call.path == "api/v2/users/$userId/driver/services" -> setServices(account, call.body)
            method == "GET" && call.path.startsWith("api/v3/companies/") -> companies.firstOrNull {
                "api/v3/companies/${it.path("address").path("country").asText().lowercase()}/${it.path("companyId").asText()}" == call.path
            }.let { Reply(200, it ?: json.nullNode()) } // null: no such company
            "$method ${call.path}" == "PUT drv/driver/company" -> updateCompany(account, call.body)
            "$method ${call.path}" == "PUT drv/driver/bank-account" -> updateBankAccount(account, call.body)
            "$method ${call.path}" == "POST drv/app-configuration/liteapp" -> {
                call.body?.path("enabled")?.let { appConfiguration.with("liteAppConfiguration").put("enabled", it.asBoolean()) }
                Reply(200, withBase(appConfiguration))
            }
            "$method ${call.path}" == "GET drv/billing/payouts/current" -> account.path("payouts").get("current")?.let { Reply(200, it) } ?: Reply(404, mapOf("message" to "no payout"))
            "$method ${call.path}" == "GET drv/billing/payouts/history" -> Reply(200, mapOf("payouts" to (account.path("payouts").get("history") ?: json.createArrayNode())))
            "$method ${call.path}" == "GET drv/fleet/cars" -> Reply(200, mapOf("cars" to (account.get("fleetCars") ?: json.createArrayNode())))
            method == "PUT" && call.path.startsWith("drv/fleet/cars/") -> pickFleetCar(account, call.path.substringAfterLast('/'))
            "$method ${call.path}" == "GET drv/driver/profile" -> record(account, "profile")
            "$method ${call.path}" == "GET drv/menu/statistics" -> menuStatistics(account)
            // The side menu's screens: ride history, weekly statistics, feedback, alerts, collect-on-delivery debt and help.
            "$method ${call.path}" == "GET drv/rides/history" -> historyRides(account, call.query)
            "$method ${call.path}" == "GET drv/statistics/weekly" -> weeklyStats(account, call.query["date"])
            "$method ${call.path}" == "GET drv/statistics/feedback" -> account.get("feedback")?.let { Reply(200, withBase(it)) } ?: record(account, "feedback")
            "$method ${call.path}" == "GET drv/alerts" -> alertList(account, call.query)
            method == "GET" && call.path.startsWith("drv/alerts/") -> alert(account, call.path.substringAfterLast('/')) { Reply(200, alertDetail(it)) }
            method == "POST" && call.path.startsWith("drv/alerts/") && call.path.endsWith("/read") ->
                alert(account, call.path.removePrefix("drv/alerts/").substringBefore('/')) { it.put("read", true); Reply(204) }
            method == "POST" && call.path.startsWith("drv/alerts/") && call.path.endsWith("/comments") ->
                alert(account, call.path.removePrefix("drv/alerts/").substringBefore('/')) { comment(it, call.body) }
            "$method ${call.path}" == "GET drv/collect-on-delivery/debt" -> Reply(200, debtInfo(account))
            "$method ${call.path}" == "POST drv/collect-on-delivery/debt" -> promiseDebtPayment(account, call.body)
            method == "DELETE" && call.path.startsWith("drv/collect-on-delivery/debt/") -> cancelDebtPromise(account, call.path.substringAfterLast('/'))
            "$method ${call.path}" == "GET drv/collect-on-delivery/debt/payment-instructions" -> paymentInstructions(account)
            "$method ${call.path}" == "GET drv/menu/help-options" -> account.get("helpOptions")?.let { Reply(200, mapOf("options" to withBase(it))) } ?: record(account, "helpOptions")
            "$method ${call.path}" == "POST drv/menu/helpline/call" -> Reply(204)
            "$method ${call.path}" == "POST drv/rides/previous/call" ->
                if (account.path("historyRides").size() > 0) Reply(204) else Reply(404, mapOf("message" to "no previous ride"))
            "$method ${call.path}" == "GET drv/desiredDestination" -> desiredDestination(account)?.let { Reply(200, it) } ?: record(account, "desiredDestination")
            "$method ${call.path}" == "POST drv/desiredDestination" -> setDesiredDestination(account, call.body)
            "$method ${call.path}" == "DELETE drv/desiredDestination" -> desiredDestination(account)?.let { Reply(200, it.apply { remove("current") }) } ?: record(account, "desiredDestination")
            method == "POST" && call.path == "v2/taxis/${account.path("user").path("driver").path("taxiId").asText()}/ordertodest" -> {
                state(account).set<JsonNode>("searchableDestination", call.body)
                Reply(204)
            }
            "$method ${call.path}" == "GET drv/location-suggestions" -> Reply(200, mapOf("items" to suggestions(userId, call.query)))
            method == "GET" && call.path.startsWith("drv/location-suggestions/") ->
                places.firstOrNull { it.path("id").asText() == call.path.substringAfterLast('/') }?.let { Reply(200, address(it)) } ?: Reply(404, mapOf("message" to "no such place"))
            "$method ${call.path}" == "GET drv/location/reverse-geocode" -> nearestPlace(call.query)?.let { place ->
                Reply(200, mapOf("id" to place.path("id"), "title" to place.path("title"), "address" to place.path("formattedAddress"), "lat" to place.path("lat"), "lon" to place.path("lng")))
            } ?: Reply(404, mapOf("message" to "no place"))
            "$method ${call.path}" == "GET drv/app-configuration" -> Reply(200, withBase(appConfiguration))
            "$method ${call.path}" == "POST drv/app-configuration/voice-notes" -> {
                call.body?.path("enabled")?.let { appConfiguration.put("voiceNotesEnabled", it.asBoolean()) }
                Reply(200, withBase(appConfiguration))
            }
            "$method ${call.path}" == "GET drv/ride-coefficient/taxi" -> Reply(200, rideCoefficient())
            "$method ${call.path}" == "POST api/v2/events" -> call.body?.let { events.add(it); Reply(204) } ?: Reply(400, mapOf("message" to "no event"))
            else -> Reply(404, mapOf("message" to "no such call: $method ${call.path}"))
        }
    }

    /**
     * Offers a ride of [kind] (`taxi` or `delivery`, from the seed's `offers`) to the driver with [email]: the push
     * message (`TYPE;JSON`, as the platform sends it) goes to the driver's MQTT topic (unless not [overMqtt]) and comes
     * back, for the host's FCM to hand to the app. The offer stands for [seconds].
     */
    fun offer(email: String, kind: String = "taxi", seconds: Long = 20, overMqtt: Boolean = true): String {
        val account = accountByEmail(email)
        val userId = account.path("userId").asText()
        val template = offerTemplates.path(kind)
        val message = (template.path("message").deepCopy<JsonNode>() as ObjectNode)
        val now = java.time.Instant.now().toString()
        message.put("pushId", UUID.randomUUID().toString()).put("occurredAt", now)
        val inquiry = message.with("inquiry").put("id", UUID.randomUUID().toString())
            .put("driverSearchId", UUID.randomUUID().toString()).put("createdAt", now).put("responseTime", "PT${seconds}S")
        inquiries[inquiry.path("id").asText()] = json.createObjectNode().put("userId", userId).put("kind", kind).put("state", "OFFERED")
        val payload = template.path("type").asText() + ";" + json.writeValueAsString(message)
        if (overMqtt) pushIds[userId]?.let { publish(it, payload) }
        return payload
    }

    private val rideTemplates = data.path("rides")
    private val endsOfRide = data.path("endsOfRide")

    /** Each driver's ride, by user id. */
    val rides = ConcurrentHashMap<String, ObjectNode>()

    /**
     * The platform gives the driver with [email] the ride of the offer the driver accepted last (the seed's `rides`, by
     * the offer's kind): the driver serves it, and the app hears of it (`RideStartedMsg`, over MQTT). The ride ends as
     * the seed's `endsOfRide` names [end] (its price mode and payment), else as the ride's own `endOfRide`; its first
     * delivery drop-off collects [collect] CZK on delivery; a ride taken up again [at] the stop of that label has the stops
     * before it done (its packages on board) and that one not started. Null without such an offer.
     */
    fun startRide(email: String, end: String? = null, collect: Int? = null, at: String? = null): ObjectNode? {
        val account = accountByEmail(email)
        val userId = account.path("userId").asText()
        val kind = inquiries.values.lastOrNull { it.path("userId").asText() == userId && it.path("state").asText() == "ACCEPTED" }?.path("kind")?.asText()
        val template = kind?.let { rideTemplates.get(it) } ?: return null
        val now = java.time.Instant.now()
        val ride = (withBase(template) as ObjectNode).put("id", "ride-${UUID.randomUUID()}")
        ride.path("legs").forEach { (it as ObjectNode).put("eta", now.plus(java.time.Duration.parse(it.path("etaIn").asText())).toString()) }
        ride.put("currentLegId", ride.path("legs").first().path("id").asText())
        at?.let { label ->
            val legs = ride.path("legs").map { it as ObjectNode }
            val index = legs.indexOfFirst { it.path("label").asText() == label }.takeIf { it >= 0 } ?: return null
            legs.forEachIndexed { i, leg -> leg.put("state", if (i < index) "SUCCESS" else if (i == index) "NOT_STARTED" else "AVAILABLE") }
            ride.put("currentLegId", legs[index].path("id").asText())
        }
        end?.let { ride.set<JsonNode>("endOfRide", endsOfRide.path(it).deepCopy()) }
        collect?.let { amount ->
            (ride.path("legs").firstOrNull { it.path("@type").asText() == "DeliveryDropOff" } as? ObjectNode)?.set<JsonNode>("collectOnDelivery",
                json.createObjectNode().put("paymentReference", "cod-${UUID.randomUUID()}").set("price", json.createObjectNode().put("amount", amount).put("ccy", "CZK")))
        }
        rides[userId] = ride
        state(account).put("status", "SERVING").put("currentRideId", ride.path("id").asText())
        val message = json.createObjectNode().put("pushId", UUID.randomUUID().toString()).put("rideId", ride.path("id").asText())
            .put("goingToPickupPositionSendInterval", "PT5S").put("onBoardPositionSendInterval", "PT5S").put("occurredAt", now.toString())
        pushIds[userId]?.let { publish(it, "com.norbetra.api.model.b4f.RideStartedMsg;" + json.writeValueAsString(message)) }
        return ride
    }

    /**
     * The current leg of the driver's ride moves on, in the order its states go: start (NOT_STARTED → ON_THE_WAY),
     * arrived (ON_THE_WAY → AT_DESTINATION; a passenger's drop-off is done when the driver arrives) and finish
     * (AT_DESTINATION → done, with what a delivery leg's finish holds: [deliveryFinish]). The next leg not done yet after a
     * done one is current (a passenger's on its way, a delivery stop not started); after the last one the ride has no
     * current leg. Any other move is refused (409). The reply is the ride.
     */
    private fun legAction(userId: String, legId: String, action: String, body: JsonNode?): Reply {
        val ride = rides[userId] ?: return Reply(404, mapOf("message" to "no active ride"))
        val legs = ride.path("legs").map { it as ObjectNode }
        val leg = legs.firstOrNull { it.path("id").asText() == legId } ?: return Reply(404, mapOf("message" to "no such leg"))
        if (action == "call") return Reply(204)
        val state = leg.path("state").asText()
        val next = when {
            ride.path("currentLegId").asText() != legId -> null
            action == "start" && state == "NOT_STARTED" -> "ON_THE_WAY"
            action == "arrivedAtDestination" && state == "ON_THE_WAY" -> if (leg.path("@type").asText() == "PassengerDropOff") "SUCCESS" else "AT_DESTINATION"
            action == "finish" && state == "AT_DESTINATION" -> "SUCCESS"
            else -> null
        } ?: return Reply(409, mapOf("message" to "leg $legId ($state) can't $action"))
        if (action == "finish") deliveryFinish(ride, leg, body)?.let { return it }
        leg.put("state", next)
        if (next == "AT_DESTINATION") leg.put("arrivedAt", java.time.Instant.now().toString())
        if (next == "SUCCESS") moveOn(ride, legs, leg)
        return Reply(200, ride)
    }

    /** After [leg], done, the next leg not done yet is current (a passenger's on its way, a delivery stop not started); after the last one none is. */
    private fun moveOn(ride: ObjectNode, legs: List<ObjectNode>, leg: ObjectNode) {
        val following = legs.drop(legs.indexOf(leg) + 1).firstOrNull { it.path("state").asText() !in listOf("SUCCESS", "FAILURE") }
        if (following == null) ride.remove("currentLegId") else ride.put("currentLegId", following.path("id").asText())
            .also { following.put("state", if (following.path("@type").asText().startsWith("Passenger")) "ON_THE_WAY" else "NOT_STARTED") }
    }

    /** What the app sent to finish a leg and as a drop-off's proof of delivery, by "legId action" (`leg-pickup-1 finish`, `leg-dropoff-1 signature`). */
    val legRequests = ConcurrentHashMap<String, JsonNode>()

    /**
     * A delivery leg's finish: a pickup's handovers that the driver cancelled fail the drop-offs they go to, the others
     * can be driven to (AVAILABLE), and its note identifies the package; a drop-off whose proof of delivery is asked for
     * finishes only once the recipient's code, document or signature came (else 409), and one that collects on delivery
     * only with the payment (else 400). Null when the finish goes on.
     */
    private fun deliveryFinish(ride: ObjectNode, leg: ObjectNode, body: JsonNode?): Reply? {
        val legId = leg.path("id").asText()
        if (leg.path("@type").asText() == "DeliveryPickup") {
            val cancelled = body?.path("cancelledShipmentIds")?.map { it.asText() }.orEmpty()
            leg.path("shipments").forEach { (it as ObjectNode).put("cancelled", it.path("shipmentId").asText() in cancelled) }
            val dependent = leg.path("dependentLegIds").map { it.asText() }
            ride.path("legs").filter { it.path("id").asText() in dependent }.forEach { dropOff ->
                val handovers = dropOff.path("details").path("packages").map { it.path("handoverId").asText() }
                (dropOff as ObjectNode).put("state", if (handovers.all { it in cancelled }) "FAILURE" else "AVAILABLE")
            }
            body?.path("noteByDriverComment")?.textValue()?.let { (leg.path("details") as ObjectNode).set<JsonNode>("noteByDriver", json.createObjectNode().put("description", it)) }
        }
        if (leg.path("@type").asText() == "DeliveryDropOff" && leg.path("details").path("proofSpecification").path("mode").asText("NONE") != "NONE" &&
            listOf("code-verification", "document", "signature").none { legRequests.containsKey("$legId $it") }
        ) return Reply(409, mapOf("message" to "no proof of delivery"))
        // Collected on delivery: in cash, or by card with the terminal's transaction.
        if (leg.has("collectOnDelivery") && body?.path("collectOnDeliveryPaymentType")?.asText() !in listOf("CASH", "EXTERNAL_APP") ||
            body?.path("collectOnDeliveryPaymentType")?.asText() == "EXTERNAL_APP" && body.path("paymentInfo").path("transactionId").asText().isBlank()
        ) return Reply(400, mapOf("message" to "the collected payment is missing"))
        body?.let { legRequests["$legId finish"] = it }
        return null
    }

    /**
     * The recipient's proof of delivery at a drop-off the driver arrived at: the code, checked against the leg's
     * `recipientCode` (kept when right), the identity document or the signature (kept).
     */
    private fun proofOfDelivery(userId: String, legId: String, kind: String, body: JsonNode?): Reply {
        val leg = rides[userId]?.path("legs")?.firstOrNull { it.path("id").asText() == legId } ?: return Reply(404, mapOf("message" to "no such leg"))
        if (leg.path("state").asText() != "AT_DESTINATION") return Reply(409, mapOf("message" to "not at the drop-off"))
        if (body == null) return Reply(400, mapOf("message" to "no proof"))
        return when (kind) {
            "code-verification" -> {
                val right = body.path("code").asText() == leg.path("recipientCode").asText()
                if (right) legRequests["$legId $kind"] = body
                Reply(200, mapOf("result" to if (right) "OK" else "INCORRECT"))
            }
            "document", "signature" -> Reply(204).also { legRequests["$legId $kind"] = body }
            else -> Reply(404, mapOf("message" to "no such proof: $kind"))
        }
    }

    /**
     * The driver moves a stop that is not done: `NOW` makes it the current one, before the stop that was; `NEXT` puts it
     * after the stop that follows it; `END` at the ride's end. A current stop moved on leaves its turn to the stop that
     * comes to its place. A stop that can't be driven to yet, or is done, stays (409). The reply is the ride.
     */
    private fun reorder(userId: String, legId: String, type: String?): Reply {
        val ride = rides[userId] ?: return Reply(404, mapOf("message" to "no active ride"))
        val legs = ride.withArray("legs")
        val index = legs.indexOfFirst { it.path("id").asText() == legId }
        val leg = legs.get(index) as? ObjectNode ?: return Reply(404, mapOf("message" to "no such leg"))
        val current = legs.indexOfFirst { it.path("id") == ride.path("currentLegId") }
        val to = when (type) {
            "NOW" -> if (index < current) current - 1 else current
            "NEXT" -> index + 1
            "END" -> legs.size() - 1
            else -> return Reply(400, mapOf("message" to "no such move: $type"))
        }
        if (leg.path("state").asText() in listOf("SUCCESS", "NOT_AVAILABLE") || current < 0 || to >= legs.size()) return Reply(409, mapOf("message" to "leg $legId can't move"))
        legs.remove(index)
        legs.insert(to, leg)
        val turn = when {
            type == "NOW" -> leg.also { (legs.get(to + 1) as ObjectNode).put("state", "AVAILABLE") }
            index == current -> (legs.get(index) as ObjectNode).also { leg.put("state", "AVAILABLE") }
            else -> null
        }
        turn?.let { ride.put("currentLegId", it.path("id").asText()).also { _ -> it.put("state", "NOT_STARTED") } }
        return Reply(200, ride)
    }

    private val dispatchChanges = data.path("dispatch")

    /** The ride that dispatch planned next for each driver, by user id. */
    private val nextRides = ConcurrentHashMap<String, JsonNode>()

    /** The next rides whose customer the driver called through the platform (`drv/rides/next/call`), by ride id, in order. */
    val nextRideCalls = CopyOnWriteArrayList<String>()

    /**
     * Dispatch changes what the driver with [email] drives (the stand-in's own call), and the app hears of it over MQTT:
     * `route` (the ride's last stop moves to the seed's new place), `ride` (the current stop gets the seed's note for the
     * driver), `cancelled` (the passenger cancels the ride; the driver is on duty again), `next` (a next ride is planned
     * after this one), `tip` (the passenger tips). Returns the message sent, or null when the driver has no ride to change.
     */
    fun dispatch(email: String, change: String): String? {
        val account = accountByEmail(email)
        val userId = account.path("userId").asText()
        val ride = rides[userId]
        val now = java.time.Instant.now()
        val push = json.createObjectNode().put("pushId", UUID.randomUUID().toString()).put("occurredAt", now.toString())
        ride?.let { push.put("rideId", it.path("id").asText()) }
        val legs = ride?.path("legs")?.map { it as ObjectNode }.orEmpty()
        val type = when (change) {
            "route" -> {
                val last = legs.lastOrNull() ?: return null
                val place = dispatchChanges.path("route")
                last.set<ObjectNode>("destination", place.path("destination").deepCopy()).put("description", place.path("description").asText())
                push.put("passengerName", last.path("contact").path("name").asText()).set<JsonNode>("stops", json.valueToTree(legs.map {
                    mapOf("label" to it.path("label"), "title" to it.path("description"), "subtitle" to "",
                        "state" to if (it === last) "MODIFIED" else if (it.path("state").asText() == "SUCCESS") "COMPLETED" else "NOT_MODIFIED")
                }))
                "com.norbetra.api.model.b4f.TaxiRouteChangedMsg"
            }
            "ride" -> {
                legs.firstOrNull { it.path("id") == ride?.path("currentLegId") }?.put("noteForDriver", dispatchChanges.path("note").asText()) ?: return null
                push.put("moveToForeground", true)
                "com.norbetra.api.model.b4f.RideChangedMsg"
            }
            "cancelled" -> {
                ride ?: return null
                rides.remove(userId)
                state(account).put("status", "AVAILABLE").remove("currentRideId")
                push.put("cancelledBy", "PASSENGER")
                "com.norbetra.api.model.b4f.RideCancelledMsg"
            }
            "next" -> {
                push.set<JsonNode>("nextRide", (dispatchChanges.path("next").deepCopy<JsonNode>() as ObjectNode).put("firstStopEta", now.plusSeconds(900).toString()))
                nextRides[userId] = push.path("nextRide")
                "com.norbetra.api.model.b4f.NextRideCreatedMsg"
            }
            "tip" -> {
                push.put("type", "DRV_RIDE_TIP_RECEIVED").set<JsonNode>("notification", dispatchChanges.path("tip").deepCopy())
                "com.norbetra.api.model.notification.DrvNotificationOnlyMsg"
            }
            else -> return null
        }
        val message = type + ";" + json.writeValueAsString(push)
        pushIds[userId]?.let { publish(it, message) }
        return message
    }

    /** The rides that drivers finalized (the app's rating and comment), in order. */
    val finalized = CopyOnWriteArrayList<JsonNode>()

    /**
     * What is left to do once the ride's last leg is done: its price (fixed, or entered within the allowed range, as the
     * seed's `endOfRide` says) and its payment; once paid, the payment and the passenger to rate.
     */
    private fun endOfRide(userId: String): Reply {
        val ride = rides[userId]?.takeIf { !it.has("currentLegId") } ?: return Reply(409, mapOf("message" to "no ride at its end"))
        return Reply(200, ride.get("payment") ?: ride.path("endOfRide"))
    }

    /** Whether the platform tells the app of a settled in-app payment (`RidePaymentResultMsg`); without it the app asks again. */
    @Volatile var paymentResultMessages = true

    /**
     * The ride is paid: an entered price must be in the allowed range (else 400); the reply is the payment. A payment in
     * the app is in process, and settled a moment later.
     */
    private fun pay(userId: String, request: JsonNode?): Reply {
        val ride = rides[userId]?.takeIf { !it.has("currentLegId") } ?: return Reply(409, mapOf("message" to "no ride at its end"))
        val info = ride.path("endOfRide")
        val price = if (info.path("ridePriceMode").asText() == "WRITE") request?.path("price")?.takeIf { it.isObject } else info.path("fixedPrice")
        val amount = price?.path("amount")?.decimalValue() ?: return Reply(400, mapOf("message" to "no price"))
        val allowed = info.path("allowedPriceRange")
        if (amount < allowed.path("min").decimalValue() || amount > allowed.path("max").decimalValue()) return Reply(400, mapOf("message" to "price out of range"))
        val payment = json.createObjectNode().put("@type", "FinishingEndOfRideInfo").put("paymentType", info.path("paymentType").asText())
        payment.set<JsonNode>("estimatedPrice", ride.path("priceInfo").path("estimatedPrice"))
        payment.set<JsonNode>("customerPrice", price)
        payment.set<JsonNode>("ratingInfo", json.createObjectNode().set("clientInfo", json.createObjectNode().put("name", ride.path("legs").first().path("contact").path("name").asText())))
        ride.set<JsonNode>("payment", payment)
        if (payment.path("paymentType").asText() == "BY_APP") {
            payment.put("paymentState", "IN_PROCESS")
            java.util.Timer(true).schedule(object : java.util.TimerTask() {
                override fun run() = settle(userId, payment)
            }, 2_000)
        }
        return Reply(200, payment)
    }

    /** The passenger's payment in the app went through: the payment says so, and the app hears of it unless told not to. */
    private fun settle(userId: String, payment: ObjectNode) {
        payment.put("paymentState", "SUCCESS")
        val message = json.createObjectNode().put("pushId", UUID.randomUUID().toString()).put("rideId", rides[userId]?.path("id")?.asText())
            .put("inApp", "SUCCESS").put("occurredAt", java.time.Instant.now().toString())
        if (paymentResultMessages) pushIds[userId]?.let { publish(it, "com.norbetra.api.model.b4f.RidePaymentResultMsg;" + json.writeValueAsString(message)) }
    }

    /** The driver rates the passenger and the ride ends: it goes from the active ride, and the driver is on duty again. */
    private fun finalize(account: JsonNode, request: JsonNode?): Reply {
        val ride = rides[account.path("userId").asText()]?.takeIf { it.has("payment") } ?: return Reply(409, mapOf("message" to "no paid ride"))
        finalized.add((request?.deepCopy<JsonNode>() as? ObjectNode ?: json.createObjectNode()).put("rideId", ride.path("id").asText()))
        rides.remove(account.path("userId").asText())
        state(account).put("status", "AVAILABLE").remove("currentRideId")
        return Reply(204)
    }

    /** Why a driver may cancel a leg, with the proofs each reason asks for: a passenger's (`cancelInfo`) or a delivery stop's (`deliveryCancelInfo`). */
    private fun cancelInfo(leg: JsonNode): JsonNode = if (leg.path("@type").asText().startsWith("Delivery")) deliveryCancelInfo else passengerCancelInfo
    private val passengerCancelInfo = data.path("cancelInfo")
    private val deliveryCancelInfo = data.path("deliveryCancelInfo")

    /** Why a driver may cancel the whole ride (`rideCancelInfo`). */
    private val rideCancelInfo = data.path("rideCancelInfo")

    /** The cancellations that drivers sent (the app's failure, with its reason and proofs), in order. */
    val cancellations = CopyOnWriteArrayList<JsonNode>()

    /**
     * The driver cancels a leg for a reason of its cancel info (the whole ride's, for the `wholeRide`), with the comment and the photo that the reason asks for
     * (else 400). A delivery stop cancelled alone (not the `wholeRide`) fails, with the drop-offs of a pickup's packages,
     * and the ride goes on (the next stop is current if it was); any other cancel is the current leg's and cancels the
     * ride: the driver is on duty again.
     */
    private fun cancelLeg(account: JsonNode, legId: String, failure: JsonNode?): Reply {
        val userId = account.path("userId").asText()
        val ride = rides[userId] ?: return Reply(404, mapOf("message" to "no active ride"))
        val legs = ride.path("legs").map { it as ObjectNode }
        val leg = legs.firstOrNull { it.path("id").asText() == legId } ?: return Reply(404, mapOf("message" to "no such leg"))
        val proofs = (if (failure?.path("wholeRide")?.asBoolean() == true) rideCancelInfo else cancelInfo(leg)).path("reasons").firstOrNull { it.path("reason") == failure?.path("reason") }?.path("proofs")
            ?: return Reply(400, mapOf("message" to "no such reason"))
        if (proofs.path("driverCommentInputMandatory").asBoolean() && failure?.path("comment")?.asText().isNullOrBlank() ||
            proofs.path("driverPhotoMandatory").asBoolean() && failure?.path("photo")?.isObject != true
        ) return Reply(400, mapOf("message" to "the reason's proofs are missing"))
        if (failure?.path("@type")?.asText() in listOf("DeliveryLegFailure", "DeliveryDepotFailure") && !failure!!.path("wholeRide").asBoolean()) {
            if (leg.path("state").asText() in listOf("FAILURE", "NOT_AVAILABLE")) return Reply(409, mapOf("message" to "leg $legId can't be cancelled"))
            cancellations.add(failure)
            val dependent = leg.path("dependentLegIds").map { it.asText() }
            (listOf(leg) + legs.filter { it.path("id").asText() in dependent }).forEach { it.put("state", "FAILURE") }
            if (ride.path("currentLegId").asText() == legId) moveOn(ride, legs, leg)
            return Reply(200, mapOf("contactSupport" to false, "rideEffect" to if (ride.has("currentLegId")) "RIDE_CONTINUES" else "RIDE_FINISH_PENDING", "ride" to ride))
        }
        if (ride.path("currentLegId").asText() != legId) return Reply(409, mapOf("message" to "not the current leg"))
        cancellations += failure
        rides.remove(userId)
        state(account).put("status", "AVAILABLE").remove("currentRideId")
        return Reply(200, mapOf("contactSupport" to false, "rideEffect" to "RIDE_CANCELLED"))
    }

    /** The route from where the driver is to the current leg's place (`activePath`), and on through the later legs (`nextPath`). */
    private fun paths(userId: String, body: JsonNode?): Reply {
        val ride = rides[userId] ?: return Reply(404, mapOf("message" to "no active ride"))
        val legs = ride.path("legs").toList()
        val places = legs.drop(legs.indexOfFirst { it.path("id") == ride.path("currentLegId") }.takeIf { it >= 0 } ?: legs.size).map { it.path("destination") }
        if (places.isEmpty()) return Reply(200, emptyMap<String, Any>())
        val here = body?.path("position")?.takeIf { it.isObject }
        return Reply(200, mapOf("activePath" to polyline(listOfNotNull(here, places.first())), "nextPath" to places.takeIf { it.size > 1 }?.let(::polyline)))
    }

    /** Google's encoded polyline of [points] (`lat`, `lon`), to 1e-5 degrees. */
    private fun polyline(points: List<JsonNode>): String = buildString {
        var last = listOf(0L, 0L)
        points.forEach { point ->
            val here = listOf(Math.round(point.path("lat").asDouble() * 1e5), Math.round(point.path("lon").asDouble() * 1e5))
            here.zip(last) { now, before -> now - before }.forEach { delta ->
                var value = if (delta < 0) (delta shl 1).inv() else delta shl 1
                while (value >= 0x20) { append(((0x20L or (value and 0x1f)) + 63).toInt().toChar()); value = value shr 5 }
                append((value + 63).toInt().toChar())
            }
            last = here
        }
    }

    /** The app's answer to an offer moves its state; an accepted one keeps the bid and the arrival time (seconds). */
    private fun answerInquiry(userId: String, answer: String, body: JsonNode?): Reply {
        val inquiry = inquiries[body?.path("inquiryId")?.asText()]?.takeIf { it.path("userId").asText() == userId }
            ?: return Reply(404, mapOf("message" to "no such inquiry"))
        when (answer) {
            "ack" -> if (inquiry.path("state").asText() == "OFFERED") inquiry.put("state", "ACKED")
            "accept" -> inquiry.put("state", "ACCEPTED").put("bidId", body?.path("bidId")?.asText())
                .put("arrivalSeconds", body?.path("arrivalDuration")?.let { if (it.isNumber) it.asLong() else java.time.Duration.parse(it.asText()).seconds })
            "reject" -> inquiry.put("state", "REJECTED")
            "ignore" -> inquiry.put("state", "IGNORED")
            else -> return Reply(404, mapOf("message" to "no such answer: $answer"))
        }
        return Reply(204)
    }

    /** The places the server knows, for the address suggestions and the reverse geocoding. */
    private val places = data.path("places").toList()

    /** Each driver's desired destination, with the uses left, by user id, from the seed's `desiredDestination`. */
    private val desiredDestinations = ConcurrentHashMap<String, ObjectNode>()

    /** The places each driver has set as a desired destination, latest first, by user id. */
    private val destinationHistory = ConcurrentHashMap<String, MutableList<JsonNode>>()

    private fun desiredDestination(account: JsonNode): ObjectNode? = account.get("desiredDestination")?.let { seed ->
        desiredDestinations.computeIfAbsent(account.path("userId").asText()) { seed.deepCopy() }
    }

    /** Sets the driver's desired destination, which takes one of the uses left; with none left, it is refused. */
    private fun setDesiredDestination(account: JsonNode, destination: JsonNode?): Reply {
        val state = desiredDestination(account) ?: return record(account, "desiredDestination")
        val address = destination?.path("locationSuggestion")?.path("address")?.takeIf { it.isObject } ?: return Reply(400, mapOf("message" to "no address"))
        if (state.path("remainingUses").asInt() <= 0) return Reply(409, mapOf("message" to "no uses left"))
        state.put("remainingUses", state.path("remainingUses").asInt() - 1).set<JsonNode>("current", destination)
        destinationHistory.computeIfAbsent(account.path("userId").asText()) { CopyOnWriteArrayList() }.apply {
            removeIf { it.path("id") == address.path("id") }
            add(0, address)
        }
        return Reply(200, state)
    }

    /**
     * The places whose title or address holds the typed text `q`; for the history filter, the driver's past desired
     * destinations.
     */
    private fun suggestions(userId: String, query: Map<String, String>): List<Map<String, Any>> {
        val text = query["q"].orEmpty().trim()
        if (query["typeFilter"] == "DESIRED_DESTINATION_HISTORY") {
            return destinationHistory[userId].orEmpty().map { mapOf("address" to it, "type" to "DESIRED_DESTINATION_HISTORY") }
        }
        if (text.isEmpty()) return emptyList()
        return places.filter { place -> listOf("title", "formattedAddress").any { place.path(it).asText().contains(text, ignoreCase = true) } }
            .map { mapOf("address" to mapOf("id" to it.path("id"), "title" to it.path("title"), "formattedAddress" to it.path("formattedAddress")), "type" to "SEARCH") }
    }

    private fun address(place: JsonNode) = mapOf(
        "id" to place.path("id"), "title" to place.path("title"), "formattedAddress" to place.path("formattedAddress"),
        "geometry" to mapOf("location" to mapOf("lat" to place.path("lat"), "lng" to place.path("lng"))),
    )

    private fun nearestPlace(query: Map<String, String>): JsonNode? {
        val lat = query["lat"]?.toDoubleOrNull() ?: return null
        val lon = query["lon"]?.toDoubleOrNull() ?: return null
        return places.minByOrNull { metres(lat, lon, it.path("lat").asDouble(), it.path("lng").asDouble()) }
    }

    /** A part of the driver's record; a new driver (just registered) has none yet. */
    private fun record(account: JsonNode, name: String): Reply =
        account.get(name)?.let { Reply(200, it) } ?: Reply(404, mapOf("message" to "no $name for this driver yet"))

    /**
     * The status moves as asked, but a driver can't leave OFF while banned, in a country not launched yet, or in a
     * fleet without a car picked. A phone number to verify is asked for once (here or when a fleet car is picked):
     * that change is held, and the next one, after the driver has confirmed or changed the number, goes through.
     */
    private fun changeState(account: JsonNode, status: String?): ObjectNode {
        val state = state(account)
        val held = state.path("ban").isObject || state.path("countryNotLaunched").asBoolean() ||
            (state.path("inFleet").asBoolean() && !fleetCars.containsKey(account.path("userId").asText()))
        val verify = status != null && status != "OFF" && !held && state.path("verifyPhoneNumber").asBoolean()
        if (status != null && (status == "OFF" || !held && !verify)) state.put("status", status)
        // The street pickup's destination goes with it.
        if (state.path("status").asText() != "STREETPICKUP") state.remove("searchableDestination")
        return state.deepCopy().also { if (verify) state.put("verifyPhoneNumber", false) }
    }

    /** A fleet driver takes one of the fleet's cars; the reply says whether the phone number is to be verified. */
    private fun pickFleetCar(account: JsonNode, carId: String): Reply {
        if (account.path("fleetCars").none { it.path("id").asText() == carId }) return Reply(404, mapOf("message" to "no such car"))
        fleetCars[account.path("userId").asText()] = carId
        val state = state(account)
        return Reply(200, mapOf("verifyPhoneNumber" to state.path("verifyPhoneNumber").asBoolean()).also { state.put("verifyPhoneNumber", false) })
    }

    /** The services the driver offers are replaced; with them the server knows whether the driver has a card terminal. */
    private fun setServices(account: JsonNode, services: JsonNode?): Reply {
        val driver = account.path("user").path("driver") as? ObjectNode ?: return Reply(404, mapOf("message" to "no user for this driver yet"))
        if (services == null || !services.isObject) return Reply(400, mapOf("message" to "no services"))
        driver.set<JsonNode>("services", services)
        state(account).put("missingCardTerminalInfo", false)
        return Reply(200, mapOf("data" to services))
    }

    /** The business register: the companies that a company id finds, by country. */
    private val companies = data.path("companies")

    /** The driver's billing company is the one sent (an id, a name and the billing address needed, else 400). */
    private fun updateCompany(account: JsonNode, company: JsonNode?): Reply {
        val profile = account.path("profile") as? ObjectNode ?: return Reply(404, mapOf("message" to "no profile for this driver yet"))
        if (company == null || listOf("companyId", "companyName").any { company.path(it).asText().isBlank() } || !company.path("billingAddress").isObject)
            return Reply(400, mapOf("message" to "the company's id, name and billing address are needed"))
        profile.set<JsonNode>("company", (company.deepCopy<JsonNode>() as ObjectNode).put("editable", true))
        return Reply(200, profile)
    }

    /** The driver's bank account is kept when its number is a valid IBAN (the only account type of the seed), else 400. */
    private fun updateBankAccount(account: JsonNode, request: JsonNode?): Reply {
        val bankAccount = account.path("profile").path("bankAccount") as? ObjectNode ?: return Reply(404, mapOf("message" to "no profile for this driver yet"))
        val number = request?.path("accountNumber")?.asText().orEmpty().replace(" ", "").uppercase()
        if (!validIban(number) || request?.path("holderName")?.asText().isNullOrBlank()) return Reply(400, mapOf("message" to "invalid bank account"))
        bankAccount.with("accountNumber").put("number", number)
        bankAccount.put("holderName", request!!.path("holderName").asText())
        return Reply(200, account.path("profile"))
    }

    /** An IBAN's check: its first four characters moved to the end, letters as numbers (A = 10), leave 1 modulo 97. */
    private fun validIban(number: String): Boolean =
        Regex("[A-Z]{2}[0-9]{2}[A-Z0-9]{10,30}").matches(number) &&
            (number.drop(4) + number.take(4)).map { Character.getNumericValue(it) }.joinToString("").toBigInteger().mod(97.toBigInteger()) == java.math.BigInteger.ONE

    /** Only the fields sent change; the reply holds the whole user. */
    private fun updateDriver(account: JsonNode, patch: JsonNode?): Reply {
        val user = account.path("user") as? ObjectNode ?: return Reply(404, mapOf("message" to "no user for this driver yet"))
        patch?.path("phoneNumber")?.takeIf { it.isTextual }?.let { user.set<JsonNode>("phoneNumber", it) }
        return Reply(200, mapOf("data" to user))
    }

    /** The terminal reports that drivers' apps sent (their user id, versions, transactions, terminal status), in order. */
    val terminalReports = CopyOnWriteArrayList<JsonNode>()

    /**
     * The terminal's report is kept and comes back with the answer: collect-on-delivery is open to a driver who collects on
     * delivery, whose terminal works (present and logged in) and who made a test payment.
     */
    private fun collectOnDelivery(account: JsonNode, report: JsonNode?): Reply {
        val reply = (report?.deepCopy<JsonNode>() as? ObjectNode) ?: return Reply(400, mapOf("message" to "no report"))
        terminalReports.add(report.deepCopy<ObjectNode>().put("userId", account.path("userId").asText()))
        val available = account.path("user").path("driver").path("collectOnDelivery").asBoolean() &&
            reply.path("terminalStatus").asBoolean() && reply.path("transactions").any { it.path("success").asBoolean() }
        return Reply(200, reply.put("available", available))
    }

    /** The other drivers on duty within `distance` metres of `lat`, `lon`. */
    private fun taxisAround(userId: String, query: Map<String, String>): List<Map<String, Any?>> {
        val lat = query["lat"]?.toDoubleOrNull() ?: return emptyList()
        val lon = query["lon"]?.toDoubleOrNull() ?: return emptyList()
        val distance = query["distance"]?.toDoubleOrNull() ?: 0.0
        return positions.filter { (id, position) ->
            id != userId && states[id]?.path("status")?.asText() !in listOf(null, "OFF") &&
                metres(lat, lon, position.path("lat").asDouble(), position.path("lon").asDouble()) <= distance
        }.map { (id, position) -> mapOf("id" to account(id)?.path("user")?.path("driver")?.path("taxiId")?.asText(), "position" to position) }
    }

    private fun account(userId: String) = accounts.firstOrNull { it.path("userId").asText() == userId }

    /**
     * The driver's scheduled rides within [NEAR_METRES] of `lat`, `lon`; each ride starts `startsIn` from now (its `from`)
     * and, where the seed says, lasts `lasts` (its `to`).
     */
    private fun scheduledAuctions(account: JsonNode, query: Map<String, String>): List<JsonNode> {
        val lat = query["lat"]?.toDoubleOrNull() ?: return emptyList()
        val lon = query["lon"]?.toDoubleOrNull() ?: return emptyList()
        val now = java.time.Instant.now()
        return account.path("scheduledAuctions").filter {
            metres(lat, lon, it.path("location").path("lat").asDouble(), it.path("location").path("lon").asDouble()) <= NEAR_METRES
        }.map { auction ->
            withBase(auction).also { reply ->
                (listOf(reply.path("info")) + reply.path("items")).filterIsInstance<ObjectNode>().forEach { ride ->
                    val from = now.plus(java.time.Duration.parse(ride.path("startsIn").asText()))
                    ride.put("from", from.toString())
                    ride.path("lasts").textValue()?.let { ride.put("to", from.plus(java.time.Duration.parse(it)).toString()) }
                }
            }
        }
    }

    /** The peak ranges, with the coefficient of the range that holds at the request's time in the region (the base one outside them). */
    private fun rideCoefficient(): JsonNode {
        val reply = withBase(rideCoefficient) as ObjectNode
        val now = java.time.ZonedDateTime.now(java.time.ZoneId.of(reply.path("timeZone").asText()))
        val time = now.toLocalTime()
        reply.path("peakTimeRanges").filter {
            now.dayOfWeek in java.time.DayOfWeek.valueOf(it.path("dayFrom").asText())..java.time.DayOfWeek.valueOf(it.path("dayTo").asText())
        }.flatMap { it.path("timeRanges") }.firstOrNull {
            val from = java.time.LocalTime.parse(it.path("timeFrom").asText())
            val to = java.time.LocalTime.parse(it.path("timeTo").asText())
            if (from <= to) time >= from && time < to else time >= from || time < to
        }?.let { reply.set<JsonNode>("currentCoefficient", it.path("coefficient")) }
        return reply
    }

    /** A plain icon: a small square PNG in a colour of its own name. */
    private fun icon(name: String): ByteArray {
        val image = java.awt.image.BufferedImage(48, 48, java.awt.image.BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { color = java.awt.Color(name.hashCode() and 0xFFFFFF); fillRect(0, 0, 48, 48); dispose() }
        return java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray()
    }

    private fun metres(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLon = Math.toRadians(lon2 - lon1)
        val a = Math.sin(dLat / 2).let { it * it } +
            Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2).let { it * it }
        return 2 * 6_371_000 * Math.asin(Math.sqrt(a))
    }

    private fun merged(base: JsonNode, over: JsonNode): JsonNode = (base.deepCopy<JsonNode>() as ObjectNode).apply {
        over.fields().forEach { (key, value) ->
            set<JsonNode>(key, if (value.isObject && path(key).isObject) merged(path(key), value) else value)
        }
    }

    private fun state(account: JsonNode): ObjectNode =
        states.computeIfAbsent(account.path("userId").asText()) { account.path("state").deepCopy() }

    private fun withBase(node: JsonNode): JsonNode = json.readTree(json.writeValueAsString(node).replace("{base}", url))

    private fun page(name: String): String? = config.path("pages").path(name).textValue()?.replace("{base}", url)

    private fun clientConfiguration(country: String?): JsonNode {
        val reply = config.deepCopy().put("androidDriverLatestVersion", latestVersionCode)
        reply.remove(listOf("countries", "pages"))
        val params = reply.with("params")
        config.path("pages").fieldNames().forEach { params.put(it, page(it)) }
        config.path("countries").path(country.orEmpty().uppercase()).fields().forEach { (key, value) ->
            params.put(key, value.asText().replace("{base}", url))
        }
        return reply
    }

    private fun anonymousAppParams() = mapOf(
        "driverResetPasswordUrl" to page("password.forgot.url"),
        "registration" to mapOf(
            "cookieUrl" to url,
            "javascriptInterfaceVersion" to "v2",
            "url" to page("driver.registration.url"),
            "verifiedDomains" to listOf("localhost"),
        ),
    )

    private fun login(body: JsonNode?): Reply {
        val account = accounts.firstOrNull {
            it.path("email").asText() == body?.path("username")?.asText() && it.path("password").asText() == body?.path("password")?.asText()
        } ?: return Reply(401, mapOf("message" to "incorrect login"))
        val token = UUID.randomUUID().toString()
        tokens[token] = account
        return Reply(200, mapOf("accessToken" to token, "type" to account.path("type").asText(), "userId" to account.path("userId").asText()))
    }

    /**
     * The registration web page, as the platform's site would serve it to the app's WebView: it finishes the
     * applicant's registration and hands the driver's token to the app's `AndroidV2` bridge.
     */
    private fun registrationPage() = Reply(
        200,
        """<!doctype html><html><head><title>Registration</title></head><body>
        <button onclick="finish()">Finish registration</button>
        <script>
        function finish() {
          fetch('registration/finish', { method: 'POST', credentials: 'include' })
            .then(function (r) { return r.json(); })
            .then(function (d) { AndroidV2.userTokenReceived(d.userId, d.token); });
        }
        </script></body></html>""",
    )

    /**
     * The applicant named by the `registrationToken` cookie becomes a driver, with a token of its own and a new
     * driver's records (`newDriver`), filled in from what the applicant's account holds; it logs in as a driver now.
     */
    private fun finishRegistration(call: Call): Reply {
        val cookie = call.exchange.requestHeaders.getFirst("Cookie").orEmpty()
        val registrationToken = Regex("registrationToken=([^;]+)").find(cookie)?.groupValues?.get(1)
        val applicant = registrationToken?.let { tokens[it] }
            ?.takeIf { it.path("type").asText() == "REGISTRATION" } ?: return Reply(401, mapOf("message" to "no registration"))
        var records = json.writeValueAsString(newDriver)
        applicant.fields().forEach { (key, value) -> if (value.isTextual) records = records.replace("{$key}", value.textValue()) }
        val driver = merged(json.readTree(records), applicant) as ObjectNode
        driver.put("type", "USER")
        (driver.path("user") as ObjectNode).put("id", applicant.path("userId").asText())
        accounts.replaceAll { if (it === applicant) driver else it }
        val token = UUID.randomUUID().toString()
        tokens[token] = driver
        return Reply(200, mapOf("userId" to driver.path("userId").asText(), "token" to token))
    }

    /** The menu's figures; the unread alerts and the collect-on-delivery debt come from the driver's alerts and debt as they are now. */
    private fun menuStatistics(account: JsonNode): Reply {
        val statistics = (account.get("statistics")?.deepCopy<JsonNode>() as? ObjectNode) ?: return record(account, "statistics")
        statistics.put("alertCount", alerts(account).count { !it.path("read").asBoolean() })
        debt(account)?.takeIf { it.path("amount").path("amount").asDouble() > 0 }?.let {
            statistics.set<JsonNode>("codDebt", json.createObjectNode().put("banned", it.path("banned").asBoolean()).set<JsonNode>("amount", it.path("amount")))
        }
        return Reply(200, statistics)
    }

    /** The driver's past rides (the seed's `historyRides`, newest first), of the `type` asked (TAXI, DELIVERY or all), `limit` from the cursor `next`. */
    private fun historyRides(account: JsonNode, query: Map<String, String>): Reply {
        val type = query["type"]?.let { if (it == "TAXI") "Taxi" else "Delivery" }
        val rides = account.path("historyRides").filter { type == null || it.path("@type").asText() == type }
        val from = query["next"]?.toIntOrNull() ?: 0
        val to = minOf(rides.size, from + (query["limit"]?.toIntOrNull() ?: rides.size))
        return Reply(200, mapOf("rides" to rides.subList(minOf(from, to), to).map(::withBase), "cursor" to to.takeIf { it < rides.size }?.toString()))
    }

    /** The points of the week that holds `date` (today by default), from the seed's `weeklyStats` (`weeksAgo`: 0 is this week). */
    private fun weeklyStats(account: JsonNode, date: String?): Reply {
        val day = date?.let { java.time.LocalDate.parse(it) } ?: java.time.LocalDate.now()
        val monday = day.with(java.time.DayOfWeek.MONDAY)
        val weeksAgo = java.time.temporal.ChronoUnit.WEEKS.between(monday, java.time.LocalDate.now().with(java.time.DayOfWeek.MONDAY))
        val week = account.path("weeklyStats").firstOrNull { it.path("weeksAgo").asLong() == weeksAgo }
            ?: return Reply(404, mapOf("message" to "no statistics for the week of $day"))
        val title = "${monday.dayOfMonth}. ${monday.monthValue}. – ${monday.plusDays(6).dayOfMonth}. ${monday.plusDays(6).monthValue}. ${monday.plusDays(6).year}"
        return Reply(200, (withBase(week) as ObjectNode).put("periodTitle", title).apply { remove("weeksAgo") })
    }

    /** Each driver's alerts (the seed's `alerts`) with what the driver read and commented, by user id. */
    val alerts = ConcurrentHashMap<String, List<ObjectNode>>()

    private fun alerts(account: JsonNode) = alerts.computeIfAbsent(account.path("userId").asText()) { account.path("alerts").map { it.deepCopy<ObjectNode>() } }

    private fun alertList(account: JsonNode, query: Map<String, String>): Reply {
        val all = alerts(account)
        val from = query["next"]?.toIntOrNull() ?: 0
        val to = minOf(all.size, from + (query["limit"]?.toIntOrNull() ?: all.size))
        val page = all.subList(minOf(from, to), to).map { alert -> mapOf("id" to alert.path("id"), "read" to alert.path("read"), "start" to alert.path("start"), "title" to alert.path("title")) }
        return Reply(200, mapOf("alerts" to page, "next" to to.takeIf { it < all.size }?.toString()))
    }

    private fun alert(account: JsonNode, id: String, answer: (ObjectNode) -> Reply): Reply =
        alerts(account).firstOrNull { it.path("id").asText() == id }?.let(answer) ?: Reply(404, mapOf("message" to "no such alert"))

    private fun alertDetail(alert: ObjectNode) = alert.deepCopy().apply { remove(listOf("read", "start")) }

    /** The driver's answer to an alert is kept with it; a field the alert requires (text, photos) must be there. */
    private fun comment(alert: ObjectNode, payload: JsonNode?): Reply {
        val text = payload?.path("text")?.textValue()?.takeIf { it.isNotBlank() }
        val photos = payload?.path("photos")?.size() ?: 0
        val missing = alert.path("commentParams").path("inputFields").filter { it.path("required").asBoolean() }
            .map { it.path("type").asText() }.firstOrNull { it == "INPUT_TEXT" && text == null || it == "INPUT_PHOTOS" && photos == 0 }
        if (missing != null) return Reply(400, mapOf("message" to "$missing is required"))
        alert.withArray("comments").addObject().put("createdAt", java.time.Instant.now().toString()).put("photoCount", photos).put("text", text)
        return Reply(200, alertDetail(alert))
    }

    /** Each driver's collect-on-delivery debt (the seed's `debt`) with the payment promises made and removed, by user id. */
    private val debts = ConcurrentHashMap<String, ObjectNode>()

    private fun debt(account: JsonNode): ObjectNode? = account.get("debt")?.let { seed -> debts.computeIfAbsent(account.path("userId").asText()) { seed.deepCopy() } }

    private fun debtInfo(account: JsonNode): Map<String, JsonNode?> = debt(account).let { mapOf("debt" to it?.path("amount"), "promises" to it?.path("promises")) }

    /** "I have paid": a promise of the amount sent, dated today. */
    private fun promiseDebtPayment(account: JsonNode, body: JsonNode?): Reply {
        val debt = debt(account) ?: return Reply(404, mapOf("message" to "no debt"))
        val paid = body?.path("promisedPayment")?.takeIf { it.isObject } ?: return Reply(400, mapOf("message" to "no promisedPayment"))
        val promises = debt.withArray("promises")
        val id = (promises.maxOfOrNull { it.path("idDebtPromise").asLong() } ?: 0) + 1
        promises.addObject().put("date", java.time.LocalDate.now().toString()).put("idDebtPromise", id).set<JsonNode>("paid", paid)
        return Reply(200, debtInfo(account))
    }

    private fun cancelDebtPromise(account: JsonNode, id: String): Reply {
        val promises = debt(account)?.withArray("promises") ?: return Reply(404, mapOf("message" to "no debt"))
        val index = promises.indexOfFirst { it.path("idDebtPromise").asText() == id }.takeIf { it >= 0 } ?: return Reply(404, mapOf("message" to "no such promise"))
        promises.remove(index)
        return Reply(200, debtInfo(account))
    }

    /**
     * How to pay the debt: to the account with the variable symbol (one QR code for the whole debt), or at a retail point,
     * which takes at most `highDebt` a payment (the debt split into QR codes of that much at most). A plain square stands
     * for each QR code.
     */
    private fun paymentInstructions(account: JsonNode): Reply {
        val debt = debt(account)?.takeIf { it.path("amount").path("amount").asDouble() > 0 } ?: return Reply(404, mapOf("message" to "no debt"))
        val amount = debt.path("amount").path("amount").decimalValue()
        val ccy = debt.path("amount").path("ccy").asText()
        val high = debt.path("sazka").path("highDebt").path("amount").decimalValue()
        val parts = generateSequence(amount) { (it - high).takeIf { left -> left.signum() > 0 } }.map { it.min(high) }.toList()
        fun qr(part: Int) = mapOf("contentType" to "image/png", "encodedContent" to java.util.Base64.getEncoder().encodeToString(icon("qr-$ccy-$part")))
        return Reply(200, mapOf(
            "accountNumber" to debt.path("accountNumber"), "variableSymbol" to debt.path("variableSymbol"), "debt" to debt.path("amount"),
            "qrCodeTotalDebt" to qr(0), "sazkaInfo" to withBase(debt.path("sazka")),
            "qrCodesPartitioned" to parts.mapIndexed { i, part -> mapOf("debt" to mapOf("amount" to part, "ccy" to ccy), "qrCode" to qr(i + 1)) },
        ))
    }

    /** The reactivation page of a blocked account, as the platform's site would serve it: its script reactivates and tells the app's bridge. */
    private fun reactivationPage() = Reply(
        200,
        """<!doctype html><html><head><title>Reactivation</title></head><body>
        <button onclick="reactivate()">Reactivate my account</button>
        <script>
        function reactivate() {
          fetch('reactivation/finish', { method: 'POST', credentials: 'include' })
            .then(function (r) { return r.json(); })
            .then(function (d) { AndroidReactivationV1.reactivationDone(d.message); });
        }
        </script></body></html>""",
    )

    /** The driver named by the `reactivationToken` cookie is blocked no more. */
    private fun reactivate(call: Call): Reply {
        val token = Regex("reactivationToken=([^;]+)").find(call.exchange.requestHeaders.getFirst("Cookie").orEmpty())?.groupValues?.get(1)
        val account = token?.let { tokens[it] } ?: return Reply(401, mapOf("message" to "not signed in"))
        state(account).remove("ban")
        return Reply(200, mapOf("message" to "Your account is active again"))
    }

    companion object {
        /** How far from the driver a scheduled ride counts as near, in metres. */
        const val NEAR_METRES = 10_000.0

        /** Starts on [port] (0: any free port), seeded from [dataFile]. */
        fun start(port: Int = 0, dataFile: File = File("stubs/server/data.json")): StandInServer {
            val http = HttpServer.create(InetSocketAddress("localhost", port), 0)
            val brokerPort = ServerSocket(0).use { it.localPort }
            val broker = Server()
            val subscriptions = ConcurrentHashMap<String, String>()
            val positionsPublished = CopyOnWriteArrayList<String>()
            val listener = object : AbstractInterceptHandler() {
                override fun getID() = "stand-in-server"
                override fun onSessionLoopError(error: Throwable) = Unit
                override fun onSubscribe(message: InterceptSubscribeMessage) { subscriptions[message.clientID] = message.topicFilter }
                override fun onDisconnect(message: InterceptDisconnectMessage) { subscriptions.remove(message.clientID) }
                override fun onConnectionLost(message: InterceptConnectionLostMessage) { subscriptions.remove(message.clientID) }
                override fun onPublish(message: InterceptPublishMessage) {
                    if (message.topicName == "taxi-position") positionsPublished += message.payload.toString(Charsets.UTF_8)
                    super.onPublish(message)
                }
            }
            broker.startServer(MemoryConfig(Properties().apply {
                setProperty(IConfig.HOST_PROPERTY_NAME, "localhost")
                setProperty(IConfig.PORT_PROPERTY_NAME, brokerPort.toString())
                setProperty(IConfig.ALLOW_ANONYMOUS_PROPERTY_NAME, "true")
                setProperty(IConfig.PERSISTENCE_ENABLED_PROPERTY_NAME, "false")
                setProperty(IConfig.ENABLE_TELEMETRY_NAME, "false")
            }), listOf(listener))
            return StandInServer(http, broker, brokerPort, subscriptions, positionsPublished, ObjectMapper().readTree(dataFile)).also { http.start() }
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val server = start(args.firstOrNull()?.toInt() ?: 8080)
            println("stand-in server at ${server.url}")
        }
    }
}
