/*
 * Backs one chat conversation screen. It reads the conversation id from saved state and turns
 * repository flows (conversation, participants, messages, user id) into StateFlows, while the
 * composer's draft, reply target and pending attachments live in its own flows. onAppear should
 * run when the screen shows, since it opens the realtime channel, syncs and marks read;
 * onDisappear closes that channel. Picked images and documents are copied off the main thread into
 * a cache folder as PendingAttachment entries, which send hands to the repository with the trimmed
 * draft. Documents to preview are downloaded to cache and reported through docPreview.
 */
package de.ixvorix.bonus.ui.messenger

import de.ixvorix.bonus.models.entities.ConversationParticipantEntity
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.ixvorix.bonus.dao.MessageWithAttachments
import de.ixvorix.bonus.models.entities.ConversationEntity
import de.ixvorix.bonus.models.messenger.PendingAttachment
import de.ixvorix.bonus.repositories.CurrentUserRepository
import de.ixvorix.bonus.repositories.messenger.ChatMessagesRepository
import de.ixvorix.bonus.repositories.messenger.ConversationsRepository
import de.ixvorix.bonus.services.dataStore.DataStoreService
import de.ixvorix.bonus.services.messenger.ChatRealtimeService
import de.ixvorix.bonus.services.messenger.MessengerPushHandler
import de.ixvorix.bonus.util.MessengerImages
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import java.io.File
import java.util.UUID

class ConversationViewModel(
    savedStateHandle: SavedStateHandle,
    private val chatMessages: ChatMessagesRepository,
    private val conversationsRepository: ConversationsRepository,
    private val currentUserRepository: CurrentUserRepository,
    private val realtime: ChatRealtimeService,
    private val pushHandler: MessengerPushHandler,
    private val appContext: Context,
    service: DataStoreService,
) : ViewModel() {

    /**
     * One value covers each preview phase: loading, ready with file and mime set, or failed with
     * error set; the all-default value is the idle state that clearDocPreview restores.
     */
    data class DocPreviewState(
        val isLoading: Boolean = false,
        val file: File? = null,
        val mime: String? = null,
        val error: Boolean = false,
    )

    /**
     * A missing key falls back to 0, so every flow below then observes conversation 0.
     */
    val conversationId: Long = savedStateHandle["conversationId"] ?: 0L

    val conversation: StateFlow<ConversationEntity?> =
        conversationsRepository.observeConversation(conversationId)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    /** The conversation's participants: senders' names and colours, and how far each has read. */
    val participants: StateFlow<List<ConversationParticipantEntity>> =
        conversationsRepository.observeConversationWithParticipants(conversationId)
            .map { it?.participants.orEmpty() }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /**
     * WhileSubscribed(5_000) keeps the upstream collected for five seconds after the last
     * collector leaves, so a quick resubscribe does not restart the database query.
     */
    val messages: StateFlow<List<MessageWithAttachments>> =
        chatMessages.observeMessages(conversationId)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /**
     * Eagerly starts collecting at construction, so the id is available to non-UI callers; it
     * reads 0 until the data store emits.
     */
    val currentUserId: StateFlow<Long> = service.getUserIdFlow()
        .map { it.toLong() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0L)

    /**
     * The repository tracks loading for all conversations in one set; this narrows it to whether
     * this conversation's id is in it.
     */
    val isLoadingOlder: StateFlow<Boolean> = chatMessages.loadingOlderConversationIds
        .map { it.contains(conversationId) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    /** Ids of failed messages that can be retried: no attachments, or at least one local attachment file still present. */
    val retryableFailedIds: StateFlow<Set<Long>> = messages.map { list ->
        list.filter { it.message.sendState == "failed" }
            .filter { mwa ->
                mwa.attachments.isEmpty() ||
                    mwa.attachments.any { att ->
                        att.localSourceUrl?.let { File(it).exists() } == true
                    }
            }
            .map { it.message.id }
            .toSet()
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptySet())

    private val _draftText = MutableStateFlow("")
    val draftText: StateFlow<String> = _draftText.asStateFlow()

    private val _pendingAttachments = MutableStateFlow<List<PendingAttachment>>(emptyList())
    val pendingAttachments: StateFlow<List<PendingAttachment>> = _pendingAttachments.asStateFlow()

    private val _replyTo = MutableStateFlow<MessageWithAttachments?>(null)
    val replyTo: StateFlow<MessageWithAttachments?> = _replyTo.asStateFlow()

    private val _oversizedFileNames = MutableStateFlow<List<String>>(emptyList())
    val oversizedFileNames: StateFlow<List<String>> = _oversizedFileNames.asStateFlow()

    private val _docPreview = MutableStateFlow(DocPreviewState())
    val docPreview: StateFlow<DocPreviewState> = _docPreview.asStateFlow()

    /** Images may be added while no document is pending, up to [MAX_IMAGES] in total. */
    val canAddImages: StateFlow<Boolean> = _pendingAttachments.map { a ->
        a.isEmpty() || (a.all { it.isImage } && a.size < MAX_IMAGES)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, true)

    /**
     * Documents may be added only while no image is pending, so images and documents never mix in
     * one message; several documents are allowed. With two images pending, canAddImages is true (2
     * < 10) and canAddDocs is false.
     */
    val canAddDocs: StateFlow<Boolean> = _pendingAttachments.map { it.none { a -> a.isImage } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, true)

    /**
     * mkdirs runs on every call so the folder exists again even after the system clears the cache;
     * its result is ignored.
     */
    private fun pendingFolder(): File =
        File(appContext.cacheDir, "chat-pending").apply { mkdirs() }

    /**
     * The notification is cancelled at once; inside the coroutine each call waits for the previous
     * one, so markRead runs only after sync, and the user is fetched only when none is loaded yet.
     */
    fun onAppear() {
        pushHandler.cancelNotification(conversationId)
        viewModelScope.launch {
            if (currentUserRepository.state.value.currentUser == null) {
                currentUserRepository.fetchCurrentUser()
            }
            realtime.openConversation(conversationId)
            conversationsRepository.markOpened(conversationId)
            chatMessages.sync(conversationId)
            chatMessages.markRead(conversationId)
        }
    }

    fun onDisappear() {
        realtime.closeConversation(conversationId)
    }

    fun setDraftText(text: String) { _draftText.value = text }

    fun setReplyTo(message: MessageWithAttachments?) { _replyTo.value = message }

    fun clearOversizedFileNames() { _oversizedFileNames.value = emptyList() }

    /**
     * Draft, attachments and reply target are captured and cleared before the coroutine starts, so
     * the composer empties at once and later edits cannot change what is sent.
     */
    fun send() {
        val text = _draftText.value.trim()
        val pending = _pendingAttachments.value
        // A reply target with an id of zero or below is sent as no reply.
        val replyToId = _replyTo.value?.message?.id?.takeIf { it > 0 }
        // Whitespace-only text with no attachments returns here without clearing the draft.
        if (text.isEmpty() && pending.isEmpty()) return
        _draftText.value = ""
        _pendingAttachments.value = emptyList()
        _replyTo.value = null
        viewModelScope.launch {
            if (pending.isEmpty()) chatMessages.send(text, conversationId, replyToId)
            else chatMessages.sendWithAttachments(text, pending, conversationId, replyToId)
        }
    }

    fun retry(messageId: Long) {
        viewModelScope.launch { chatMessages.retry(messageId) }
    }

    fun discard(messageId: Long) {
        viewModelScope.launch { chatMessages.discard(messageId) }
    }

    fun loadOlder() {
        viewModelScope.launch { chatMessages.loadOlder(conversationId) }
    }

    /**
     * Answers synchronously from repository state, without launching a coroutine.
     */
    fun hasConfirmedMoreOlder(): Boolean = chatMessages.hasConfirmedMoreOlder(conversationId)

    fun markRead() {
        viewModelScope.launch { chatMessages.markRead(conversationId) }
    }

    // ── Attachments ──────────────────────────────────────────────────────────

    /** Copies picked images as JPEG into the pending folder, up to [MAX_IMAGES] in total.
     *  Copies over [MAX_FILE_BYTES] are deleted and reported in [oversizedFileNames]. */
    fun addPickedImages(uris: List<Uri>) {
        // Runs on the IO dispatcher because content-provider queries and file copies block.
        viewModelScope.launch(Dispatchers.IO) {
            val oversized = mutableListOf<String>()
            val built = mutableListOf<PendingAttachment>()
            // Room is checked before copying so surplus picks are never copied: with 7 images
            // pending and 5 picked, only the first 3 uris are processed.
            val remaining = MAX_IMAGES - _pendingAttachments.value.count { it.isImage }
            uris.take(remaining).forEach { uri ->
                val name = queryDisplayName(uri) ?: "image.jpg"
                val target = File(pendingFolder(), "${UUID.randomUUID()}.jpg")
                val size = MessengerImages.copySelectionAsJpeg(appContext, uri, target)
                // A null size means the copy failed; that uri is skipped without being reported.
                if (size == null) return@forEach
                if (size > MAX_FILE_BYTES) {
                    oversized.add(name)
                    target.delete()
                    return@forEach
                }
                built.add(
                    PendingAttachment(
                        id = UUID.randomUUID().toString(),
                        isImage = true,
                        localPath = target.path,
                        originalName = name,
                        mimeType = "image/jpeg",
                        sizeBytes = size,
                    ),
                )
            }
            // Room is computed again inside update because another pick may have added images
            // since the check above: with 8 now pending and 3 built, only 2 are appended.
            // coerceAtLeast(0) keeps the count passed to take from going negative.
            if (built.isNotEmpty()) _pendingAttachments.update { cur ->
                cur + built.take((MAX_IMAGES - cur.count { it.isImage }).coerceAtLeast(0))
            }
            // New names are appended to those not yet cleared through clearOversizedFileNames.
            if (oversized.isNotEmpty()) _oversizedFileNames.value = _oversizedFileNames.value + oversized
        }
    }

    /** Copies picked documents into the pending folder. Files over [MAX_FILE_BYTES], by the
     *  provider's reported size or by the copied file's length, are reported and not attached. */
    fun addPickedDocs(uris: List<Uri>) {
        // Unlike images, documents have no count limit; only the per-file size limit applies.
        viewModelScope.launch(Dispatchers.IO) {
            val oversized = mutableListOf<String>()
            val built = mutableListOf<PendingAttachment>()
            uris.forEach { uri ->
                val name = queryDisplayName(uri) ?: "file"
                // When the provider reports a size, an oversized file is rejected before copying;
                // when the size is unknown the file is copied and checked afterwards.
                queryFileSize(uri)?.let { if (it > MAX_FILE_BYTES) {
                    oversized.add(name)
                    return@forEach
                } }
                // The random prefix keeps targets unique even when two picks share a name;
                // fileNameSegment drops any directory parts from the provider's name.
                val target = File(pendingFolder(), "${UUID.randomUUID()}_${fileNameSegment(name)}")
                val copied = runCatching {
                    appContext.contentResolver.openInputStream(uri)?.use { input ->
                        target.outputStream().use { output -> input.copyTo(output) }
                    }
                }
                // openInputStream can return null without throwing, which counts as success, so
                // the file's existence is checked as well.
                if (copied.isFailure || !target.exists()) return@forEach
                // The reported size can be missing or wrong, so the copied length is checked
                // again.
                if (target.length() > MAX_FILE_BYTES) {
                    oversized.add(name)
                    target.delete()
                    return@forEach
                }
                built.add(
                    PendingAttachment(
                        id = UUID.randomUUID().toString(),
                        isImage = false,
                        localPath = target.path,
                        originalName = name,
                        mimeType = appContext.contentResolver.getType(uri) ?: "application/octet-stream",
                        sizeBytes = target.length(),
                    ),
                )
            }
            if (built.isNotEmpty()) _pendingAttachments.update { it + built }
            if (oversized.isNotEmpty()) _oversizedFileNames.value = _oversizedFileNames.value + oversized
        }
    }

    fun removeAttachment(attachment: PendingAttachment) {
        _pendingAttachments.update { list -> list.filterNot { it.id == attachment.id } }
    }

    /** Downloads a document to cache and exposes it through [docPreview]. */
    fun openDocument(attachmentId: Long, url: String, originalName: String, mimeType: String) {
        // Further requests are ignored while a download runs; otherwise the state resets to
        // loading, dropping any earlier file or error.
        if (_docPreview.value.isLoading) return
        _docPreview.value = DocPreviewState(isLoading = true)
        viewModelScope.launch {
            val file = withContext(Dispatchers.IO) {
                // The cache name joins the attachment id and the last path segment: id 42 and
                // "docs/report.pdf" give "chat_doc_42_report.pdf".
                chatMessages.downloadAttachmentToCache(url, "chat_doc_${attachmentId}_${fileNameSegment(originalName)}")
            }
            // A null file means the download failed; the mime type comes from the caller, not from
            // the file.
            _docPreview.value = if (file != null) DocPreviewState(file = file, mime = mimeType)
            else DocPreviewState(error = true)
        }
    }

    fun clearDocPreview() { _docPreview.value = DocPreviewState() }

    /**
     * File(name).name keeps only the last path segment, so "a/b.pdf" becomes "b.pdf"; an empty
     * name, "." or ".." becomes "file".
     */
    private fun fileNameSegment(name: String): String =
        File(name).name.takeUnless { it.isEmpty() || it == "." || it == ".." } ?: "file"

    /**
     * Any exception from the provider yields null, and a missing column gives index -1, which also
     * yields null; callers then use a default name.
     */
    private fun queryDisplayName(uri: Uri): String? = runCatching {
        appContext.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME).takeIf { it >= 0 }
                ?.let { idx -> if (cursor.moveToFirst()) cursor.getString(idx) else null }
        }
    }.getOrNull()

    /**
     * Returns null when the column is absent, the cursor has no row or the value is null, which is
     * why addPickedDocs also checks the copied length.
     */
    private fun queryFileSize(uri: Uri): Long? = runCatching {
        appContext.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            cursor.getColumnIndex(OpenableColumns.SIZE).takeIf { it >= 0 }
                ?.let { idx -> if (cursor.moveToFirst() && !cursor.isNull(idx)) cursor.getLong(idx) else null }
        }
    }.getOrNull()

    companion object {
        // 20 × 1024 × 1024 = 20,971,520 bytes, applied to each attachment on its own.
        private const val MAX_FILE_BYTES: Long = 20L * 1024 * 1024
        private const val MAX_IMAGES: Int = 10
    }
}
