/*
 * Zero-argument callable bound to one NewConversationViewModel that calls its loadMore on each
 * invoke; the superclass arguments describe that target for reflection.
 */
package de.ixvorix.bonus.ui.messenger

import kotlin.jvm.internal.FunctionReferenceImpl

private class LoadMoreReference(
    viewModel: NewConversationViewModel
) : FunctionReferenceImpl(
    0,
    viewModel,
    NewConversationViewModel::class.java,
    "loadMore",
    "loadMore()V",
    0
), () -> Any? {

    override fun invoke() {
        (this.receiver as NewConversationViewModel).loadMore()
    }
}
