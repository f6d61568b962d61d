/*
 * Wraps the view model's attachment removal as a plain callback function.
 */
package de.ixvorix.bonus.ui.messenger

import de.ixvorix.bonus.models.messenger.PendingAttachment

fun attachmentRemover(viewModel: ConversationViewModel): (PendingAttachment) -> Unit =
    viewModel::removeAttachment
