package de.ixvorix.bonus.ui.task.request

import M0.I_2
import M0.J_2

import java.io.File

class DeleteFileOnDispose(
    private val thisDisposableEffect: J_2,
    private val file: File,
): I_2 {
    override fun dispose() {
        // runCatching swallows delete failures, so dispose never throws.
        runCatching { file.delete() }
    }
}
