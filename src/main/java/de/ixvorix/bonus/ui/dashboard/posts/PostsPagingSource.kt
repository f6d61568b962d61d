/*
 * Loads post previews page by page for Paging, moving forward only.
 */
package de.ixvorix.bonus.ui.dashboard.posts

import androidx.paging.PagingSource
import androidx.paging.PagingState
import de.ixvorix.bonus.repositories.PostsRepository

/**
 * Pages of post previews, from page 1 on, until the backend names no next page.
 */
class PostsPagingSource(private val postsRepository: PostsRepository) : PagingSource<Int, PostPreview>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PostPreview> {
        // A null key means the first load or a refresh, and both start at page 1.
        val page = params.key ?: 1
        return postsRepository.getPostsPage(page).fold(
            onSuccess = { LoadResult.Page(it.data, prevKey = null, nextKey = if (it.nextPageUrl != null) page + 1 else null) },
            onFailure = { LoadResult.Error(it) },
        )
    }

    /**
     * With no refresh key, every refresh reloads from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, PostPreview>): Int? = null
}
