/*
 * Runs the supplied callback each time an observed lifecycle owner reaches the resumed state.
 */
package de.ixvorix.bonus.ui.dashboard

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class AppLifecycleObserver(
    private val onForeground: () -> Unit
) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) = onForeground()
}
