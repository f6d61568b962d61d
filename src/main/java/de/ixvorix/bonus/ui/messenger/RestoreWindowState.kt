/*
 * Puts back the saved scroll-container and soft-input settings when a Compose effect is disposed.
 */
package de.ixvorix.bonus.ui.messenger

import android.view.View
import android.view.Window
import androidx.compose.runtime.DisposableEffectResult

class RestoreWindowState(
    private val rootView: View,
    private val wasScrollContainer: Boolean,
    private val previousSoftInputMode: Int?,
    private val window: Window
) : DisposableEffectResult {
    override fun dispose() {
        rootView.isScrollContainer = wasScrollContainer
        // A null mode skips the call and leaves the window's current soft-input mode as it is.
        previousSoftInputMode?.let { window.setSoftInputMode(it) }
    }
}
