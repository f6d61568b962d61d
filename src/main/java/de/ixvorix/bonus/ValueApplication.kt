package de.ixvorix.bonus

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import dagger.hilt.android.HiltAndroidApp
import de.ixvorix.bonus.services.AppSessionTracker
import de.ixvorix.bonus.services.messenger.ChatDbMaintenance

/**
 * The application: Hilt's singleton component is built in its base class, which also sets the
 * two fields below. The session tracker follows the app in and out of the foreground, and the
 * messenger cache is pruned whenever the app goes to the background.
 */
@HiltAndroidApp
class ValueApplication : Hilt_ValueApplication() {
    lateinit var tracker: AppSessionTracker
    lateinit var chatDbMaintenance: ChatDbMaintenance

    override fun onCreate() {
        super.onCreate()
        tracker.onInit()
        val lifecycle = ProcessLifecycleOwner.get().lifecycle
        lifecycle.addObserver(tracker)
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStop(owner: LifecycleOwner) = chatDbMaintenance.onAppBackgrounded()
        })
    }
}
