/*
 * Calls the view model's onDisappear when the owning Compose effect is disposed.
 */
package de.ixvorix.bonus.ui.messenger

import androidx.compose.runtime.DisposableEffectResult

class ViewModelDisappearHandler(
    private val viewModel: ConversationViewModel
) : DisposableEffectResult {
    override fun dispose() {
        viewModel.onDisappear()
    }
}
