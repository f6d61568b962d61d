/*
 * Holds the change-password form's typed input and request flags; the defaults give an empty, idle
 * form with no error.
 */
package de.ixvorix.bonus.vms

import de.ixvorix.bonus.models.ValidationError

data class ChangePasswordUiModel(
    val currentPassword: String = "",
    val password: String = "",
    val passwordConfirmation: String = "",
    val isLoading: Boolean = false,
    val isSuccess: Boolean = false,
    val validationError: ValidationError? = null
)
