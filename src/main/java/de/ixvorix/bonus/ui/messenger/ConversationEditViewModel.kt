/*
 * Holds the state of the group edit screen as flows: the observed conversation, the edited title,
 * a newly picked bitmap and a delete mark for the current image. The screen calls prefillIfNeeded
 * once data arrives, then the setters, then save. save sends everything to editGroup, clears the
 * delete mark on success and removes the old image from Coil's caches. It then reports the result
 * once through saveResult.
 */
package de.ixvorix.bonus.ui.messenger

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil.imageLoader
import coil.memory.MemoryCache
import de.ixvorix.bonus.dao.ConversationWithParticipants
import de.ixvorix.bonus.repositories.messenger.ConversationsRepository
import de.ixvorix.bonus.repositories.messenger.MessengerActionsRepository
import de.ixvorix.bonus.services.HttpV2Service
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * ViewModel zum Bearbeiten von Gruppenname und -bild einer Konversation.
 *
 * Gespeichert wird über [MessengerActionsRepository.editGroup].
 */
class ConversationEditViewModel(
    savedStateHandle: SavedStateHandle,
    conversationsRepository: ConversationsRepository,
    private val actions: MessengerActionsRepository,
    private val http: HttpV2Service,
    private val appContext: Context,
) : ViewModel() {

    /**
     * A missing argument yields 0.
     */
    val conversationId: Long = savedStateHandle["conversationId"] ?: 0L

    /**
     * Collected eagerly, so save can read the current image URL from value; the value stays null
     * until the first row arrives.
     */
    val conversation: StateFlow<ConversationWithParticipants?> = conversationsRepository.observeConversationWithParticipants(conversationId)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val _title = MutableStateFlow("")
    val title: StateFlow<String> = _title.asStateFlow()

    /** Neu gewähltes Gruppenbild. */
    private val _newImage = MutableStateFlow<Bitmap?>(null)
    val newImage: StateFlow<Bitmap?> = _newImage.asStateFlow()

    private val _shouldDeleteImage = MutableStateFlow(false)
    val shouldDeleteImage: StateFlow<Boolean> = _shouldDeleteImage.asStateFlow()

    private val _isSaving = MutableStateFlow(false)
    val isSaving: StateFlow<Boolean> = _isSaving.asStateFlow()

    /**
     * No replay: a result emitted with no collector is lost, and emit waits for any active
     * collectors.
     */
    private val _saveResult = MutableSharedFlow<Boolean>()
    val saveResult: SharedFlow<Boolean> = _saveResult.asSharedFlow()
    /**
     * Plain field, so it resets when the ViewModel is recreated.
     */
    private var didPrefill = false

    /**
     * Belegt den Titel genau einmal vor, damit spätere Aufrufe die Nutzereingaben
     * nicht überschreiben.
     */
    fun prefillIfNeeded(name: String?) {
        if (didPrefill) return
        didPrefill = true
        _title.value = name.orEmpty()
    }

    fun setTitle(value: String) {
        _title.value = value
    }

    fun setNewImage(bitmap: Bitmap?) {
        _newImage.value = bitmap
        // Picking a bitmap cancels the delete mark; passing null leaves it as it is.
        if (bitmap != null) _shouldDeleteImage.value = false
    }

    fun markDeleteImage() {
        _newImage.value = null
        _shouldDeleteImage.value = true
    }

    fun resetImageChanges() {
        _newImage.value = null
        _shouldDeleteImage.value = false
    }

    fun save() {
        // Blocks a second save while one is still running.
        if (_isSaving.value) return
        _isSaving.value = true
        // Captured before the launch, so the old URL is read before the save can update the
        // conversation.
        val imageChanged = _newImage.value != null || _shouldDeleteImage.value
        val oldImgUrl = conversation.value?.conversation?.imgUrl

        viewModelScope.launch {
            val newName = _title.value.trim()
            val ok = actions.editGroup(
                conversationId = conversationId,
                name = newName,
                bitmap = _newImage.value,
                shouldDeleteImage = _shouldDeleteImage.value,
            )
            // Cleared whether or not the save worked.
            _isSaving.value = false
            if (ok) {
                // Lösch-Markierung zurücksetzen; bei Bildänderung das alte Bild aus dem Coil-Cache entfernen.
                _shouldDeleteImage.value = false
                if (imageChanged) {
                    evictImageFromCoilCache(oldImgUrl)
                }
            }
            // Emitted after isSaving is false, so the UI sees the idle state when the result
            // arrives.
            _saveResult.emit(ok)
        }
    }

    /**
     * Entfernt ein Bild aus Coil's Disk-/Memory-Cache.
     * Coil benutzt die volle URL als Cache-Key, daher muss die imgUrl aus der DB
     * mit der aktuellen Server-URL kombiniert werden.
     */
    private fun evictImageFromCoilCache(imgUrl: String?) {
        if (imgUrl.isNullOrEmpty()) return
        // Relative paths from the database get the service's base URL as a prefix.
        val fullUrl = if (imgUrl.startsWith("http")) imgUrl else "${http.baseUrl}$imgUrl"
        val imageLoader = appContext.imageLoader
        // Either cache may be absent; the same full URL keys both.
        imageLoader.memoryCache?.remove(MemoryCache.Key(fullUrl))
        imageLoader.diskCache?.remove(fullUrl)
    }
}
