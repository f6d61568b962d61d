package de.ixvorix.bonus.ui.bonus

/**
 * Load state for a screen; Error's message may be null.
 */
sealed class ViewState {
    data object Idle : ViewState()
    data object Loading : ViewState()
    data class Error(val message: String?) : ViewState()
    data object Success : ViewState()
}
