/*
 * Models a folder screen's states: loading, loaded folder content, or a failure message.
 */
package de.ixvorix.bonus.vms

import de.ixvorix.bonus.models.wiki.WikiFolderContent

sealed interface WikiFolderState {
    data object Loading : WikiFolderState
    data class Success(val content: WikiFolderContent) : WikiFolderState
    data class Failure(val message: String) : WikiFolderState
}
