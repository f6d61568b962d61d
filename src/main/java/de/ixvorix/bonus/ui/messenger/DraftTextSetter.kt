/*
 * Exposes the view model's draft-text setter as a plain string callback.
 */
package de.ixvorix.bonus.ui.messenger

fun draftTextSetter(viewModel: ConversationViewModel): (String) -> Unit =
    viewModel::setDraftText
