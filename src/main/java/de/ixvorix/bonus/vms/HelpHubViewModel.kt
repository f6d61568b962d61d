/*
 * Holds state for a help screen: the signed-in user's first name, read from the user repository,
 * and the question text being typed.
 */
package de.ixvorix.bonus.vms

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.ixvorix.bonus.repositories.CurrentUserRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class HelpHubViewModel(
    private val currentUserRepo: CurrentUserRepository,
) : ViewModel() {
    /**
     * Starts as null and stays null when no user is signed in; the mapping keeps running for five
     * seconds after the last collector stops.
     */
    val firstName = currentUserRepo.state.map { it.currentUser?.firstname }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        null,
    )

    private val _questionText = MutableStateFlow("")
    val questionText = _questionText.asStateFlow()

    // Questions longer than 128 characters are ignored
    fun setQuestion(text: String) {
        // An input that is too long leaves the previous text in place rather than being cut short.
        if (text.length <= 128) {
            _questionText.value = text
        }
    }
}
