/*
 * Deletes the given file when the Compose disposable effect is disposed; runCatching swallows any
 * exception from the delete, so it cannot escape dispose.
 */
package de.ixvorix.bonus.ui.task.request

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

import java.io.File

class DeleteFileOnDispose(
    private val thisDisposableEffect: DisposableEffectScope,
    private val file: File,
): DisposableEffectResult {
    override fun dispose() {
        runCatching { file.delete() }
    }
}
