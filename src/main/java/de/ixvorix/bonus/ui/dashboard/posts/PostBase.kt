package de.ixvorix.bonus.ui.dashboard.posts

import java.util.Date

/**
 * What a post and its preview share.
 */
interface PostBase {
    val author: PostAuthor?
    val id: Int?
    var liked: Boolean?
    var likesCount: Int?
    val publishedAt: Date?
    var read: Boolean?
    val title: String?
}
