/*
 * Holds one Pusher client and forwards connect and disconnect to it. Until initialize runs, or if
 * the factory returns null, both calls do nothing.
 */
package de.ixvorix.bonus.ui.assistant

import com.pusher.client.Pusher
import de.ixvorix.bonus.services.PusherClientFactory
import de.ixvorix.bonus.services.dataStore.DataStoreService

class WebsocketManager(private val dataStoreService: DataStoreService) {
    private var pusher: Pusher? = null
    suspend fun initialize(onTokenExpired: () -> Unit) {
        pusher = PusherClientFactory.create(dataStoreService, onTokenExpired)?.client
    }

    fun getPusher(): Pusher? = pusher

    fun connect() {
        pusher?.connect()
    }

    fun disconnect() {
        pusher?.disconnect()
    }

}
