/*
 * A serializable file entry with an optional name and URL, both defaulting to null.
 */
package de.ixvorix.bonus.ui.dashboard.posts

import kotlinx.serialization.Serializable

@Serializable
data class FileItem(val name: String? = null, val url: String? = null)
