// Stand-in for the rewards backend (the company API behind /api/app, /api/v1…v6 and the messenger),
// written from the app's callers: the JDK's HTTP server on 127.0.0.1 with in-memory state seeded
// from stubs/seed.json. It checks credentials and bearer tokens, answers invalid input with 422 in
// the app's ValidationError shape, keeps points and redemptions consistent, serves
// lastmodifiedsince deltas and cursor pages, and stores uploads and messages.
package stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.util.UUID
import com.webauthn4j.WebAuthnManager
import com.webauthn4j.credential.CredentialRecordImpl
import com.webauthn4j.data.AuthenticationParameters
import com.webauthn4j.data.AuthenticationRequest
import com.webauthn4j.data.RegistrationData
import com.webauthn4j.data.RegistrationParameters
import com.webauthn4j.data.RegistrationRequest
import com.webauthn4j.data.client.Origin
import com.webauthn4j.data.client.challenge.DefaultChallenge
import com.webauthn4j.server.ServerProperty

typealias Row = MutableMap<String, JsonElement>

class BackendStub(seed: JsonObject = loadSeed()) : AutoCloseable {
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    val port: Int get() = server.address.port
    val origin: String get() = "http://127.0.0.1:$port"

    private val companies = seed.rows("companies")
    val companyId = companies.first().str("companyId")!!
    private val employees = seed.rows("employees")
    private val bonuses = seed.rows("bonuses")
    private val filters = seed["filters"]!!.jsonArray
    private val redemptions = seed.rows("redemptions")
    private val tasks = seed.rows("tasks")
    private val taskTemplates = seed.rows("task_templates")
    private val dashboardItems = seed.rows("dashboard_items")
    private val wiki = seed.obj("wiki")
    private val messenger = seed.obj("messenger")
    private val conversations = messenger.rows("conversations")
    private val messages = messenger.rows("messages")
    private val posts = seed.rows("posts")
    private val surveys = seed.rows("surveys")
    private val readPosts = mutableSetOf<Pair<Int, Int>>()
    /** Answers by survey and employee, then by question id; a completed survey leaves the employee's list. */
    private val surveyAnswers = mutableMapOf<Pair<Int, Int>, MutableMap<Int, JsonObject>>()
    private val completedSurveys = mutableSetOf<Pair<Int, Int>>()
    private val assistantChats = mutableMapOf<String, MutableList<JsonObject>>()
    /** The assistant conversations whose answer is streaming. */
    val assistantStreams: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()
    val assistantRatings = mutableMapOf<String, String?>()

    /** Bearer tokens of signed-in employees. */
    val tokens = mutableMapOf<String, Int>()
    val fcmTokens = mutableMapOf<String, String>()
    /** Registered passkeys as the profile lists them, and by id the verified registration (none for a seeded one). */
    private val passkeys = seed.rows("passkeys")
    private val registrations = mutableMapOf<Int, RegistrationData>()
    private val challenges = mutableMapOf<String, Int?>()
    private val webAuthn = WebAuthnManager.createNonStrictWebAuthnManager()
    /** Password reset tokens and the e-mail address each was issued for, as the reset mail would carry them. */
    val resetTokens = mutableMapOf<String, String>()
    val pointsRequests = mutableListOf<Map<String, Any?>>()
    val uploads = mutableMapOf<String, ByteArray>()
    val analyticsEvents = mutableListOf<JsonElement>()
    private val receipts = mutableMapOf<Pair<Long, Int>, Pair<Long?, Long?>>()
    private val deleted = mutableListOf<Row>()

    /** Logical clock of changes, handed out as lastmodifiedsince. */
    private var clock = 1L

    init {
        // Sessions that exist already, as of a device that signed in before
        seed.rows("sessions").forEach { tokens[it.str("token")!!] = it.int("employee_id")!! }
        seed.rows("password_resets").forEach { resetTokens[it.str("token")!!] = it.str("email")!! }
        redemptions.forEach { it["modified"] = JsonPrimitive(clock) }
        tasks.forEach { it["modified"] = JsonPrimitive(clock) }
        server.createContext("/") { exchange ->
            val reply = try {
                route(Call(exchange))
            } catch (e: Exception) {
                Reply(500, obj("message" to JsonPrimitive(e.toString())))
            }
            val bytes = reply.bytes ?: Json.encodeToString(JsonElement.serializer(), reply.json).toByteArray()
            exchange.responseHeaders.add("Content-Type", reply.contentType)
            exchange.sendResponseHeaders(reply.status, bytes.size.toLong().takeIf { it > 0 } ?: -1)
            exchange.responseBody.use { it.write(bytes) }
        }
    }

    /** The realtime socket (Pusher's part), with the app key that BuildConfig gives the client. */
    val realtime = RealtimeStub(de.ixvorix.bonus.BuildConfig.PUSHER_PROD_API_KEY)

    fun start(): BackendStub = apply {
        server.start()
        realtime.begin()
    }

    override fun close() {
        server.stop(0)
        realtime.stop()
    }

    /** Points the app's backend and realtime settings at this stand-in. */
    fun pointTheAppHere(): BackendStub = apply {
        System.setProperty(de.ixvorix.bonus.services.HttpV2Service.BACKEND_PROPERTY, origin)
        System.setProperty(de.ixvorix.bonus.services.PusherClientFactory.REALTIME_PORT_PROPERTY, realtime.port.toString())
    }

    fun employee(id: Int): Row = employees.first { it.int("id") == id }

    private fun companyOf(employee: Row): Row = companies.first { it.str("companyId") == (employee.str("company") ?: companyId) }

    /** The ident of a session's company, as the company-id screens store it. */
    fun companyIdent(token: String): String? = tokens[token]?.let { companyOf(employee(it)).str("ident") }

    class Reply(val status: Int, val json: JsonElement = JsonObject(emptyMap()), val bytes: ByteArray? = null, val contentType: String = "application/json")

    inner class Call(exchange: HttpExchange) {
        val method: String = exchange.requestMethod
        val path: String = exchange.requestURI.rawPath
        val query: Map<String, String> = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
        private val contentType = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
        val raw: ByteArray = exchange.requestBody.readBytes()
        val parts: Map<String, List<Part>> = if (contentType.startsWith("multipart/form-data")) multipart(raw, contentType) else emptyMap()
        val json: JsonElement? = if (contentType.startsWith("application/json") && raw.isNotEmpty()) Json.parseToJsonElement(raw.decodeToString()) else null
        val employeeId: Int? = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.let { tokens[it] }
        var groups: List<String> = emptyList()

        fun field(name: String): String? = json?.jsonObject?.get(name)?.let { (it as? JsonPrimitive)?.contentOrNull }
            ?: parts[name]?.firstOrNull()?.takeIf { it.fileName == null }?.data?.decodeToString()

        val me: Row get() = employee(employeeId!!)
    }

    class Part(val fileName: String?, val contentType: String?, val data: ByteArray)

    private val routes = mutableListOf<Triple<String, Regex, (Call) -> Reply>>()
    private val open = mutableSetOf<Regex>()

    private fun on(method: String, pattern: String, public: Boolean = false, handler: (Call) -> Reply) {
        val regex = Regex("^$pattern$")
        routes += Triple(method, regex, handler)
        if (public) open += regex
    }

    private fun route(call: Call): Reply {
        for ((method, regex, handler) in routes) {
            val match = regex.matchEntire(call.path) ?: continue
            if (method != call.method) continue
            if (regex !in open && call.employeeId == null) return Reply(401, obj("message" to JsonPrimitive("Unauthenticated.")))
            call.groups = match.groupValues.drop(1)
            return handler(call)
        }
        return Reply(404, obj("message" to JsonPrimitive("Not found: ${call.method} ${call.path}")))
    }

    private fun invalid(status: Int = 422, vararg errors: Pair<String, String>) = Reply(
        status,
        obj(
            "message" to JsonPrimitive(errors.first().second),
            "errors" to JsonObject(errors.associate { it.first to JsonArray(listOf(JsonPrimitive(it.second))) }),
        ),
    )

    private fun ok(vararg pairs: Pair<String, JsonElement>) = Reply(200, obj(*pairs))

    /** A refused redemption, as the redeem sheet reads it: its text under `redeem`, its title under `header`. */
    private fun refuse(text: String, header: String = "Not possible") = invalid(422, "redeem" to text, "header" to header)

    private fun signIn(id: Int): String = UUID.randomUUID().toString().also { tokens[it] = id }

    /** Tells the conversation's members, on their own channels, that it changed. */
    private fun conversationChanged(conversation: Row) = conversation.ints("members").forEach {
        realtime.trigger(".chat.users.$it", "chat.conversation.updated", obj("conversation_id" to conversation.getValue("id")))
    }

    /**
     * The assistant's answer as its stream arrives: a start, the text in pieces, the end. It counts
     * as streaming from the prompt's reply on, so that a next prompt finds it streaming.
     */
    private fun stream(conversationId: String, answer: String) = Thread {
        fun event(type: String, vararg fields: Pair<String, JsonElement>) {
            Thread.sleep(150)
            realtime.trigger(".conversations.$conversationId", type, obj("id" to JsonPrimitive(UUID.randomUUID().toString()),
                "type" to JsonPrimitive(type), "timestamp" to JsonPrimitive(Instant.now().epochSecond), *fields))
        }
        event("text_start")
        answer.split(Regex("(?<= )")).forEach { event("text_delta", "delta" to JsonPrimitive(it)) }
        event("stream_end", "reason" to JsonPrimitive("completed"))
        assistantStreams -= conversationId
    }.apply { isDaemon = true; assistantStreams += conversationId }.start()

    /** Issues a WebAuthn challenge, for an employee's registration or (null) a sign-in. */
    private fun challenge(employeeId: Int?): String = encode(ByteArray(32).also(java.security.SecureRandom()::nextBytes)).also { challenges[it] = employeeId }

    /** The challenge that the client data answers, if the stand-in issued it for [employeeId]; it is used up. */
    private fun issuedChallenge(clientData: ByteArray, employeeId: Int?): DefaultChallenge? {
        val challenge = runCatching { Json.parseToJsonElement(clientData.decodeToString()).jsonObject.str("challenge") }.getOrNull() ?: return null
        if (challenge !in challenges || challenges.remove(challenge) != employeeId) return null
        return DefaultChallenge(decode(challenge))
    }

    /** The relying party as the client data names it: this site, or the app on an Android device. */
    private fun serverProperty(clientData: ByteArray, challenge: DefaultChallenge): ServerProperty {
        val origin = runCatching { Json.parseToJsonElement(clientData.decodeToString()).jsonObject.str("origin") }.getOrNull().orEmpty()
        val origins = setOfNotNull(Origin("https://$RP_ID"), origin.takeIf { it.startsWith("android:apk-key-hash:") }?.let { Origin(it) })
        return ServerProperty(origins, RP_ID, challenge)
    }

    private fun encode(bytes: ByteArray) = java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

    private fun decode(text: String?): ByteArray = runCatching { java.util.Base64.getUrlDecoder().decode(text.orEmpty()) }.getOrDefault(ByteArray(0))

    private fun token(employee: Row) = ok(
        "token" to JsonPrimitive(signIn(employee.int("id")!!)),
        "email" to (employee["email"] ?: JsonNull),
        "valid_email" to JsonPrimitive(!employee.str("email").isNullOrEmpty()),
    )

    private fun validEmail(email: String?) = email != null && Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(email)

    private fun emailRequest(call: Call): Reply =
        if (validEmail(call.field("email"))) ok() else invalid(422, "email" to "Please enter a valid e-mail address.")

    init {
        // Onboarding
        on("POST", "/api/app/companyid", public = true) { call ->
            val id = call.field("companyId")?.trim()
            when {
                id.isNullOrEmpty() -> invalid(403, "companyId" to "Please enter your company id.")
                else -> companies.firstOrNull { it.str("companyId").equals(id, ignoreCase = true) }?.let { ok("ident" to it.getValue("ident")) }
                    ?: invalid(403, "companyId" to "This company id is unknown.")
            }
        }
        on("POST", "/api/app/login", public = true) { call ->
            val email = call.field("email")
            val password = call.field("password")
            val employee = employees.firstOrNull { it.str("email").equals(email, ignoreCase = true) && it.str("password") == password }
            when {
                email.isNullOrBlank() -> invalid(422, "email" to "Please enter your e-mail address.")
                password.isNullOrEmpty() -> invalid(422, "password" to "Please enter your password.")
                employee == null -> invalid(422, "email" to "These credentials do not match our records.")
                else -> token(employee)
            }
        }
        on("POST", "/api/app/register", public = true) { call ->
            val code = call.field("registrationcode")
            val password = call.field("password").orEmpty()
            val confirmation = call.field("password_confirmation")
            val email = call.field("email")?.takeIf { it.isNotBlank() }
            val employee = employees.firstOrNull { code != null && it.str("registration_code") == code && it.str("password") == null }
            when {
                employee == null -> invalid(422, "registrationcode" to "This registration code is not valid.")
                password.length < 8 -> invalid(422, "password" to "The password must be at least 8 characters.")
                confirmation != null && confirmation != password -> invalid(422, "password_confirmation" to "The passwords do not match.")
                call.field("cagb") != "true" -> invalid(422, "cagb" to "Please accept the terms of use.")
                call.field("cds") != "true" -> invalid(422, "cds" to "Please accept the privacy policy.")
                email != null && !validEmail(email) -> invalid(422, "email" to "Please enter a valid e-mail address.")
                email != null && employees.any { it.str("email").equals(email, ignoreCase = true) } -> invalid(422, "email" to "This e-mail address is already taken.")
                else -> {
                    employee["password"] = JsonPrimitive(password)
                    employee.remove("registration_code")
                    email?.let { employee["email"] = JsonPrimitive(it) }
                    token(employee)
                }
            }
        }
        for (path in listOf("/api/app/resend", "/api/app/forgot-companyid")) {
            on("POST", path, public = true, handler = ::emailRequest)
        }
        on("POST", "/api/app/forgot-password", public = true) { call ->
            // A known address gets a reset token, as the mail's link would carry it; the answer is
            // the same either way.
            val email = call.field("email")
            if (employees.any { it.str("email").equals(email, ignoreCase = true) }) resetTokens[UUID.randomUUID().toString()] = email!!.lowercase()
            emailRequest(call)
        }
        on("POST", "/api/app/reset-password", public = true) { call ->
            val password = call.field("password").orEmpty()
            val email = call.field("email")?.lowercase()
            val employee = employees.firstOrNull { it.str("email").equals(email, ignoreCase = true) }
            when {
                password.length < 8 -> invalid(422, "password" to "The password must be at least 8 characters.")
                call.field("password_confirmation") != password -> invalid(422, "password_confirmation" to "The passwords do not match.")
                employee == null || resetTokens[call.field("token")] != email ->
                    ok("status" to JsonPrimitive("passwords.token"), "status_message" to JsonPrimitive("This password reset link is invalid."))
                else -> {
                    resetTokens.remove(call.field("token"))
                    employee["password"] = JsonPrimitive(password)
                    ok("status" to JsonPrimitive("passwords.reset"), "status_message" to JsonPrimitive("Your password has been reset."))
                }
            }
        }
        // The realtime socket's private channels: the employee's own, their conversations', their assistant chats'
        on("POST", "/api/broadcasting/auth") { call ->
            val channel = call.field("channel_name").orEmpty()
            val match = Regex("private-tenants\\.([^.]+)\\.(chat\\.users|chat\\.conversations|conversations)\\.(.+)").matchEntire(channel)?.groupValues
            val me = call.employeeId!!
            val allowed = match != null && match[1] == companyOf(call.me).str("ident") && when (match[2]) {
                "chat.users" -> match[3] == me.toString()
                "chat.conversations" -> conversations.any { it.long("id").toString() == match[3] && me in it.ints("members") }
                else -> match[3] in assistantChats
            }
            if (!allowed) return@on Reply(403, obj("message" to JsonPrimitive("This channel is not yours.")))
            ok("auth" to JsonPrimitive(realtime.sign(call.field("socket_id").orEmpty(), channel)))
        }

        // Passkeys: WebAuthn ceremonies, each challenge good for one answer
        on("GET", "/api/app/passkeys/authentication-options", public = true) {
            ok("challenge" to JsonPrimitive(challenge(null)), "rpId" to JsonPrimitive(RP_ID), "timeout" to JsonPrimitive(60_000),
                "userVerification" to JsonPrimitive("preferred"), "allowCredentials" to JsonArray(emptyList()))
        }
        on("POST", "/api/app/passkeys/authenticate", public = true) { call ->
            val passkey = passkeys.firstOrNull { it.str("credential_id") == call.field("id") }
            val registered = passkey?.let { registrations[it.int("id")] } ?: return@on invalid(422, "passkey" to "This passkey is not known.")
            val clientData = decode(call.field("clientDataJSON"))
            val challenge = issuedChallenge(clientData, null) ?: return@on invalid(422, "passkey" to "This sign-in request has expired.")
            val request = AuthenticationRequest(decode(call.field("id")), decode(call.field("userHandle")), decode(call.field("authenticatorData")),
                clientData, decode(call.field("signature")))
            val record = CredentialRecordImpl(registered.attestationObject!!, registered.collectedClientData, registered.clientExtensions, registered.transports)
            try {
                webAuthn.verify(request, AuthenticationParameters(serverProperty(clientData, challenge), record, null, false))
            } catch (e: Exception) {
                return@on invalid(422, "passkey" to "This passkey could not be verified.")
            }
            passkey["last_used_at"] = JsonPrimitive(Instant.now().toString())
            token(employee(passkey.int("employee_id")!!))
        }
        val passkeysPath = "/api/v6/employees/currentUser/profile/passkeys"
        on("GET", passkeysPath) { call ->
            ok("passkeys" to JsonArray(passkeys.filter { it.int("employee_id") == call.employeeId }
                .map { JsonObject(it.filterKeys { key -> key in setOf("id", "name", "created_at", "last_used_at") }) }))
        }
        on("GET", "$passkeysPath/generate-options") { call ->
            val me = call.me
            ok("challenge" to JsonPrimitive(challenge(call.employeeId)), "rp" to obj("id" to JsonPrimitive(RP_ID), "name" to JsonPrimitive("Bonus")),
                "user" to obj("id" to JsonPrimitive(encode(me.int("id").toString().toByteArray())), "name" to JsonPrimitive(me.str("email").orEmpty()),
                    "displayName" to JsonPrimitive(name(me))),
                "pubKeyCredParams" to JsonArray(listOf(obj("type" to JsonPrimitive("public-key"), "alg" to JsonPrimitive(-7)))),
                "timeout" to JsonPrimitive(60_000), "attestation" to JsonPrimitive("none"),
                "excludeCredentials" to JsonArray(passkeys.filter { it.int("employee_id") == call.employeeId }
                    .map { obj("type" to JsonPrimitive("public-key"), "id" to it.getValue("credential_id")) }),
                "authenticatorSelection" to obj("residentKey" to JsonPrimitive("required"), "userVerification" to JsonPrimitive("preferred")))
        }
        on("POST", passkeysPath) { call ->
            val clientData = decode(call.field("clientDataJSON"))
            val challenge = issuedChallenge(clientData, call.employeeId) ?: return@on invalid(400, "passkey" to "This request has expired.")
            val registration = try {
                webAuthn.verify(RegistrationRequest(decode(call.field("attestationObject")), clientData),
                    RegistrationParameters(serverProperty(clientData, challenge), null, false, true))
            } catch (e: Exception) {
                return@on invalid(400, "passkey" to "This passkey could not be verified.")
            }
            val id = (passkeys.maxOfOrNull { it.int("id")!! } ?: 0) + 1
            registrations[id] = registration
            passkeys += mutableMapOf("id" to JsonPrimitive(id), "employee_id" to JsonPrimitive(call.employeeId), "name" to JsonPrimitive(call.field("name") ?: "Passkey"),
                "credential_id" to JsonPrimitive(encode(registration.attestationObject!!.authenticatorData.attestedCredentialData!!.credentialId)),
                "created_at" to JsonPrimitive(Instant.now().toString()), "last_used_at" to JsonNull)
            ok("success" to JsonPrimitive(true), "message" to JsonPrimitive("The passkey was added."))
        }
        on("DELETE", "$passkeysPath/(\\d+)") { call ->
            val passkey = passkeys.firstOrNull { it.int("id") == call.groups[0].toInt() && it.int("employee_id") == call.employeeId }
                ?: return@on Reply(404, obj("message" to JsonPrimitive("Passkey not found.")))
            passkeys.remove(passkey)
            ok("success" to JsonPrimitive(true), "message" to JsonPrimitive("The passkey was deleted."))
        }

        on("POST", "/api/app/magic/onboarding", public = true) { call ->
            // A QR code or link carries eodata; it names an employee, who registers with their code
            // or, already registered, logs in.
            val link = seed.rows("magic_links").firstOrNull { it.str("eodata") == call.field("eodata") }
                ?: return@on invalid(422, "eodata" to "This link is not valid.")
            val employee = employee(link.int("employee_id")!!)
            val code = employee.str("registration_code")
            ok(
                "company_id" to companyOf(employee).getValue("companyId"),
                "email" to (employee["email"] ?: JsonNull),
                "intent" to JsonPrimitive(if (code != null) "registration" else "login"),
                "registration_code" to (code?.let { JsonPrimitive(it) } ?: JsonNull),
            )
        }
        on("POST", "/api/app/compatibility", public = true) { call ->
            // Versions below the company's minimum are no longer served.
            val minimum = (call.employeeId?.let { companyOf(employee(it)) } ?: companies.first()).str("min_app_version")!!
            fun parts(version: String?) = version.orEmpty().split('.').map { it.toIntOrNull() ?: 0 }
            val below = parts(call.field("version")).zip(parts(minimum)).firstOrNull { (a, b) -> a != b }?.let { (a, b) -> a < b } ?: false
            if (below) ok("status" to JsonPrimitive("forced"), "message" to JsonPrimitive("This version of the app is no longer supported. Please update to $minimum or later."))
            else ok("status" to JsonPrimitive("hidden"))
        }
        on("POST", "/api/app/logout") { call ->
            tokens.values.removeAll { it == call.employeeId }
            call.field("installation_id")?.let { fcmTokens.remove(it) }
            ok()
        }
        on("POST", "/api/app/temptoken") { call -> ok("token" to JsonPrimitive(signIn(call.employeeId!!))) }
        on("POST", "/api/app/notifications/register/fcm") { call ->
            val installation = call.field("installation_id")
            val token = call.field("fcm_token")
            if (installation.isNullOrEmpty() || token.isNullOrEmpty()) invalid(422, "fcm_token" to "The token is missing.")
            else ok().also { fcmTokens[installation] = token }
        }
        on("POST", "/api/v1/employees/currentUser/registerEmail") { call ->
            val email = call.field("email")
            when {
                !validEmail(email) -> invalid(422, "email" to "Please enter a valid e-mail address.")
                employees.any { it.str("email").equals(email, ignoreCase = true) } -> invalid(422, "email" to "This e-mail address is already taken.")
                else -> ok("email" to JsonPrimitive(email)).also { call.me["email"] = JsonPrimitive(email) }
            }
        }

        // Current user and points
        on("GET", "/api/v[23]/employees/currentUser") { call -> Reply(200, currentUser(call.me)) }
        on("GET", "/api/v3/employees/currentUser/pools/([a-z_]+)/points") { call ->
            ok("pool_type" to JsonPrimitive(call.groups[0]), "points" to JsonPrimitive(points(call.me, call.groups[0])))
        }
        on("POST", "/api/v2/employees/currentUser/change-password") { call ->
            val password = call.field("password").orEmpty()
            when {
                call.field("current_password") != call.me.str("password") -> invalid(422, "current_password" to "The current password is wrong.")
                password.length < 8 -> invalid(422, "password" to "The password must be at least 8 characters.")
                call.field("password_confirmation") != password -> invalid(422, "password_confirmation" to "The passwords do not match.")
                else -> ok().also { call.me["password"] = JsonPrimitive(password) }
            }
        }
        on("GET", "/api/v3/employees/currentUser/dashboard/items") { call ->
            val pool = call.query["poolType"]
            Reply(200, JsonArray(dashboardItems.filter { pool == null || it.str("pool_type") == pool }.map { JsonObject(it) }))
        }

        // Bonuses
        val bonusesPath = "/api/v5/employees/currentUser/bonuses"
        on("POST", "$bonusesPath/search") { call -> bonusPage(call, catalogue(call)) }
        on("GET", "$bonusesPath/favorites") { call -> bonusPage(call, bonuses.filter { isFavorite(call.me, it) }) }
        on("GET", "$bonusesPath/preview") { call -> bonusPage(call, bonuses.filter { call.query["type"] == null || it.str("type") == call.query["type"] }.take(3)) }
        on("GET", "$bonusesPath/filters") { ok("filters" to filters, "count" to JsonPrimitive(bonuses.size)) }
        on("POST", "$bonusesPath/count") { call -> ok("count" to JsonPrimitive(catalogue(call).size)) }
        on("GET", "$bonusesPath/(\\d+)") { call ->
            bonuses.firstOrNull { it.int("id") == call.groups[0].toInt() }?.let { Reply(200, bonusJson(call.me, it)) }
                ?: Reply(404, obj("message" to JsonPrimitive("Bonus not found.")))
        }
        on("POST", "$bonusesPath/(\\d+)/bookmark") { call ->
            val id = call.groups[0].toInt()
            val favorites = call.me.ints("favorites").toMutableList()
            if (!favorites.remove(id)) favorites += id
            call.me["favorites"] = JsonArray(favorites.map { JsonPrimitive(it) })
            Reply(200, bonusJson(call.me, bonuses.first { it.int("id") == id }))
        }
        on("GET", "$bonusesPath/(\\d+)/availability") { call ->
            val bonus = bonuses.first { it.int("id") == call.groups[0].toInt() }
            ok("availability" to bonus.getValue("availability"), "title" to JsonPrimitive("Availability"), "subTitle" to JsonPrimitive(bonus.str("name")))
        }
        on("POST", "/api/v5/employees/currentUser/pools/([a-z_]+)/bonuses/(\\d+)/redeem", handler = ::redeem)
        on("GET", "/api/v5/employees/currentUser/defaultBonus") { call ->
            Reply(200, call.me.int("default_bonus")?.let { id -> bonusJson(call.me, bonuses.first { it.int("id") == id }) } ?: JsonNull)
        }
        on("POST", "/api/v5/employees/currentUser/defaultBonus") { call ->
            val ids = call.json?.jsonObject?.get("bonus_ids")?.jsonArray?.mapNotNull { it.jsonPrimitive.intOrNull }.orEmpty()
            if (ids.any { id -> bonuses.none { it.int("id") == id && it.bool("selectable_as_default") } }) {
                invalid(422, "bonus_ids" to "This bonus cannot be the default bonus.")
            } else {
                call.me["default_bonus"] = ids.firstOrNull()?.let { JsonPrimitive(it) } ?: JsonNull
                ok("default_bonus_set" to JsonPrimitive(ids.isNotEmpty()))
            }
        }
        on("POST", "/api/v5/employees/currentUser/defaultBonus/seen") { ok("default_bonus_popup_seen" to JsonPrimitive(true)) }

        on("GET", "(/img/.+)", public = true) { call ->
            bonuses.firstOrNull { it.str("imgUrl") == call.groups[0] }?.let { Reply(200, bytes = bonusImage(it), contentType = "image/png") } ?: Reply(404)
        }

        // Redemptions and tasks, as lastmodifiedsince deltas
        on("GET", "/api/v4/employees/currentUser/redemptions") { call -> delta(call, redemptions) }
        on("POST", "/api/v2/employees/currentUser/redemptions/(\\d+)/balance") { call ->
            val redemption = redemptions.firstOrNull { it.int("id") == call.groups[0].toInt() && it.int("employee_id") == call.employeeId }
            val balance = call.json?.jsonObject?.get("balance")?.jsonPrimitive?.intOrNull
            val remaining = call.json?.jsonObject?.get("remaining")?.jsonPrimitive?.booleanOrNull
            val current = redemption?.int("remaining_balance") ?: 0
            val next = if (remaining == true) balance else balance?.let { current - it }
            when {
                redemption == null -> Reply(404, obj("message" to JsonPrimitive("Redemption not found.")))
                next == null || next < 0 || next > (redemption.int("requiredAmount") ?: 0) * 100 ->
                    invalid(422, "update_voucher_balance" to "This balance is not possible.")
                else -> {
                    redemption["remaining_balance"] = JsonPrimitive(next)
                    touch(redemption)
                    ok("redemption_id" to redemption.getValue("id"), "remaining_balance" to JsonPrimitive(next))
                }
            }
        }
        on("POST", "/api/v2/employees/currentUser/redemptions/(\\d+)/assign") { call ->
            val redemption = redemptions.firstOrNull { it.int("id") == call.groups[0].toInt() && it.int("employee_id") == call.employeeId }
            when {
                redemption == null -> Reply(404, obj("message" to JsonPrimitive("Redemption not found.")))
                redemption.int("status") !in setOf(8, 11) -> invalid(422, "redemption" to "This redemption already has a voucher.")
                else -> {
                    redemption["status"] = JsonPrimitive(4)
                    redemption["status_text"] = JsonPrimitive("Delivered")
                    redemption["show_voucher"] = JsonPrimitive(true)
                    redemption["voucher_card_number"] = JsonPrimitive("V-${redemption.int("id")}")
                    redemption["voucher_show_card_number"] = JsonPrimitive(true)
                    touch(redemption)
                    ok()
                }
            }
        }
        on("GET", "/api/v2/employees/currentUser/redemptions/(\\d+)/(pdf|barcodeImage|voucherCardImage)") { call ->
            val redemption = redemptions.firstOrNull { it.int("id") == call.groups[0].toInt() && it.int("employee_id") == call.employeeId }
            val code = redemption?.str("voucher_card_number").orEmpty()
            when {
                redemption == null -> Reply(404)
                call.groups[1] == "pdf" && redemption.bool("voucher_has_pdf") ->
                    Reply(200, bytes = pdf("${redemption.str("name")} ${redemption.str("amount_text")} $code"), contentType = "application/pdf")
                call.groups[1] == "barcodeImage" && redemption.bool("voucher_has_barcode") -> Reply(200, bytes = barcode(code), contentType = "image/png")
                call.groups[1] == "voucherCardImage" -> Reply(200, bytes = png(300, 190) { color = java.awt.Color(0x00838F); fillRect(0, 0, 300, 190) }, contentType = "image/png")
                else -> Reply(404)
            }
        }
        // The files that posts attach, fetched without a token as their URLs stand
        on("GET", "/files/(.+\\.pdf)", public = true) { call -> Reply(200, bytes = pdf(call.groups[0]), contentType = "application/pdf") }
        on("GET", "/api/v2/employees/currentUser/tasks") { call -> delta(call, tasks) }
        on("GET", "/api/v2/employees/currentUser/tasks/(\\d+)/gamificationImg") { Reply(200, bytes = PNG, contentType = "image/png") }
        on("GET", "/api/v1/employees/currentUser/pointsrequest") { ok("data" to JsonArray(taskTemplates.map { JsonObject(it) })) }
        on("GET", "/api/v3/employees/currentUser/taskTemplates") { ok("data" to JsonArray(taskTemplates.map { JsonObject(it) })) }
        on("POST", "/api/v1/employees/currentUser/pointsrequest") { call ->
            val template = taskTemplates.firstOrNull { it.int("id") == call.field("templateId")?.toIntOrNull() }
            val file = call.parts["verification"]?.firstOrNull { it.fileName != null }
            val note = call.field("note")
            when {
                template == null -> invalid(422, "templateId" to "Please choose a task.")
                template.bool("verification_required") && file == null -> invalid(422, "verification" to "Please attach a photo or a PDF.")
                template.bool("note_is_required") && note.isNullOrBlank() -> invalid(422, "note" to "Please describe what you did.")
                else -> {
                    file?.let { uploads["verification/${it.fileName}"] = it.data }
                    pointsRequests += mapOf("employee" to call.employeeId, "template" to template.int("id"), "note" to note, "file" to file?.fileName)
                    // The request joins the employee's tasks, pending (status 2) until it is approved.
                    addTask(call.employeeId!!, template.int("amount")!!, template.str("name"), template.str("description"), status = 2, note = note)
                    ok()
                }
            }
        }

        // Profile photo
        on("GET", "/api/v6/employees/currentUser/profile/photo") { call ->
            val url = "$origin/files/photo-${call.employeeId}"
            ok("profile_photo_small_url" to JsonPrimitive(url), "profile_photo_url" to JsonPrimitive(url))
        }
        on("GET", "/api/v6/employees/currentUser/profile/photo/placeholder") { Reply(200, bytes = PNG, contentType = "image/png") }
        on("POST", "/api/v6/employees/currentUser/profile/photo") { call ->
            val photo = call.parts["photo"]?.firstOrNull()
            if (photo == null) invalid(422, "photo" to "Please choose a photo.") else ok().also { uploads["photo-${call.employeeId}"] = photo.data }
        }
        on("GET", "/files/(.+)", public = true) { call ->
            uploads[call.groups[0]]?.let { Reply(200, bytes = it, contentType = "application/octet-stream") } ?: Reply(404)
        }

        // Wiki
        on("GET", "/api/v6/employees/currentUser/wiki/folder") { call ->
            val folder = call.query["folderId"]?.toIntOrNull()
            ok(
                "folders" to JsonArray(wiki.rows("folders").filter { it.int("parent") == folder }.map { JsonObject(it - "parent") }),
                "articles" to JsonArray(wiki.rows("articles").filter { it.int("folder") == folder }
                    .map { JsonObject(it.filterKeys { key -> key in setOf("id", "title", "subtitle", "icon") }) }),
            )
        }
        on("GET", "/api/v6/employees/currentUser/wiki/articles/(\\d+)") { call ->
            val article = wiki.rows("articles").firstOrNull { it.int("id") == call.groups[0].toInt() }
                ?: return@on Reply(404, obj("message" to JsonPrimitive("Article not found.")))
            val crumbs = generateSequence(article.int("folder")) { id -> wiki.rows("folders").first { it.int("id") == id }.int("parent") }
                .map { id -> wiki.rows("folders").first { it.int("id") == id } }.toList().reversed()
            Reply(200, JsonObject(article - "folder" + ("breadcrumb" to JsonArray(crumbs.map { obj("id" to it.getValue("id"), "name" to it.getValue("name")) }))))
        }
        on("GET", "/api/v6/employees/currentUser/wiki/links/(\\d+)") { call ->
            val link = wiki.rows("links").firstOrNull { it.int("id") == call.groups[0].toInt() }
                ?: return@on Reply(404, obj("message" to JsonPrimitive("Link not found.")))
            ok("type" to link.getValue("type"), "id" to link.getValue("target"))
        }
        on("GET", "/api/v1/employees/currentUser/tags") { Reply(200, JsonArray(emptyList())) }
        on("POST", "/api/v5/analytics/events/log") { call -> ok().also { analyticsEvents += call.json?.jsonArray.orEmpty() } }

        // Messenger
        on("GET", "/api/v6/messenger/settings") { ok("allow_user_groups" to messenger.getValue("allow_user_groups")) }
        on("GET", "/api/v6/messenger/contacts") { call ->
            val search = call.query["search"].orEmpty()
            // The caller's colleagues, by sort name, as the new-chat list builds its letter sections.
            val company = companyOf(employee(call.employeeId!!))
            val found = employees.filter { it.int("id") != call.employeeId && companyOf(it) === company && name(it).contains(search, ignoreCase = true) }
                .sortedBy { it.str("lastname") }
            val page = call.query["page"]?.toIntOrNull() ?: 1
            val slice = found.drop((page - 1) * 20).take(20)
            ok(
                "data" to JsonArray(slice.map { obj("id" to it.getValue("id"), "name" to JsonPrimitive(name(it)), "sort_name" to it.getValue("lastname")) }),
                "next_page_url" to if (found.size > page * 20) JsonPrimitive("/api/v6/messenger/contacts?page=${page + 1}") else JsonNull,
            )
        }
        on("GET", "/api/v6/messenger/conversations") { call ->
            val mine = conversations.filter { call.employeeId in it.ints("members") }.sortedByDescending { it.str("updated_at") }
            val limit = call.query["limit"]?.toIntOrNull() ?: 50
            val offset = call.query["cursor"]?.toIntOrNull() ?: 0
            val page = mine.drop(offset).take(limit)
            val more = mine.size > offset + limit
            ok(
                "items" to JsonArray(page.map { conversationJson(call.employeeId!!, it) }),
                "next_cursor" to if (more) JsonPrimitive((offset + limit).toString()) else JsonNull,
                "has_more" to JsonPrimitive(more),
            )
        }
        on("GET", "/api/v6/messenger/conversations/(\\d+)/messages") { call ->
            val conversation = member(call) ?: return@on Reply(403, obj("message" to JsonPrimitive("No access.")))
            val all = messages.filter { it.long("chat_conversation_id") == conversation.long("id") }.sortedBy { it.long("id") }
            val limit = call.query["limit"]?.toIntOrNull() ?: 20
            val cursor = call.query["cursor"]?.toLongOrNull()
            val before = call.query["before"]?.toLongOrNull()
            val page = when {
                cursor != null -> all.filter { it.long("id")!! > cursor }
                before != null -> all.filter { it.long("id")!! < before }.takeLast(limit)
                else -> all.takeLast(limit)
            }
            val oldest = page.firstOrNull()?.long("id")
            val hasOlder = cursor == null && oldest != null && all.any { it.long("id")!! < oldest }
            ok(
                "items" to JsonArray(page.map { messageJson(it) }),
                "next_cursor" to JsonPrimitive((page.lastOrNull()?.long("id") ?: cursor ?: 0).toString()),
                "next_before" to if (hasOlder) JsonPrimitive(oldest.toString()) else JsonNull,
                "has_more" to JsonPrimitive(hasOlder),
            )
        }
        on("POST", "/api/v6/messenger/conversations/(\\d+)/messages") { call ->
            val conversation = member(call) ?: return@on Reply(403, obj("message" to JsonPrimitive("No access.")))
            val files = call.parts["attachments[]"].orEmpty().filter { it.fileName != null }
            val text = call.field("text")
            if (text.isNullOrBlank() && files.isEmpty()) return@on invalid(422, "text" to "Please enter a message.")
            val id = (messages.maxOf { it.long("id")!! }) + 1
            val now = Instant.now().toString()
            val attachments = files.mapIndexed { index, part ->
                val key = "attachments/$id-$index-${part.fileName}"
                uploads[key] = part.data
                obj(
                    "id" to JsonPrimitive(id * 100 + index), "original_name" to JsonPrimitive(part.fileName),
                    "mime_type" to JsonPrimitive(part.contentType ?: "application/octet-stream"),
                    "size" to JsonPrimitive(part.data.size), "url" to JsonPrimitive("$origin/files/$key"),
                )
            }
            val message: Row = mutableMapOf(
                "id" to JsonPrimitive(id), "chat_conversation_id" to conversation.getValue("id"), "user_id" to JsonPrimitive(call.employeeId),
                "client_uuid" to JsonPrimitive(call.field("client_uuid")), "type" to JsonPrimitive(call.field("type") ?: "text"),
                "text" to JsonPrimitive(text), "created_at" to JsonPrimitive(now), "attachments" to JsonArray(attachments),
            )
            call.field("parent_chat_message_id")?.toLongOrNull()?.let { message["parent_chat_message_id"] = JsonPrimitive(it) }
            messages += message
            conversation["updated_at"] = JsonPrimitive(now)
            realtime.trigger(".chat.conversations.${conversation.long("id")}", "chat.message.sent", obj("message" to messageJson(message)))
            conversationChanged(conversation)
            Reply(201, messageJson(message))
        }
        on("POST", "/api/v6/messenger/conversations/(\\d+)/receipts") { call ->
            val conversation = member(call) ?: return@on Reply(403, obj("message" to JsonPrimitive("No access.")))
            val key = conversation.long("id")!! to call.employeeId!!
            val (read, received) = receipts[key] ?: (null to null)
            val newRead = call.json?.jsonObject?.get("last_read_chat_message_id")?.jsonPrimitive?.longOrNull
            val newReceived = call.json?.jsonObject?.get("last_received_chat_message_id")?.jsonPrimitive?.longOrNull
            val (nowRead, nowReceived) = (maxOfNullable(read, newRead) to maxOfNullable(received, newReceived ?: newRead)).also { receipts[key] = it }
            realtime.trigger(".chat.conversations.${key.first}", "chat.receipt.updated", obj(
                "conversation_id" to JsonPrimitive(key.first), "user_id" to JsonPrimitive(key.second),
                "last_read_chat_message_id" to JsonPrimitive(nowRead), "last_received_chat_message_id" to JsonPrimitive(nowReceived),
            ))
            ok()
        }
    }

    init {
        // Badges, posts, surveys, the assistant and conversation changes
        on("GET", "/api/v6/employees/currentUser/indicators") { call ->
            val me = call.employeeId!!
            ok(
                "posts" to JsonPrimitive(posts.count { (it.int("id")!! to me) !in readPosts }),
                "messenger" to JsonPrimitive(conversations.filter { me in it.ints("members") }
                    .count { conversationJson(me, it)["unread_message_count"]!!.jsonPrimitive.intOrNull!! > 0 }),
            )
        }
        on("GET", "/api/v6/employees/currentUser/posts") { call ->
            val page = call.query["page"]?.toIntOrNull() ?: 1
            val sorted = posts.sortedByDescending { it.str("published_at") }
            val last = maxOf(1, (sorted.size + 19) / 20)
            ok(
                "data" to JsonArray(sorted.drop((page - 1) * 20).take(20).map { postJson(call.employeeId!!, it, preview = true) }),
                "next_page_url" to if (page < last) JsonPrimitive("?page=${page + 1}") else JsonNull,
                "meta" to obj("current_page" to JsonPrimitive(page), "last_page" to JsonPrimitive(last)),
            )
        }
        on("GET", "/api/v6/employees/currentUser/posts/(\\d+)") { call ->
            val post = posts.firstOrNull { it.int("id") == call.groups[0].toInt() } ?: return@on Reply(404, obj("message" to JsonPrimitive("Post not found.")))
            readPosts += post.int("id")!! to call.employeeId!!
            Reply(200, postJson(call.employeeId!!, post, preview = false))
        }
        on("POST", "/api/v6/employees/currentUser/posts/(\\d+)/like") { call ->
            val post = posts.firstOrNull { it.int("id") == call.groups[0].toInt() } ?: return@on Reply(404, obj("message" to JsonPrimitive("Post not found.")))
            val likes = post.ints("likes").toMutableSet()
            if (call.json?.jsonObject?.get("liked")?.jsonPrimitive?.booleanOrNull == true) likes += call.employeeId!! else likes -= call.employeeId!!
            post["likes"] = JsonArray(likes.map { JsonPrimitive(it) })
            ok("liked" to JsonPrimitive(call.employeeId in likes), "likes_count" to JsonPrimitive(likes.size))
        }
        val surveysPath = "/api/v6/employees/currentUser/surveys"
        on("GET", surveysPath) { call ->
            Reply(200, JsonArray(surveys.filter { (it.int("id")!! to call.employeeId!!) !in completedSurveys }.map { survey ->
                // a quick start survey asks its first question on the dashboard
                val quick = if (survey.str("start_mode") == "quick_start") mapOf("question" to questionJson(survey, 0, call.employeeId!!)) else emptyMap()
                JsonObject(survey.filterKeys { it !in setOf("questions", "description", "success_title", "success_description") } +
                    ("next_question_id" to JsonPrimitive(questions(survey).first().int("id"))) + quick)
            }))
        }
        on("GET", "$surveysPath/(\\d+)") { call ->
            val survey = survey(call) ?: return@on Reply(404, obj("message" to JsonPrimitive("Survey not found.")))
            val answered = surveyAnswers[survey.int("id")!! to call.employeeId!!].orEmpty()
            val next = questions(survey).firstOrNull { it.int("id")!! !in answered } ?: questions(survey).first()
            Reply(200, JsonObject(survey.filterKeys { it in setOf("title", "description", "points", "reading_time_min", "reading_time_max", "anonymous") } +
                mapOf("next_question_id" to next.getValue("id"), "question_count" to JsonPrimitive(questions(survey).size))))
        }
        on("GET", "$surveysPath/(\\d+)/questions/(\\d+)") { call ->
            val survey = survey(call) ?: return@on Reply(404, obj("message" to JsonPrimitive("Survey not found.")))
            val all = questions(survey)
            val index = all.indexOfFirst { it.int("id") == call.groups[1].toInt() }.takeIf { it >= 0 }
                ?: return@on Reply(404, obj("message" to JsonPrimitive("Question not found.")))
            Reply(200, questionJson(survey, index, call.employeeId!!))
        }
        on("POST", "$surveysPath/(\\d+)/questions/(\\d+)/answer") { call ->
            val survey = survey(call) ?: return@on Reply(404, obj("message" to JsonPrimitive("Survey not found.")))
            val question = questions(survey).firstOrNull { it.int("id") == call.groups[1].toInt() }
                ?: return@on Reply(404, obj("message" to JsonPrimitive("Question not found.")))
            val ids = call.json?.jsonObject?.get("selected_option_ids")?.jsonArray?.mapNotNull { it.jsonPrimitive.intOrNull }.orEmpty()
            val value = call.field("value")
            val optionIds = question["options"]?.jsonArray?.map { it.jsonObject.int("id") }.orEmpty()
            val allowed = question["settings"]?.jsonObject?.int("allowed_selections") ?: 1
            when {
                ids.any { it !in optionIds } -> invalid(422, "selected_option_ids" to "This answer is not one of the options.")
                ids.size > allowed && question.str("type") != "text" -> invalid(422, "selected_option_ids" to "Please choose at most $allowed answers.")
                else -> {
                    surveyAnswers.getOrPut(survey.int("id")!! to call.employeeId!!) { mutableMapOf() }[question.int("id")!!] =
                        obj("selected_option_ids" to JsonArray(ids.map { JsonPrimitive(it) }), "value" to (value?.let { JsonPrimitive(it) } ?: JsonNull))
                    ok("success" to JsonPrimitive(true))
                }
            }
        }
        on("POST", "$surveysPath/(\\d+)/complete") { call ->
            val survey = survey(call) ?: return@on Reply(404, obj("message" to JsonPrimitive("Survey not found.")))
            val answered = surveyAnswers[survey.int("id")!! to call.employeeId!!].orEmpty()
            val missing = questions(survey).filter { question ->
                question.bool("required") && answered[question.int("id")!!]?.let { answer ->
                    answer["selected_option_ids"]!!.jsonArray.isNotEmpty() || !answer.str("value").isNullOrBlank()
                } != true
            }
            if (missing.isNotEmpty()) return@on ok("success" to JsonPrimitive(false), "missing_questions_count" to JsonPrimitive(missing.size),
                "next_question_id" to missing.first().getValue("id"))
            completedSurveys += survey.int("id")!! to call.employeeId!!
            val points = survey.int("points") ?: 0
            call.me["points"] = JsonPrimitive(call.me.int("points")!! + points)
            val task = addTask(call.employeeId!!, points, survey.str("title"), "Thank you for taking part in the survey.", status = 1)
            ok("success" to JsonPrimitive(true), "success_info" to obj(
                "success_title" to survey.getValue("success_title"), "success_description" to survey.getValue("success_description"),
                "points" to JsonPrimitive(points), "task_id" to task.getValue("id"),
            ))
        }
        on("GET", "/api/v6/employees/currentUser/assistant/start") {
            ok("greeting_text" to JsonPrimitive("Hello! Ask me about your bonuses."), "tags" to JsonArray(emptyList()))
        }
        on("POST", "/api/v6/employees/currentUser/assistant/conversations") {
            val id = UUID.randomUUID().toString()
            assistantChats[id] = mutableListOf()
            ok("conversation_id" to JsonPrimitive(id))
        }
        on("POST", "/api/v6/employees/currentUser/assistant/conversations/([^/]+)/messages") { call ->
            val chat = assistantChats[call.groups[0]] ?: return@on Reply(404, obj("message" to JsonPrimitive("Conversation not found.")))
            val question = call.field("message")
            if (question.isNullOrBlank()) return@on invalid(422, "message" to "Please enter a question.")
            // One answer at a time: a prompt during another's stream is turned away.
            if (call.groups[0] in assistantStreams) return@on Reply(409, obj("message" to JsonPrimitive("Please wait for the current answer.")))
            // The language model behind the assistant is not rebuilt: the stand-in answers with what it was asked.
            chat += obj("id" to JsonPrimitive(UUID.randomUUID().toString()), "role" to JsonPrimitive("user"), "content" to JsonPrimitive(question))
            val answer = "(stand-in assistant) You asked: $question"
            chat += obj("id" to JsonPrimitive(UUID.randomUUID().toString()), "role" to JsonPrimitive("assistant"), "content" to JsonPrimitive(answer))
            stream(call.groups[0], answer)
            ok()
        }
        on("GET", "/api/v6/employees/currentUser/assistant/conversations/([^/]+)") { call ->
            assistantChats[call.groups[0]]?.let { ok("data" to JsonArray(it)) } ?: Reply(404, obj("message" to JsonPrimitive("Conversation not found.")))
        }
        on("POST", "/api/v6/employees/currentUser/assistant/conversations/([^/]+)/rating") { call ->
            assistantRatings[call.groups[0]] = call.field("rating")
            ok()
        }
        on("POST", "/api/v6/messenger/conversations") { call ->
            val contacts = (call.json?.jsonObject?.get("contacts")?.jsonArray?.mapNotNull { it.jsonPrimitive.intOrNull }
                ?: call.parts.filterKeys { it.startsWith("contacts[") }.values.mapNotNull { it.first().data.decodeToString().toIntOrNull() })
                .filter { id -> employees.any { it.int("id") == id } && id != call.employeeId }
            if (contacts.isEmpty()) return@on invalid(422, "contacts" to "Please choose at least one contact.")
            val direct = contacts.size == 1 && call.field("title") == null
            conversations.firstOrNull { direct && it.bool("is_direct") && it.ints("members").toSet() == setOf(call.employeeId!!, contacts[0]) }
                ?.let { return@on Reply(200, conversationJson(call.employeeId!!, it)) }
            val conversation: Row = mutableMapOf(
                "id" to JsonPrimitive(conversations.maxOf { it.long("id")!! } + 1), "is_direct" to JsonPrimitive(direct),
                "members" to JsonArray((listOf(call.employeeId!!) + contacts).map { JsonPrimitive(it) }),
                "created_by" to JsonPrimitive(call.employeeId), "updated_at" to JsonPrimitive(Instant.now().toString()),
            )
            call.field("title")?.let { conversation["title"] = JsonPrimitive(it) }
            call.parts["image"]?.firstOrNull()?.let { uploads["groups/${conversation.long("id")}"] = it.data }
            conversations += conversation
            conversationChanged(conversation)
            Reply(201, conversationJson(call.employeeId!!, conversation))
        }
        on("POST", "/api/v6/messenger/conversations/(\\d+)") { call ->
            val conversation = member(call) ?: return@on Reply(403, obj("message" to JsonPrimitive("No access.")))
            call.field("custom_title")?.let { conversation["title"] = JsonPrimitive(it) }
            call.parts["image"]?.firstOrNull()?.let { uploads["groups/${conversation.long("id")}"] = it.data }
            if (call.field("delete_image") == "1") uploads.remove("groups/${conversation.long("id")}")
            conversationChanged(conversation)
            Reply(200, conversationJson(call.employeeId!!, conversation))
        }
        on("POST", "/api/v6/messenger/conversations/(\\d+)/participants") { call ->
            val conversation = member(call) ?: return@on Reply(403, obj("message" to JsonPrimitive("No access.")))
            val added = call.json?.jsonObject?.get("contacts")?.jsonArray?.mapNotNull { it.jsonPrimitive.intOrNull }.orEmpty()
            conversation["members"] = JsonArray((conversation.ints("members") + added).distinct().map { JsonPrimitive(it) })
            conversationChanged(conversation)
            Reply(200, conversationJson(call.employeeId!!, conversation))
        }
        on("POST", "/api/v6/messenger/conversations/(\\d+)/participants/(\\d+)/remove") { call ->
            val conversation = member(call) ?: return@on Reply(403, obj("message" to JsonPrimitive("No access.")))
            if (conversation.int("created_by") != call.employeeId) return@on invalid(403, "participant" to "Only the owner removes members.")
            conversationChanged(conversation)
            conversation["members"] = JsonArray((conversation.ints("members") - call.groups[1].toInt()).map { JsonPrimitive(it) })
            Reply(200, conversationJson(call.employeeId!!, conversation))
        }
        on("POST", "/api/v6/messenger/conversations/(\\d+)/(leave|delete)") { call ->
            val conversation = member(call) ?: return@on Reply(403, obj("message" to JsonPrimitive("No access.")))
            conversationChanged(conversation)
            if (call.groups[1] == "delete") conversations.remove(conversation)
            else conversation["members"] = JsonArray((conversation.ints("members") - call.employeeId!!).map { JsonPrimitive(it) })
            ok()
        }
        on("POST", "/api/v6/messenger/conversations/(\\d+)/mute") { call ->
            val conversation = member(call) ?: return@on Reply(403, obj("message" to JsonPrimitive("No access.")))
            conversation["muted_until_${call.employeeId}"] = call.json?.jsonObject?.get("muted_until") ?: JsonNull
            ok()
        }
    }

    private fun postJson(me: Int, post: Row, preview: Boolean): JsonObject {
        val likes = post.ints("likes")
        val shared = post.filterKeys { it in setOf("id", "title", "published_at", "author") } + mapOf(
            "liked" to JsonPrimitive(me in likes), "likes_count" to JsonPrimitive(likes.size),
            "read" to JsonPrimitive((post.int("id")!! to me) in readPosts),
        )
        // attached files are served here, under their absolute URL
        val contents = post["contents"]!!.jsonArray.map { content ->
            val files = content.jsonObject["files"]?.jsonArray ?: return@map content
            JsonObject(content.jsonObject + ("files" to JsonArray(files.map { JsonObject(it.jsonObject + ("url" to JsonPrimitive(origin + it.jsonObject.str("url")))) })))
        }
        return JsonObject(shared + if (preview) post.filterKeys { it in setOf("summary", "pinned") } else mapOf("contents" to JsonArray(contents)))
    }

    private fun maxOfNullable(a: Long?, b: Long?) = listOfNotNull(a, b).maxOrNull()

    private fun name(employee: Row) = "${employee.str("firstname")} ${employee.str("lastname")}"

    private fun points(employee: Row, pool: String): Int =
        if (pool == "tax_free") employee.int("points")!! else employee["pool_points"]?.jsonObject?.get(pool)?.jsonPrimitive?.intOrNull ?: 0

    private fun currentUser(employee: Row) = obj(
        "id" to employee.getValue("id"), "firstname" to employee.getValue("firstname"), "lastname" to employee.getValue("lastname"),
        "email" to JsonPrimitive(employee.str("email").orEmpty()), "points" to employee.getValue("points"),
        "tenantsettings" to companyOf(employee).getValue("tenantsettings"), "enabled_modules" to (employee["enabled_modules"] ?: JsonArray(emptyList())),
    )

    private fun isFavorite(employee: Row, bonus: Row) = bonus.int("id") in employee.ints("favorites")

    private fun bonusJson(employee: Row, bonus: Row) =
        JsonObject(bonus.filterKeys { it !in setOf("filter_items", "availability") } + ("bookmarked" to JsonPrimitive(isFavorite(employee, bonus))) +
            ("imgUrl" to JsonPrimitive(origin + bonus.str("imgUrl"))))

    /** A bonus's image: a plain placeholder, one colour a bonus. */
    private fun bonusImage(bonus: Row): ByteArray {
        val colours = listOf(0x1565C0, 0xC62828, 0x2E7D32, 0xF9A825, 0x6A1B9A, 0x00838F)
        return png(300, 200) { color = java.awt.Color(colours[bonuses.indexOf(bonus) % colours.size]); fillRect(0, 0, 300, 200) }
    }

    private fun png(width: Int, height: Int, draw: java.awt.Graphics2D.() -> Unit): ByteArray {
        val image = java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { color = java.awt.Color.WHITE; fillRect(0, 0, width, height); draw(); dispose() }
        return java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray()
    }

    /** A voucher's barcode: a bar for each set bit of the code's characters. */
    private fun barcode(code: String): ByteArray = png(20 + code.length * 21, 100) {
        color = java.awt.Color.BLACK
        code.forEachIndexed { i, c -> for (bit in 0 until 7) if ((c.code shr bit) and 1 == 1) fillRect(10 + i * 21 + bit * 3, 10, 2, 80) }
    }

    /** A one-page A4 PDF with a line of text at its top, as a voucher or an attachment. */
    private fun pdf(text: String): ByteArray {
        val content = "BT /F1 14 Tf 40 790 Td (${text.replace(Regex("[^A-Za-z0-9 .,:-]"), "")}) Tj ET"
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${content.length} >>\nstream\n$content\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
        )
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, body -> out.length.also { out.append("${i + 1} 0 obj\n$body\nendobj\n") } }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString().toByteArray()
    }

    /** The bonuses of the requested type that match the search and every filter section. */
    private fun catalogue(call: Call): List<Row> {
        val type = call.query["type"]
        val search = call.query["search"].orEmpty()
        val sections = call.json?.jsonObject?.get("filters")?.let { it as? JsonArray }.orEmpty()
            .mapNotNull { section -> section.jsonObject["selectedFilterItems"]?.let { it as? JsonArray }?.mapNotNull { it.jsonPrimitive.intOrNull } }
            .filter { it.isNotEmpty() }
        return bonuses.filter { bonus ->
            (type == null || bonus.str("type") == type) &&
                (search.isEmpty() || bonus.str("name")!!.contains(search, ignoreCase = true)) &&
                sections.all { items -> bonus.ints("filter_items").any { it in items } } &&
                (call.query["offerDefaultVoucher"] != "true" || bonus.bool("selectable_as_default"))
        }
    }

    private fun bonusPage(call: Call, list: List<Row>): Reply {
        val page = call.query["page"]?.toIntOrNull() ?: 1
        val perPage = 10
        val last = maxOf(1, (list.size + perPage - 1) / perPage)
        return ok(
            "data" to JsonArray(list.drop((page - 1) * perPage).take(perPage).map { bonusJson(call.me, it) }),
            "next_page_url" to if (page < last) JsonPrimitive("?page=${page + 1}") else JsonNull,
            "meta" to obj("current_page" to JsonPrimitive(page), "last_page" to JsonPrimitive(last)),
        )
    }

    private fun redeem(call: Call): Reply {
        val pool = call.groups[0]
        val bonus = bonuses.firstOrNull { it.int("id") == call.groups[1].toInt() } ?: return Reply(404, obj("message" to JsonPrimitive("Bonus not found.")))
        val amount = bonus["amounts"]!!.jsonArray.map { it.jsonObject }.firstOrNull { it.int("id") == call.json?.jsonObject?.int("amount") }
            ?: return refuse("Please choose an amount.")
        val custom = call.json?.jsonObject?.int("custom_amount")
        val cost = custom ?: amount.int("amount")!!
        val employee = call.me
        val limit = companyOf(employee).getValue("tenantsettings").jsonObject.int("monthly_redemption_limit")
        val max = bonus.int("max_vouchers_per_order")
        return when {
            custom != null && custom < (bonus.int("min_required_amount") ?: 0) -> refuse("The amount is below the minimum.")
            cost > points(employee, pool) -> refuse("You do not have enough points for this bonus.")
            max != null && redemptions.count { it.int("employee_id") == call.employeeId && it.int("bonus_id") == bonus.int("id") && it.int("status") in setOf(2, 3) } >= max ->
                refuse("You have reached the maximum number of vouchers for this bonus.", "Limit reached")
            limit != null && redemptions.count { it.int("employee_id") == call.employeeId && it.str("created_at")!!.take(7) == Instant.now().toString().take(7) } >= limit ->
                refuse("You have reached this month's redemption limit.", "Limit reached")
            else -> {
                if (pool == "tax_free") {
                    employee["points"] = JsonPrimitive(employee.int("points")!! - cost)
                } else {
                    employee["pool_points"] = JsonObject(employee["pool_points"]!!.jsonObject + (pool to JsonPrimitive(points(employee, pool) - cost)))
                }
                val id = (redemptions.maxOfOrNull { it.int("id")!! } ?: 0) + 1
                val digital = bonus.bool("digital")
                val redemption: Row = mutableMapOf(
                    "employee_id" to JsonPrimitive(call.employeeId), "id" to JsonPrimitive(id), "bonus_id" to bonus.getValue("id"),
                    "name" to bonus.getValue("name"), "amount_text" to JsonPrimitive(custom?.let { "$it €" } ?: amount.str("amount_text")),
                    "requiredAmount" to JsonPrimitive(cost), "created_at" to JsonPrimitive(Instant.now().toString()), "digital" to JsonPrimitive(digital),
                    "show_voucher" to JsonPrimitive(false), "status" to JsonPrimitive(2), "status_text" to JsonPrimitive("Order received"),
                    "voucher_has_barcode" to JsonPrimitive(false), "voucher_has_pdf" to JsonPrimitive(false), "voucher_show_barcode" to JsonPrimitive(false),
                    "voucher_show_card_number" to JsonPrimitive(false), "voucher_show_pdf" to JsonPrimitive(false), "voucher_show_pin" to JsonPrimitive(false),
                    "bonus_type" to bonus.getValue("type"), "trigger_type" to JsonPrimitive("user"),
                    // a voucher's value, in cents, until it is spent
                    "remaining_balance" to if (bonus.str("type")!!.endsWith("voucher")) JsonPrimitive(cost * 100) else JsonNull,
                )
                redemptions += redemption
                touch(redemption)
                ok("redemption_id" to JsonPrimitive(id))
            }
        }
    }

    /** Marks a row as changed now, so the next delta carries it. */
    /** A task of today for [employeeId], touched so that the employee's next delta carries it. */
    private fun addTask(employeeId: Int, amount: Int, name: String?, description: String?, status: Int, note: String? = null): Row {
        val task: Row = mutableMapOf(
            "employee_id" to JsonPrimitive(employeeId), "id" to JsonPrimitive(tasks.maxOf { it.int("id")!! } + 1),
            "amount" to JsonPrimitive(amount), "name" to JsonPrimitive(name), "status" to JsonPrimitive(status),
            "description" to JsonPrimitive(description), "note" to JsonPrimitive(note),
            "approvedAt" to JsonPrimitive(Instant.now().toString()),
            "approvedAtMonthYear" to JsonPrimitive(Instant.now().toString().take(7) + "-01T00:00:00Z"),
        )
        touch(task)
        tasks += task
        return task
    }

    private fun touch(row: Row) {
        row["modified"] = JsonPrimitive(++clock)
    }

    /** Withdraws a redemption or task: the next delta of its owner carries it with toDelete. */
    fun delete(kind: String, id: Int) {
        val rows = if (kind == "redemption") redemptions else tasks
        val row = rows.first { it.int("id") == id }
        rows.remove(row)
        row["kind"] = JsonPrimitive(kind)
        touch(row)
        deleted += row
    }

    private fun delta(call: Call, rows: List<Row>): Reply {
        val since = call.query["lastmodifiedsince"]?.toLongOrNull() ?: 0L
        val kind = if (rows === redemptions) "redemption" else "task"
        val changed = rows.filter { it.int("employee_id") == call.employeeId && it.long("modified")!! > since }
            .map { JsonObject(it - "employee_id" - "modified" + ("toDelete" to JsonPrimitive(false))) }
        val gone = deleted.filter { it.str("kind") == kind && it.int("employee_id") == call.employeeId && it.long("modified")!! > since }
            .map { JsonObject(it - "employee_id" - "modified" - "kind" + ("toDelete" to JsonPrimitive(true))) }
        return ok("lastmodifiedsince" to JsonPrimitive(clock.toString()), "data" to JsonArray(changed + gone))
    }

    /** A survey's question at [index], with its position and the employee's answer so far. */
    private fun questionJson(survey: Row, index: Int, employeeId: Int): JsonObject {
        val all = questions(survey)
        val answer = surveyAnswers[survey.int("id")!! to employeeId]?.get(all[index].int("id")!!)
        return JsonObject(all[index] + mapOf(
            "current_question_position" to JsonPrimitive(index + 1), "question_count" to JsonPrimitive(all.size),
            "next_question_id" to (all.getOrNull(index + 1)?.getValue("id") ?: JsonNull),
            "previous_question_id" to (all.getOrNull(index - 1)?.getValue("id") ?: JsonNull),
            "selected_options" to (answer?.get("selected_option_ids") ?: JsonArray(emptyList())),
            "value" to (answer?.get("value") ?: JsonNull),
        ))
    }

    private fun survey(call: Call): Row? =
        surveys.firstOrNull { it.int("id") == call.groups[0].toInt() && (it.int("id")!! to call.employeeId!!) !in completedSurveys }

    private fun questions(survey: Row): List<JsonObject> = survey["questions"]!!.jsonArray.map { it.jsonObject }

    private fun member(call: Call): Row? =
        conversations.firstOrNull { it.long("id") == call.groups[0].toLong() && call.employeeId in it.ints("members") }

    private fun messageJson(message: Row) = JsonObject(
        mapOf("type" to JsonPrimitive("text"), "attachments" to JsonArray(emptyList())) + message +
            // the seed's attachments name paths that this stand-in serves
            ("attachments" to JsonArray(message["attachments"]?.jsonArray.orEmpty().map { attachment ->
                JsonObject(attachment.jsonObject + ("url" to JsonPrimitive(attachment.jsonObject.str("url")!!.let { if (it.startsWith("/")) origin + it else it })))
            })),
    )

    private fun conversationJson(me: Int, conversation: Row): JsonObject {
        val id = conversation.long("id")!!
        val members = conversation.ints("members")
        val last = messages.filter { it.long("chat_conversation_id") == id }.maxByOrNull { it.long("id")!! }
        val read = receipts[id to me]?.first ?: 0
        val other = members.firstOrNull { it != me }?.let { employee(it) }
        return obj(
            "id" to JsonPrimitive(id), "is_direct" to conversation.getValue("is_direct"),
            "title" to (conversation["title"] ?: JsonPrimitive(if (conversation.bool("is_direct") && other != null) name(other) else "")),
            // a group's own name, as its members set it
            "custom_title" to if (conversation.bool("is_direct")) JsonNull else (conversation["title"] ?: JsonNull),
            "created_by" to conversation.getValue("created_by"), "updated_at" to conversation.getValue("updated_at"),
            "muted_until" to (conversation["muted_until_$me"] ?: JsonNull),
            "img_url" to if (uploads.containsKey("groups/$id")) JsonPrimitive("$origin/files/groups/$id") else JsonNull,
            "unread_message_count" to JsonPrimitive(messages.count { it.long("chat_conversation_id") == id && it.long("id")!! > read && it.int("user_id") != me }),
            "last_message" to (last?.let { messageJson(it) } ?: JsonNull),
            "participants" to JsonArray(members.map { userId ->
                val (r, rc) = receipts[id to userId] ?: (null to null)
                obj(
                    "user_id" to JsonPrimitive(userId), "name" to JsonPrimitive(name(employee(userId))),
                    "role" to JsonPrimitive(if (userId == conversation.int("created_by")) "owner" else "member"),
                    "last_read_chat_message_id" to JsonPrimitive(r), "last_received_chat_message_id" to JsonPrimitive(rc),
                )
            }),
            "settings" to obj("allow_leave" to JsonPrimitive(!conversation.bool("is_direct"))),
        )
    }

    companion object {
        /** The relying party of the passkeys, the instances' common domain. */
        const val RP_ID = "app.rewards.example"

        /** A 1×1 PNG, for the image endpoints. */
        val PNG: ByteArray = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==",
        )

        fun loadSeed(): JsonObject =
            Json.parseToJsonElement(BackendStub::class.java.getResource("/seed.json")!!.readText()).jsonObject

        /** Runs the stub on its own until the process is stopped: `mvn exec:java` with this class. */
        @JvmStatic
        fun main(args: Array<String>) {
            val stub = BackendStub().start()
            println("backend stub: ${stub.origin}")
            Thread.currentThread().join()
        }
    }
}

private fun obj(vararg pairs: Pair<String, JsonElement>) = JsonObject(pairs.toMap())

private fun JsonObject.obj(key: String) = getValue(key).jsonObject

private fun JsonObject.rows(key: String): MutableList<Row> = getValue(key).jsonArray.map { it.jsonObject.toMutableMap() }.toMutableList()

private fun Map<String, JsonElement>.str(key: String) = (get(key) as? JsonPrimitive)?.contentOrNull

private fun Map<String, JsonElement>.int(key: String) = (get(key) as? JsonPrimitive)?.intOrNull

private fun Map<String, JsonElement>.long(key: String) = (get(key) as? JsonPrimitive)?.longOrNull

private fun Map<String, JsonElement>.bool(key: String) = (get(key) as? JsonPrimitive)?.booleanOrNull == true

private fun Map<String, JsonElement>.ints(key: String) = (get(key) as? JsonArray)?.mapNotNull { it.jsonPrimitive.intOrNull }.orEmpty()

/** Splits a multipart/form-data body into its parts by name. */
private fun multipart(body: ByteArray, contentType: String): Map<String, List<BackendStub.Part>> {
    val boundary = ("--" + contentType.substringAfter("boundary=").trim('"')).toByteArray()
    val parts = mutableMapOf<String, MutableList<BackendStub.Part>>()
    var start = indexOf(body, boundary, 0)
    while (start >= 0) {
        val headerStart = start + boundary.size + 2
        val next = indexOf(body, boundary, headerStart)
        if (next < 0) break
        val headerEnd = indexOf(body, "\r\n\r\n".toByteArray(), headerStart)
        val headers = String(body, headerStart, headerEnd - headerStart)
        val data = body.copyOfRange(headerEnd + 4, next - 2)
        val disposition = headers.lines().firstOrNull { it.startsWith("Content-Disposition", ignoreCase = true) }.orEmpty()
        val name = Regex("(?<!file)name=\"?([^\";]*)\"?").find(disposition)?.groupValues?.get(1)
        val fileName = Regex("filename=\"?([^\";\r\n]*)\"?").find(headers)?.groupValues?.get(1)
        val type = headers.lines().firstOrNull { it.startsWith("Content-Type", ignoreCase = true) }?.substringAfter(':')?.trim()
        if (name != null) parts.getOrPut(name) { mutableListOf() } += BackendStub.Part(fileName, type, data)
        start = next
    }
    return parts
}

private fun indexOf(data: ByteArray, pattern: ByteArray, from: Int): Int {
    outer@ for (i in from..data.size - pattern.size) {
        for (j in pattern.indices) if (data[i + j] != pattern[j]) continue@outer
        return i
    }
    return -1
}
