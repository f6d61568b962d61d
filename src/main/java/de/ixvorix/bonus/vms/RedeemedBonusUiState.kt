/*
 * Holds redemption UI state as immutable values; every field has a default, so a no-argument
 * instance is idle, unredeemed and error-free.
 */
package de.ixvorix.bonus.vms

import de.ixvorix.bonus.models.ValidationError

/**
 * As a data class, equality compares all eight fields.
 */
data class RedeemedBonusUiState(
    val isLoading: Boolean = false,
    val isRedeemed: Boolean = false,
    val redemption_id: Int? = null,
    val agbChecked: Boolean = false,
    val showAgbError: Boolean = false,
    val hasError: Boolean = false,
    val errorMessage: String? = null,
    val validationError: ValidationError? = null
)
