/*
 * Disposable effect result that clears the given ViewModelStore on dispose, clearing every view
 * model it holds.
 */
package de.ixvorix.bonus.ui.assistant

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.ViewModelStore

class ViewModelStoreDisposable(private val store: ViewModelStore) : DisposableEffectResult {
    override fun dispose() = store.clear()
}
