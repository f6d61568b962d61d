/*
 * Turns lifecycle start and stop callbacks into session start and end analytics events. The
 * isInForeground flag lets each change fire only once. onStart records the start time and sends
 * SESSION_START on a background scope. onStop works out the elapsed seconds from that time and
 * sends SESSION_END, blocking the caller for up to two seconds with an immediate flush.
 * appDidBecomeActive runs on every onStart, even when the app is already in the foreground.
 */
package de.ixvorix.bonus.services

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class AppSessionTracker(
    private val analytics: AnalyticsManager,
    private val applicationContext: Context
) : DefaultLifecycleObserver {

    private var isInForeground = false
    private var sessionStartMillis: Long = System.currentTimeMillis()
    /**
     * SupervisorJob stops one failed tracking coroutine from cancelling the scope, so later
     * session events still launch.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    override fun onStart(owner: androidx.lifecycle.LifecycleOwner) {
        if (!isInForeground) {
            isInForeground = true
            sessionStartMillis = System.currentTimeMillis()

            scope.launch {
                analytics.trackEvent(
                    AnalyticsEventType.SESSION_START.rawValue,
                    AnalyticsEventType.getSessionStartProperties(sessionStartMillis.toString(), applicationContext),
                )
            }
        }
        analytics.appDidBecomeActive()
    }

    override fun onStop(owner: androidx.lifecycle.LifecycleOwner) {
        if (isInForeground) {
            isInForeground = false
            // Integer division truncates, so 5,999 ms elapsed gives 5 seconds.
            val durationInSeconds = ((System.currentTimeMillis() - sessionStartMillis) / 1000).toInt()

            // Sends the session end event synchronously, giving up after two seconds.
            runBlocking {
                withTimeoutOrNull(2000L){
                    withContext(Dispatchers.IO){
                        analytics.trackEvent(
                            AnalyticsEventType.SESSION_END.rawValue,
                            AnalyticsEventType.getSessionEndProperties(durationInSeconds,sessionStartMillis.toString(),System.currentTimeMillis().toString(), applicationContext),
                            flushImmediately = true
                        )
                    }
                }
            }
        }
    }

    fun onInit(){

    }

}
