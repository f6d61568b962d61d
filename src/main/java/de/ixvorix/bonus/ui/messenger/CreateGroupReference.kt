/*
 * Zero-argument callable bound to one NewConversationViewModel; each invoke calls that view
 * model's createGroup, and the superclass arguments record the target's owner, name and JVM
 * signature.
 */
package de.ixvorix.bonus.ui.messenger

import kotlin.jvm.internal.FunctionReferenceImpl

private class CreateGroupReference(viewModel: NewConversationViewModel) :
    FunctionReferenceImpl(
        0,
        viewModel,
        NewConversationViewModel::class.java,
        "createGroup",
        "createGroup()V",
        0
    ), () -> Any? {

    override fun invoke() {
        (receiver as NewConversationViewModel).createGroup()
    }
}
