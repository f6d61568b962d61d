package de.ixvorix.bonus.ui.messenger

import M0.I_2

class ViewModelDisappearHandler(
    private val viewModel: ConversationViewModel
) : I_2 {
    /**
     * Each dispose call triggers onDisappear again, with no guard against repeats.
     */
    override fun dispose() {
        viewModel.onDisappear()
    }
}
