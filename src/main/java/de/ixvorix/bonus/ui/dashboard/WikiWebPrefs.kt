/*
 * Holds company id, dev flag and token; the id and token may be null.
 */
package de.ixvorix.bonus.ui.dashboard

data class WikiWebPrefs(
    val companyId: String?,
    val isDev: Boolean,
    val token: String?,
)
