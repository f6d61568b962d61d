/*
 * Zero-argument callable bound to one NewConversationViewModel; each invoke calls its
 * proceedToGroupSettings, and the superclass arguments record that target's owner, name and JVM
 * signature.
 */
package de.ixvorix.bonus.ui.messenger

import kotlin.jvm.internal.FunctionReferenceImpl

private class ProceedToGroupSettingsReference(
    viewModel: NewConversationViewModel
) : FunctionReferenceImpl(
    0,
    viewModel,
    NewConversationViewModel::class.java,
    "proceedToGroupSettings",
    "proceedToGroupSettings()V",
    0
), () -> Any? {

    override fun invoke() {
        (this.receiver as NewConversationViewModel).proceedToGroupSettings()
    }
}
