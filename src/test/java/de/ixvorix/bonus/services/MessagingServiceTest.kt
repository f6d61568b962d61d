package de.ixvorix.bonus.services

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import de.ixvorix.bonus.ui.ContentActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A push other than the messenger's becomes a notification that opens its deep link. */
@RunWith(RobolectricTestRunner::class)
class MessagingServiceTest {
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun process() = host.ProcessStart.installProviders()

    private fun push(deeplink: String): Notification {
        val notifications = app.getSystemService(NotificationManager::class.java)!!.apply { cancelAll() }
        val service = Robolectric.buildService(MessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("app").addData("deeplink", deeplink).addData("data2", "New task").addData("data3", "Upload your receipt").build())
        return shadowOf(notifications).allNotifications.single()
    }

    @Test
    fun aPushShowsItsTextAndOpensItsDeepLinkInTheApp() {
        val notification = push("posts/41")
        assertEquals("New task", shadowOf(notification).contentTitle)
        assertEquals("Upload your receipt", shadowOf(notification).contentText)
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(ContentActivity::class.java.name, intent.component?.className)
        assertEquals("posts/41", intent.getStringExtra("deeplink"))
        assertEquals("/posts/41", intent.data?.path)
    }

    @Test
    fun onlyTaskPushesCountOnTheBadgeAndComeWithHighPriority() {
        assertEquals(Notification.PRIORITY_DEFAULT, push("posts/41").priority)
        assertEquals(Notification.PRIORITY_HIGH, push("https://acme.app.rewards.example/employee/tasks/7").priority)
        push("https://acme.app.rewards.example/employee/tasks/8")
        assertEquals(2, SharedPref.readInt(app, SharedPref.notificationBadgeCountKey))
    }
}
