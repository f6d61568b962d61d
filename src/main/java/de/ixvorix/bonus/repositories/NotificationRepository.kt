/*
 * Keeps a badge counter in shared preferences in step with the system notification tray, and
 * registers the device's push token with the backend. Both badge methods read the counter first.
 * They leave both the tray and the counter untouched when the counter is exactly 0.
 */
package de.ixvorix.bonus.repositories

import de.ixvorix.bonus.models.Empty
import de.ixvorix.bonus.services.HttpV2Service
import de.ixvorix.bonus.util.Resource
import de.ixvorix.bonus.util.toResult
import android.app.NotificationManager
import android.content.Context
import de.ixvorix.bonus.services.SharedPref

class NotificationRepository(private val applicationContext: Context, private val backend: HttpV2Service) {

    fun postAndReset(id:Int){

        val counter = SharedPref.readInt(applicationContext, "notificationBadgeCount")
        val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if(counter == 0 ){
            // do nothing
        }else {
            // A null or negative counter is reset to 0 rather than decremented. For example, 3
            // becomes 2 and null becomes 0, and either way the notification with this id is
            // cancelled.
            if(counter != null && counter >= 1){
                SharedPref.write(applicationContext, "notificationBadgeCount", (counter-1))
            }else {
                SharedPref.write(applicationContext, "notificationBadgeCount", (0))
            }

            notificationManager.cancel(id)
        }
    }

    fun postAndResetIfNeeded(){

        val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val counter = SharedPref.readInt(applicationContext, "notificationBadgeCount")

        // A null counter counts as non-zero here, so it also clears every notification and stores
        // 0.
        if(counter == 0 ){
        }else {
            notificationManager.cancelAll()
            SharedPref.write(applicationContext, "notificationBadgeCount", (0))
        }
    }

    /**
     * Registers this device's FCM token for pushes to the signed-in account.
     */
    suspend fun registerFcmToken(installationId: String, fcmToken: String): Result<Empty> =
        backend.post<RegisterFcmRequest, Empty>("/api/app/notifications/register/fcm", RegisterFcmRequest(installationId, fcmToken))
            .toResult("Register FCM Token: Failed")
}
