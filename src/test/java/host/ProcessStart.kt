package host

import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.test.core.app.ApplicationProvider
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import de.ixvorix.bonus.repositories.messenger.MessengerDbWriter
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import kotlin.coroutines.ContinuationInterceptor

/**
 * What Android does for the app's process and Robolectric leaves out: it creates the content
 * providers of the merged manifest (androidx.startup's, Firebase's…), which initialise their
 * libraries, and it connects bindService calls to the app's own services; the phone's credential
 * provider (host.PasskeyStore) answers the platform's credential service.
 */
object ProcessStart {
    fun installProviders() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // A new process has none of the statics that an earlier test left: Firebase's apps, and
        // the messaging token store, which reads this test's preferences (set, not cleared, so
        // that an earlier test's messaging thread cannot create it from its own context).
        FirebaseApp.clearInstancesForTest()
        releaseStrandedLocks()
        unstickUiDispatchers()
        // The platform's last handler of a crash, to which Crashlytics hands one on: here it reports
        // the crash as the JVM does. Crashlytics, finding none, would end the JVM and all tests after
        // it, also for a leftover of an earlier test (Firebase Sessions logging after Robolectric
        // reset the package manager). The launcher sets its own, which ends the app as on a device.
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { thread, error ->
                System.err.print("Exception in thread \"${thread.name}\" ")
                error.printStackTrace()
            }
        }
        val store = Class.forName("com.google.firebase.messaging.Store").getConstructor(Context::class.java).apply { isAccessible = true }.newInstance(app)
        FirebaseMessaging::class.java.getDeclaredField("store").apply { isAccessible = true }.set(null, store)
        newProcessLifecycle(app)
        PasskeyStore.install(app)
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_SERVICES)
        for (service in info.services.orEmpty()) {
            val type = runCatching { Class.forName(service.name) }.getOrNull() ?: continue
            val component = ComponentName(app.packageName, service.name)
            @Suppress("UNCHECKED_CAST")
            val binder = runCatching {
                Robolectric.buildService(type as Class<Service>).create().get().onBind(Intent().setComponent(component))
            }.getOrNull() ?: continue
            shadowOf(app).setComponentNameAndServiceForBindService(component, binder)
        }
        for (provider in info.providers.orEmpty().sortedByDescending { it.initOrder }) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(provider.name) as Class<ContentProvider>
            // A library that keeps its state in statics has it from an earlier test already.
            runCatching { Robolectric.buildContentProvider(type).create(provider) }
        }
        countResumedActivities()
    }

    /** Puts the token that Firebase would have fetched from its servers into the store where it keeps it. */
    fun fcmToken(token: String) = ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("com.google.android.gms.appid", 0).edit()
        .putString("|T|000000000000|*", """{"token":"$token","appVersion":"115","timestamp":${System.currentTimeMillis()}}""").commit()

    /**
     * A new process holds no lock. An earlier test's coroutine that took the messenger's write lock
     * and was to go on on that test's main looper never does once Robolectric clears the looper, so
     * a lock still held after a short wait is such a leftover and is freed.
     */
    fun releaseStrandedLocks() {
        val end = System.currentTimeMillis() + 2_000
        while (MessengerDbWriter.mutex.isLocked && System.currentTimeMillis() < end) Thread.sleep(20)
        if (MessengerDbWriter.mutex.isLocked) MessengerDbWriter.mutex.unlock()
    }

    /**
     * Compose's main-thread dispatchers are statics as well. One whose dispatch an earlier test had
     * posted to the main looper, which Robolectric then cleared, still counts it as pending and
     * never posts another, so all that runs on it (a window's recomposer, Paging's presenter) waits
     * forever. A new process has none pending and none of the earlier test's work (which, an
     * endless animation's frames among it, is dropped as the looper's messages were).
     */
    private fun unstickUiDispatchers() {
        for (context in listOf(AndroidUiDispatcher.Main, AndroidUiDispatcher.CurrentThread)) {
            val dispatcher = context[ContinuationInterceptor] as AndroidUiDispatcher
            fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
            synchronized(field("lock").get(dispatcher)) {
                (field("toRunTrampolined").get(dispatcher) as MutableCollection<*>).clear()
                (field("toRunOnFrame").get(dispatcher) as MutableCollection<*>).clear()
                field("scheduledTrampolineDispatch").setBoolean(dispatcher, false)
                field("scheduledFrameDispatch").setBoolean(dispatcher, false)
            }
        }
    }

    /**
     * The process lifecycle starts afresh and follows this test's activities, as it would in a
     * new process; androidx.startup attached it to the first test's application only.
     */
    private fun newProcessLifecycle(app: Application) {
        val owner = ProcessLifecycleOwner.get() as ProcessLifecycleOwner
        fun field(name: String) = ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }
        if (field("handler").get(owner) == null) return // not attached yet: the provider attaches it
        field("startedCounter").setInt(owner, 0)
        field("resumedCounter").setInt(owner, 0)
        field("pauseSent").setBoolean(owner, true)
        field("stopSent").setBoolean(owner, true)
        field("registry").set(owner, LifecycleRegistry(owner))
        ProcessLifecycleOwner::class.java.getMethod("attach\$lifecycle_process_release", Context::class.java).invoke(owner, app)
    }

    /** An activity that a test rule resumed before the process lifecycle was attached counts as started and resumed. */
    private fun countResumedActivities() {
        val owner = ProcessLifecycleOwner.get()
        repeat(ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).size) {
            for (event in listOf("activityStarted", "activityResumed")) ProcessLifecycleOwner::class.java.getMethod("$event\$lifecycle_process_release").invoke(owner)
        }
    }
}
