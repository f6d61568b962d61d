package de.ixvorix.bonus.repositories.messenger

import aa.o0_2
import android.app.Application
import de.ixvorix.bonus.services.HttpV2Service
import io.ktor.client.call.body
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse
import java.io.File

class ChatMessagesRepository(
    private val appContext: Application,
    private val backend: HttpV2Service,
    private val stateLock: Any,
    private val hasMoreOlderByConversation: MutableMap<Long, Boolean>,
    val loadingOlderConversationIds: o0_2
) {
    /**
     * Downloads a message attachment into the app cache directory under [fileName].
     * Relative URLs are resolved against the backend base URL, and the auth token is
     * only sent to URLs on that backend. Returns null if the download or the write fails.
     */
    suspend fun downloadAttachmentToCache(
        url: String,
        fileName: String
    ): File? {
        backend.setup()
        // The "http" prefix check also matches "https"; anything else is appended to the backend
        // base URL.
        val absoluteUrl = if (url.startsWith("http")) url else "${backend.getBaseUrl()}${url}"
        return try {
            val cacheDir = appContext.cacheDir.canonicalFile
            val file = File(cacheDir, fileName).canonicalFile
            // Canonical paths resolve ".." and symlinks, so a fileName such as "../x" that lands
            // outside the cache directory is refused with null.
            if (!file.path.startsWith(cacheDir.path + File.separator)) {
                null
            } else {
                val response: HttpResponse = backend.getClient().get(absoluteUrl) {
                    // Absolute URLs to other hosts are fetched without the bearer token.
                    if (absoluteUrl.startsWith(backend.getBaseUrl())) {
                        bearerAuth(backend.getToken())
                    }
                }
                // The whole body is held in memory, then replaces any existing file with that
                // name.
                file.writeBytes(response.body<ByteArray>())
                file
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Whether older messages are known to exist for the conversation.
     */
    fun hasConfirmedMoreOlder(conversationId: Long): Boolean {
        return synchronized(stateLock) {
            // Missing state counts as "no more older messages".
            hasMoreOlderByConversation[conversationId] ?: false
        }
    }
}
