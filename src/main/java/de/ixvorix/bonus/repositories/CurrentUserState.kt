/*
 * State pairing an optional current user with an optional error message, both null by default.
 */
package de.ixvorix.bonus.repositories

import de.ixvorix.bonus.models.CurrentUser

data class CurrentUserState(val currentUser: CurrentUser? = null, val error: String? = null)
