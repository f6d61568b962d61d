/*
 * One-argument callable bound to one NewConversationViewModel; invoke forwards the given
 * ContactDto to its toggleSelection. The superclass arguments record the receiver, the owner
 * class, the method name and its JVM signature.
 */
package de.ixvorix.bonus.ui.messenger

import de.ixvorix.bonus.models.messenger.ContactDto
import kotlin.jvm.internal.FunctionReferenceImpl

private class ToggleSelectionReference(
    viewModel: NewConversationViewModel
) : FunctionReferenceImpl(
    1,
    viewModel,
    NewConversationViewModel::class.java,
    "toggleSelection",
    "toggleSelection(Lde/ixvorix/bonus/models/messenger/ContactDto;)V",
    0
), (ContactDto) -> Any? {

    override fun invoke(value: ContactDto) {
        (this.receiver as NewConversationViewModel).toggleSelection(value)
    }
}
