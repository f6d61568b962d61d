/*
 * One-argument callable bound to one NewConversationViewModel; invoke passes the given Bitmap,
 * which may be null, to setGroupImage. The superclass arguments record that target's owner, name
 * and JVM signature.
 */
package de.ixvorix.bonus.ui.messenger

import android.graphics.Bitmap
import kotlin.jvm.internal.FunctionReferenceImpl

private class SetGroupImageReference(viewModel: NewConversationViewModel) :
    FunctionReferenceImpl(
        1,
        viewModel,
        NewConversationViewModel::class.java,
        "setGroupImage",
        "setGroupImage(Landroid/graphics/Bitmap;)V",
        0
    ), (Bitmap?) -> Any? {

    override fun invoke(value: Bitmap?) {
        (receiver as NewConversationViewModel).setGroupImage(value)
    }
}
