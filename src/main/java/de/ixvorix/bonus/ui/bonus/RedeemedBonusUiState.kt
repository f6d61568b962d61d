/*
 * Immutable state for a bonus redemption screen, covering loading, redemption, terms-checkbox and
 * error status plus availability data. Every field defaults to idle, unredeemed and error-free, so
 * `RedeemedBonusUiState()` is the starting state.
 */
package de.ixvorix.bonus.ui.bonus

import de.ixvorix.bonus.models.BonusAvailabilityResponse
import de.ixvorix.bonus.models.ValidationError

data class RedeemedBonusUiState(
    val isLoading: Boolean = false,
    val isRedeemed: Boolean = false,
    val redemption_id: Int? = null,
    val agbChecked: Boolean = false,
    val showAgbError: Boolean = false,
    val hasError: Boolean = false,
    val errorMessage: String? = null,
    val validationError: ValidationError? = null,
    val bonusAvailabilityResponse: BonusAvailabilityResponse? = null
)
