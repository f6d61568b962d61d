/*
 * Fetches wiki folders, articles and links for the current employee through the HTTP backend. Each
 * call converts the backend's ApiResponse into a Kotlin Result, and the methods share no state, so
 * they can be called in any order.
 */
package de.ixvorix.bonus.repositories

import de.ixvorix.bonus.models.wiki.WikiArticle
import de.ixvorix.bonus.models.wiki.WikiFolderContent
import de.ixvorix.bonus.models.wiki.WikiLinkResponse
import de.ixvorix.bonus.services.HttpV2Service
import de.ixvorix.bonus.util.ApiResponse

class WikiRepository(
    private val backend: HttpV2Service,
) {
    suspend fun getFolder(folderId: Int? = null): Result<WikiFolderContent> {
        // A null folderId omits the query parameter; folderId = 7 requests
        // ".../wiki/folder?folderId=7".
        val path = if (folderId != null) {
            "/api/v6/employees/currentUser/wiki/folder?folderId=$folderId"
        } else {
            "/api/v6/employees/currentUser/wiki/folder"
        }
        val response = backend.get<WikiFolderContent>(path)

        // Only the error's message survives, wrapped in a plain Exception; getArticle and getLink
        // map responses the same way.
        return when (response) {
            is ApiResponse.Error -> Result.failure(Exception(response.message))
            is ApiResponse.Success -> Result.success(response.body)
        }
    }

    suspend fun getArticle(id: Int): Result<WikiArticle> {
        // The id goes straight into the path, so id 42 requests ".../wiki/articles/42".
        val response = backend.get<WikiArticle>("/api/v6/employees/currentUser/wiki/articles/$id")

        return when (response) {
            is ApiResponse.Error -> Result.failure(Exception(response.message))
            is ApiResponse.Success -> Result.success(response.body)
        }
    }

    suspend fun getLink(id: Int): Result<WikiLinkResponse> {
        val response = backend.get<WikiLinkResponse>("/api/v6/employees/currentUser/wiki/links/$id")

        return when (response) {
            is ApiResponse.Error -> Result.failure(Exception(response.message))
            is ApiResponse.Success -> Result.success(response.body)
        }
    }
}
