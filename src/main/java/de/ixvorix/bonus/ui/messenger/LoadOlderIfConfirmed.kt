/*
 * Calls loadOlder on the view model only when hasConfirmedMoreOlder returns true.
 */
package de.ixvorix.bonus.ui.messenger

private fun loadOlderIfConfirmed(viewModel: ConversationViewModel) {
    if (viewModel.hasConfirmedMoreOlder())
        viewModel.loadOlder()
}
