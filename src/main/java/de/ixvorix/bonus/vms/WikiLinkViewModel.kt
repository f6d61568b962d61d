/*
 * Resolves a wiki link id through WikiRepository into either an article id or a folder id,
 * published as a read-only StateFlow. Each load resets the state to Loading. Repository errors, a
 * link without an id and an unknown type all end in Failure.
 */
package de.ixvorix.bonus.vms

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import de.ixvorix.bonus.repositories.WikiRepository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class WikiLinkViewModel(
    private val wikiRepository: WikiRepository,
): ViewModel() {

    private val _state = MutableStateFlow<WikiLinkState>(WikiLinkState.Loading)
    val state = _state.asStateFlow()

    fun load(linkId: Int) {
        viewModelScope.launch {
            _state.value = WikiLinkState.Loading
            wikiRepository.getLink(linkId)
                .onSuccess { link ->
                    val id = link.id ?: run { _state.value = WikiLinkState.Failure("Fehler"); return@onSuccess }
                    // Only the exact strings article and folder resolve, so a type such as
                    // "Article" becomes a failure that names it.
                    _state.value = when (link.type) {
                        "article" -> WikiLinkState.ResolvedArticle(id)
                        "folder" -> WikiLinkState.ResolvedFolder(id)
                        else -> WikiLinkState.Failure("Unbekannter Typ: ${link.type}")
                    }
                }
                .onFailure { _state.value = WikiLinkState.Failure(it.message ?: "Fehler") }
        }
    }
}
