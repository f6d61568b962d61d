// Stand-in for the realtime socket that the app's Pusher client reaches (the Pusher service is not
// reached): a WebSocket server on 127.0.0.1 that speaks the Pusher protocol the client uses
// (connection, ping, subscribe, unsubscribe), admits private channels only with a signature that
// the backend stand-in's /api/broadcasting/auth issued, and sends the events that the backend
// stand-in triggers when its state changes.
package stubs

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class RealtimeStub(private val key: String) : WebSocketServer(InetSocketAddress("127.0.0.1", 0)) {
    private val secret = UUID.randomUUID().toString()
    private val started = CountDownLatch(1)

    /** The channels each connection subscribed, by its socket id. */
    private val sockets = ConcurrentHashMap<WebSocket, Pair<String, MutableSet<String>>>()

    init {
        isReuseAddr = true
    }

    fun begin(): RealtimeStub = apply {
        start()
        started.await()
    }

    /** The auth of a private channel for a socket, as Pusher signs it: the key and an HMAC of both. */
    fun sign(socketId: String, channel: String): String {
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret.toByteArray(), "HmacSHA256")) }
        return "$key:" + mac.doFinal("$socketId:$channel".toByteArray()).joinToString("") { "%02x".format(it) }
    }

    /** Sends [event] to every socket subscribed to a channel that ends with [channelSuffix]. */
    fun trigger(channelSuffix: String, event: String, data: JsonElement) {
        for ((socket, subscription) in sockets) {
            for (channel in subscription.second.filter { it.endsWith(channelSuffix) }) send(socket, event, data.toString(), channel)
        }
    }

    override fun onStart() = started.countDown()

    override fun onOpen(socket: WebSocket, handshake: ClientHandshake) {
        // The client asks for its app by key: /app/<key>?protocol=7…
        if (!handshake.resourceDescriptor.startsWith("/app/$key")) return socket.close(4001, "Application does not exist")
        val socketId = "${(1..999_999).random()}.${(1..999_999).random()}"
        sockets[socket] = socketId to ConcurrentHashMap.newKeySet()
        send(socket, "pusher:connection_established", buildJsonObject { put("socket_id", socketId); put("activity_timeout", 120) }.toString())
    }

    override fun onMessage(socket: WebSocket, message: String) {
        val (socketId, channels) = sockets[socket] ?: return
        val frame = runCatching { Json.parseToJsonElement(message).jsonObject }.getOrNull() ?: return
        val data = frame["data"]?.let { (it as? JsonObject) ?: runCatching { Json.parseToJsonElement(it.jsonPrimitive.content).jsonObject }.getOrNull() }
        val channel = data?.get("channel")?.jsonPrimitive?.contentOrNull
        when (frame["event"]?.jsonPrimitive?.contentOrNull) {
            "pusher:ping" -> send(socket, "pusher:pong", "{}")
            "pusher:subscribe" -> when {
                channel == null -> Unit
                channel.startsWith("private-") && data["auth"]?.jsonPrimitive?.contentOrNull != sign(socketId, channel) ->
                    send(socket, "pusher:error", buildJsonObject { put("code", 4009); put("message", "Invalid signature for $channel") }.toString())
                else -> {
                    channels += channel
                    send(socket, "pusher_internal:subscription_succeeded", "{}", channel)
                }
            }
            "pusher:unsubscribe" -> channel?.let { channels -= it }
        }
    }

    override fun onClose(socket: WebSocket, code: Int, reason: String?, remote: Boolean) {
        sockets.remove(socket)
    }

    override fun onError(socket: WebSocket?, e: Exception) {
        if (socket == null) started.countDown()
    }

    private fun send(socket: WebSocket, event: String, data: String, channel: String? = null) {
        val frame = buildJsonObject {
            put("event", event)
            channel?.let { put("channel", it) }
            put("data", JsonPrimitive(data))
        }
        runCatching { socket.send(frame.toString()) }
    }
}
