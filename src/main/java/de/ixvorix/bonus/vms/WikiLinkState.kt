/*
 * Models link resolution: loading, a target article or folder id, or a failure message.
 */
package de.ixvorix.bonus.vms

sealed interface WikiLinkState {
    data object Loading : WikiLinkState
    data class ResolvedArticle(val id: Int) : WikiLinkState
    data class ResolvedFolder(val id: Int) : WikiLinkState
    data class Failure(val message: String) : WikiLinkState
}
