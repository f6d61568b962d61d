/*
 * Holds one post as decoded by kotlinx.serialization, with published_at read through
 * DateSerializer and likes_count mapped to likesCount. Every field is nullable with a null
 * default, so keys absent from the input decode as null. Only liked, likesCount and read are
 * mutable, and setLiked and resetLiked change the first two together in place.
 */
package de.ixvorix.bonus.ui.dashboard.posts

import de.ixvorix.bonus.models.serializers.DateSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.Date
import kotlin.math.max

/**
 * Model for a post.
 */
@Serializable
data class Post(
    override val id: Int? = null,
    override val title: String? = null,
    override val author: PostAuthor? = null,
    @Serializable(with = DateSerializer::class)
    @SerialName("published_at")
    override val publishedAt: Date? = null,
    override var liked: Boolean? = null,
    @SerialName("likes_count")
    override var likesCount: Int? = null,
    override var read: Boolean? = null,
    val img: String? = null,
    val contents: List<PostContent>? = null,
) : PostBase {
    /**
     * Changes likesCount only when the like state really flips, treating a null liked as false and
     * a null count as 0. For example, with liked null and count 3, setLiked(true) gives 4, while
     * setLiked(false) keeps 3.
     */
    fun setLiked(liked: Boolean) {
        val formerLiked = this.liked ?: false
        this.liked = liked
        this.likesCount = if (liked != formerLiked) {
            if (liked) (this.likesCount ?: 0) + 1 else max(0, (this.likesCount ?: 0) - 1)
        } else {
            this.likesCount
        }
    }

    /**
     * Sets liked to the opposite of formerLiked and undoes its count change, never below zero.
     */
    fun resetLiked(formerLiked: Boolean) {
        this.liked = !formerLiked
        // For example, resetLiked(true) with count 5 gives liked false and count 4.
        this.likesCount = if (formerLiked) max(0, (this.likesCount ?: 0) - 1) else (this.likesCount ?: 0) + 1
    }

    companion object {
        /**
         * One shared sample post with id -1, whose publishedAt is fixed when the companion object
         * is first initialized.
         */
        val placeholder = Post(
            id = -1,
            title = "Lorem ipsum dolor sit amet",
            author = PostAuthor(name = "Kim"),
            publishedAt = Date(),
            liked = false,
            likesCount = 0,
            contents = listOf(
                PostContent.Text(
                    "text",
                    "Lorem ipsum dolor sit amet, consetetur sadipscing elitr, sed diam nonumy eirmod tempor invidunt ut labore et dolore magna aliquyam erat, sed diam voluptua.",
                )
            ),
        )
    }
}
