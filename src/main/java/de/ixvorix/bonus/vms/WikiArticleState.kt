/*
 * Models an article screen's states: loading, a loaded article, or a failure message.
 */
package de.ixvorix.bonus.vms

import de.ixvorix.bonus.models.wiki.WikiArticle

sealed interface WikiArticleState {
    data object Loading : WikiArticleState
    data class Success(val article: WikiArticle) : WikiArticleState
    data class Failure(val message: String) : WikiArticleState
}
