package de.ixvorix.bonus.services

import com.pusher.client.Pusher
import com.pusher.client.PusherOptions
import com.pusher.client.connection.ConnectionEventListener
import com.pusher.client.connection.ConnectionState
import com.pusher.client.connection.ConnectionStateChange
import de.ixvorix.bonus.BuildConfig
import de.ixvorix.bonus.services.dataStore.DataStoreService
import java.net.URI

/**
 * Builds the Pusher client of the signed-in user: the key of the production or the dev instance,
 * private channels authorized at the company's backend with the user's token. Null when nobody
 * is signed in.
 */
object PusherClientFactory {
    class Setup(val client: Pusher, val companyId: String)

    private const val CLUSTER = "eu"
    private const val AUTH_PATH = "/api/broadcasting/auth"

    /** The system property with the realtime socket's port, beside the backend setting's host. */
    const val REALTIME_PORT_PROPERTY = "bonus.realtime.port"

    /**
     * [onReconnectOrTokenExpired] runs when the connection comes back after it was lost, and when
     * the connection fails (e.g. the token was refused).
     */
    suspend fun create(dataStore: DataStoreService, onReconnectOrTokenExpired: () -> Unit): Setup? {
        val token = dataStore.getToken()
        val companyId = dataStore.getCompanyId()
        if (token.isNullOrEmpty() || companyId.isNullOrEmpty()) return null
        val isDev = dataStore.getIsDev()
        val instance = if (isDev) HttpV2Service.DEV_URL else HttpV2Service.PRODUCTION_URL
        val baseUrl = HttpV2Service.backendUrl(instance.replace("https://", "https://$companyId."))
        val options = PusherOptions()
            .setCluster(CLUSTER)
            .setChannelAuthorizer(jsonChannelAuthorizer(baseUrl + AUTH_PATH, token))
        if (baseUrl != instance.replace("https://", "https://$companyId.")) {
            // The backend setting points elsewhere: the websocket is on the same host, at the
            // port that the realtime setting gives, else the backend's.
            val uri = URI(baseUrl)
            val port = System.getProperty(REALTIME_PORT_PROPERTY)?.toIntOrNull()
                ?: uri.port.takeIf { it != -1 } ?: if (uri.scheme == "https") 443 else 80
            options.setHost(uri.host).setWsPort(port).setWssPort(port).setUseTLS(uri.scheme == "https")
        }
        val key = if (isDev) BuildConfig.PUSHER_DEV_API_KEY else BuildConfig.PUSHER_PROD_API_KEY
        val client = Pusher(key, options)
        var wasConnected = false
        client.connection.bind(ConnectionState.ALL, object : ConnectionEventListener {
            override fun onConnectionStateChange(change: ConnectionStateChange) {
                if (change.currentState == ConnectionState.CONNECTED) {
                    if (wasConnected) onReconnectOrTokenExpired()
                    wasConnected = true
                }
            }

            override fun onError(message: String?, code: String?, e: Exception?) = onReconnectOrTokenExpired()
        })
        return Setup(client, companyId)
    }
}
