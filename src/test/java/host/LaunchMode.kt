package host

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo

/**
 * Android's choice, by an intent's launch flags and the manifest's launch mode, whether a running
 * activity of the intent's class takes it through onNewIntent or a new one starts: a singleTask
 * activity takes it, and so does one that CLEAR_TOP reaches, unless it is a standard one without
 * SINGLE_TOP (that one is finished and started anew); a singleTop one takes it when it is on top.
 * What stands above the activity that CLEAR_TOP or singleTask reaches is finished first.
 */
object LaunchMode {
    fun clearsTop(running: Activity, intent: Intent) = intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 || singleTask(running)

    fun takesNewIntent(running: Activity, intent: Intent, onTop: Boolean): Boolean {
        val mode = running.packageManager.getActivityInfo(running.componentName, 0).launchMode
        val singleTop = intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0 || mode == ActivityInfo.LAUNCH_SINGLE_TOP
        return when {
            singleTask(running) -> true
            intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 -> singleTop || mode != ActivityInfo.LAUNCH_MULTIPLE
            else -> onTop && singleTop
        }
    }

    private fun singleTask(running: Activity) = running.packageManager.getActivityInfo(running.componentName, 0).launchMode
        .let { it == ActivityInfo.LAUNCH_SINGLE_TASK || it == ActivityInfo.LAUNCH_SINGLE_INSTANCE }
}
