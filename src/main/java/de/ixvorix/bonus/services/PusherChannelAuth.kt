/*
 * Builds a Pusher ChannelAuthorizer that posts the socket id and channel name as JSON to
 * authEndpoint with a bearer token. The request runs synchronously on whatever thread calls the
 * authorizer. A 200 response body is returned verbatim as the authorization, and any other status
 * throws AuthorizationFailureException. The connection is disconnected in every case.
 */
package de.ixvorix.bonus.services

import android.os.Build
import com.pusher.client.AuthorizationFailureException
import com.pusher.client.ChannelAuthorizer
import java.net.HttpURLConnection
import java.net.URL

fun jsonChannelAuthorizer(
    authEndpoint: String,
    token: String
): ChannelAuthorizer {
    return ChannelAuthorizer { channelName, socketId ->
        authorize(authEndpoint, token, channelName, socketId)
    }
}

private fun authorize(
    authEndpoint: String,
    token: String,
    channelName: String,
    socketId: String
): String {
    val conn = (URL(authEndpoint).openConnection() as HttpURLConnection)
    try {
        conn.requestMethod = "POST"
        conn.doOutput = true
        conn.setRequestProperty("Authorization", "Bearer $token")
        conn.setRequestProperty("Accept", "application/json")
        conn.setRequestProperty("Content-Type", "application/json")
        conn.setRequestProperty("X-Client", "Android")
        conn.setRequestProperty("X-App-Version", "4.3.4")
        conn.setRequestProperty("X-Client-Version", Build.VERSION.SDK_INT.toString())
        val json = """{"socket_id":"$socketId","channel_name":"$channelName"}"""
        conn.outputStream.write(json.toByteArray(Charsets.UTF_8))
        // Reading responseCode completes the request after the body written above.
        if (conn.responseCode != 200) throw AuthorizationFailureException("Auth failed: ${conn.responseCode}")
        return conn.inputStream.bufferedReader().readText()
    } finally {
        conn.disconnect()
    }
}
