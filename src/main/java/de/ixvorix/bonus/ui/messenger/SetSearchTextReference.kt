/*
 * One-argument callable bound to one NewConversationViewModel; invoke passes the given String to
 * its setSearchText, and the superclass arguments record that target's owner, name and JVM
 * signature.
 */
package de.ixvorix.bonus.ui.messenger

import kotlin.jvm.internal.FunctionReferenceImpl

private class SetSearchTextReference(viewModel: NewConversationViewModel) :
    FunctionReferenceImpl(
        1,
        viewModel,
        NewConversationViewModel::class.java,
        "setSearchText",
        "setSearchText(Ljava/lang/String;)V",
        0
    ), (String) -> Any? {

    override fun invoke(value: String) {
        (receiver as NewConversationViewModel).setSearchText(value)
    }
}
