package de.ixvorix.bonus.repositories

import android.app.NotificationManager
import android.content.Context
import de.ixvorix.bonus.services.SharedPref

class NotificationRepository(private val applicationContext: Context) {

    /**
     * Only when the stored badge count isn't zero: lowers it by one and cancels notification id.
     */
    fun postAndReset(id:Int){

        val counter = SharedPref.readInt(applicationContext, "notificationBadgeCount")
        val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if(counter == 0 ){
            // do nothing
        }else {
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

        // A null count counts as nonzero here, so cancelAll still runs.
        if(counter == 0 ){
        }else {
            notificationManager.cancelAll()
            SharedPref.write(applicationContext, "notificationBadgeCount", (0))
        }
    }
}
