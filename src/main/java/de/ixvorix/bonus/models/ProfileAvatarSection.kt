/*
 * Groups a list of ProfileAvatar entries under a section id and title.
 */
package de.ixvorix.bonus.models

data class ProfileAvatarSection(
    val id: String,
    val title: String,
    val avatars: List<ProfileAvatar>,
)
