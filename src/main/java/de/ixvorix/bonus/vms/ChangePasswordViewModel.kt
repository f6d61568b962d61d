/*
 * Drives a change-password form through one StateFlow of ChangePasswordUiModel. The setters copy
 * typed text into that state. changePassword sends the three stored fields to
 * CurrentUserRepository and maps the Resource result back into the loading, success and
 * validation-error flags. clearPasswordChangeUiState resets the form. Screens only observe
 * changePasswordUiState; every write goes through update on the private MutableStateFlow.
 */
package de.ixvorix.bonus.vms

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.ixvorix.bonus.repositories.CurrentUserRepository
import de.ixvorix.bonus.util.Resource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ChangePasswordViewModel(private val currentUserRepo: CurrentUserRepository) : ViewModel() {
    private val _changePasswordUiState = MutableStateFlow(ChangePasswordUiModel())
    val changePasswordUiState: StateFlow<ChangePasswordUiModel> = _changePasswordUiState.asStateFlow()

    fun changePassword() {
        // Ignores a second submit while one is in flight. isLoading is set synchronously before
        // the coroutine starts, so a repeated call sees it at once.
        if (changePasswordUiState.value.isLoading) return
        _changePasswordUiState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            // Each branch clears isLoading so the form can be submitted again. Only the
            // ValidationError branch replaces validationError.
            when (
                val resource = currentUserRepo.changePassword(
                    changePasswordUiState.value.currentPassword,
                    changePasswordUiState.value.password,
                    changePasswordUiState.value.passwordConfirmation
                )
            ) {
                is Resource.Success -> _changePasswordUiState.update { it.copy(isLoading = false, isSuccess = true) }
                is Resource.ValidationError -> _changePasswordUiState.update {
                    it.copy(
                        isLoading = false,
                        validationError = resource.validationError
                    )
                }

                is Resource.Error -> _changePasswordUiState.update {
                    it.copy(isLoading = false)
                }
            }
        }
    }

    /**
     * Sets every field to the same values as ChangePasswordUiModel's defaults, so the next use
     * starts from an empty, idle form.
     */
    fun clearPasswordChangeUiState() {
        _changePasswordUiState.update {
            it.copy(
                currentPassword = "",
                password = "",
                passwordConfirmation = "",
                isLoading = false,
                isSuccess = false,
                validationError = null
            )
        }
    }

    /**
     * Each field setter replaces one input value and leaves the loading, success and error flags
     * untouched.
     */
    fun currentPassword(password: String) {
        _changePasswordUiState.update { it.copy(currentPassword = password) }
    }

    fun password(password: String) {
        _changePasswordUiState.update { it.copy(password = password) }
    }

    fun passwordConfirmation(password: String) {
        _changePasswordUiState.update { it.copy(passwordConfirmation = password) }
    }
}
