/*
 * Keeps a map of local overrides by post id beside plain backend calls for post pages, single
 * posts and likes. updateOverride records a change for one post; applyOverride lays the map over a
 * loaded preview field by field, so pages fetched earlier can show the change without reloading.
 */
package de.ixvorix.bonus.repositories

import de.ixvorix.bonus.services.HttpV2Service
import de.ixvorix.bonus.ui.dashboard.posts.Post
import de.ixvorix.bonus.ui.dashboard.posts.PostLikedRequest
import de.ixvorix.bonus.ui.dashboard.posts.PostLikedResponse
import de.ixvorix.bonus.ui.dashboard.posts.PostPreview
import de.ixvorix.bonus.ui.dashboard.posts.PostsPreviewData
import de.ixvorix.bonus.util.toResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Local changes to a post (a like not yet confirmed, a post opened) that the pages loaded
 * before it still lack.
 */
data class PostOverride(
    val locallyLiked: Boolean? = null,
    val likesCount: Int? = null,
    val read: Boolean? = null,
)

/**
 * The company's posts: pages of previews, one post, likes, and the local overrides laid over
 * the pages already loaded.
 */
class PostsRepository(private val backend: HttpV2Service) {
    private val _overrides = MutableStateFlow<Map<Int, PostOverride>>(emptyMap())
    val overrides: StateFlow<Map<Int, PostOverride>> = _overrides.asStateFlow()

    /**
     * update retries atomically under contention, so concurrent changes are not lost, and change
     * may run more than once; e.g. { it.copy(read = true) } on a post without an entry stores
     * PostOverride(read = true).
     */
    fun updateOverride(postId: Int, change: (PostOverride) -> PostOverride) =
        _overrides.update { it + (postId to change(it[postId] ?: PostOverride())) }

    fun applyOverride(preview: PostPreview, overrides: Map<Int, PostOverride>): PostPreview {
        // Without an entry for the post, the same preview instance is returned unchanged.
        val override = overrides[preview.id] ?: return preview
        // Null override fields keep the server's value: an override of likesCount 5 with
        // locallyLiked null changes only the count.
        return preview.copy(
            liked = override.locallyLiked ?: preview.liked,
            likesCount = override.likesCount ?: preview.likesCount,
            read = override.read ?: preview.read,
        )
    }

    suspend fun getPostsPage(page: Int): Result<PostsPreviewData> = backend.get<PostsPreviewData>("$POSTS?page=$page").toResult()

    suspend fun getPost(id: Int): Result<Post> = backend.get<Post>("$POSTS/$id").toResult()

    suspend fun postLiked(id: Int, liked: Boolean): Result<PostLikedResponse> =
        backend.post<PostLikedRequest, PostLikedResponse>("$POSTS/$id/like", PostLikedRequest(liked)).toResult("Like: Failed")

    private companion object {
        const val POSTS = "/api/v6/employees/currentUser/posts"
    }
}
