/*
 * Post preview decoded from JSON, with published_at read through a UTC date serializer; resetLiked
 * and setRead change like and read state in place, while setLiked returns a changed copy.
 */
package de.ixvorix.bonus.ui.dashboard.posts

import de.ixvorix.bonus.models.serializers.DateSerializerUTC
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.Date
import kotlin.math.max

@Serializable
data class PostPreview(
    override val id: Int? = null,
    override val title: String? = null,
    @Serializable(DateSerializerUTC::class) @SerialName("published_at")
    override val publishedAt: Date? = null,
    @SerialName("preview_img")
    val previewImg: String? = null,
    val summary: String? = null,
    val pinned: Boolean? = null,
    override var read: Boolean? = null,
    override var liked: Boolean? = null,
    @SerialName("likes_count")
    override var likesCount: Int? = null,
    override val author: PostAuthor? = null,
) : PostBase {
    companion object {
        /**
         * Filler post with fixed text, liked false and zero likes; the date, image and author stay
         * null.
         */
        fun placeholder(id: Int = -1) = PostPreview(
            id = id,
            title = "Lorem Ipsum",
            summary = "Lorem ipsum dolor sit amet, consetetur sadipscing elitr",
            pinned = false,
            read = true,
            liked = false,
            likesCount = 0)
    }

    /**
     * Sets liked to the opposite of oldValue and moves the count one step, never below zero: true
     * with count 0 stays 0, and false with a null count gives 1.
     */
    fun resetLiked(oldValue: Boolean) {
        liked = !oldValue
        likesCount = if (oldValue) max(0, (likesCount ?: 0) - 1) else (likesCount ?: 0) + 1
    }
    fun setLiked(newValue: Boolean): PostPreview {
        val new = newValue
        // The count changes only when newValue differs from liked, with null read as false: liked
        // null and count 3 give 4 for true and keep 3 for false.
        val likes = if (new != (liked ?: false)) {
            if (new) (likesCount ?: 0) + 1 else max(0, (likesCount ?: 0) - 1) } else likesCount
        return copy(
            liked = new,
            likesCount = likes,
        )
    }

    fun setRead() {
        read = true
    }
}
