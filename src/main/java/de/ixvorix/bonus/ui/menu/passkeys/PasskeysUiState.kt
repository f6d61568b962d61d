/*
 * The default state is not loading, with no passkeys, and neither the delete alert nor the deleted
 * notice shown.
 */
package de.ixvorix.bonus.ui.menu.passkeys

import de.ixvorix.bonus.repositories.Passkey

data class PasskeysUiState(
    val isLoading: Boolean = false,
    val passkeys: List<Passkey> = emptyList(),
    val showDeleteAlert: Boolean = false,
    val showDeletedInfo: Boolean = false,
)
