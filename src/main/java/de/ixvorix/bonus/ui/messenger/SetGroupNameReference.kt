/*
 * One-argument callable bound to one NewConversationViewModel; invoke passes the given String to
 * its setGroupName, and the superclass arguments record that target's owner, name and JVM
 * signature.
 */
package de.ixvorix.bonus.ui.messenger

import kotlin.jvm.internal.FunctionReferenceImpl

private class SetGroupNameReference(viewModel: NewConversationViewModel) :
    FunctionReferenceImpl(
        1,
        viewModel,
        NewConversationViewModel::class.java,
        "setGroupName",
        "setGroupName(Ljava/lang/String;)V",
        0
    ), (String) -> Any? {

    override fun invoke(value: String) {
        (receiver as NewConversationViewModel).setGroupName(value)
    }
}
