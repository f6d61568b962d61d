/*
 * Applies a like or unlike to a post optimistically, then reconciles it with the server's answer.
 * The expected state is written to the repository override and reported through onUpdate before
 * the request. A failure, or an answer missing either field, restores the previous state and calls
 * onError. A complete answer that differs replaces the optimistic state.
 */
package de.ixvorix.bonus.ui.dashboard.posts

import de.ixvorix.bonus.repositories.PostsRepository
import kotlin.math.max

class PostLikeUseCase(
    private val postsRepository: PostsRepository,
) {
    suspend fun execute(
        postId: Int?,
        previousLiked: Boolean,
        previousCount: Int,
        liked: Boolean,
        onUpdate: (liked: Boolean, count: Int) -> Unit = { _, _ -> },
        onError: () -> Unit,
    ) {
        // A null id ends the call with no update and no error callback.
        val id = postId ?: return
        // For example, a post that was not liked and has 4 likes becomes 5 when liked. Unliking at
        // 0 stays 0 because of max. An unchanged flag keeps the count.
        val optimisticCount =
            if (liked == previousLiked) {
                previousCount
            } else if (liked) {
                previousCount + 1
            } else {
                max(0, previousCount - 1)
            }

        // Show the expected result right away; it is rolled back if the request fails.
        postsRepository.updateOverride(id) { ov -> ov.copy(locallyLiked = liked, likesCount = optimisticCount) }
        onUpdate(liked, optimisticCount)

        postsRepository
            .postLiked(id, liked)
            .onSuccess { likeResult ->
                val serverLiked = likeResult.liked
                val serverCount = likeResult.likesCount

                if (serverLiked == null || serverCount == null) {
                    postsRepository.updateOverride(id) { ov ->
                        ov.copy(locallyLiked = previousLiked, likesCount = previousCount)
                    }
                    onUpdate(previousLiked, previousCount)
                    onError()
                    return@onSuccess
                }

                // A complete answer that matches the optimistic state needs no second write.
                if (serverLiked != liked || serverCount != optimisticCount) {
                    postsRepository.updateOverride(id) { ov ->
                        ov.copy(locallyLiked = serverLiked, likesCount = serverCount)
                    }
                    onUpdate(serverLiked, serverCount)
                }
            }
            .onFailure {
                postsRepository.updateOverride(id) { ov ->
                    ov.copy(locallyLiked = previousLiked, likesCount = previousCount)
                }
                onUpdate(previousLiked, previousCount)
                onError()
            }
    }
}
