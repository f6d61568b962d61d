/*
 * Tests call MessagingService.onMessageReceived with RemoteMessage data maps and check what
 * Robolectric's NotificationManager shadow recorded. push clears earlier notifications, delivers
 * the message from a separate thread and returns the one notification posted. tap then opens that
 * notification's saved content intent, either in the open ContentActivity or in a new one. A JUnit
 * rule starts a BackendStub and points the app at it around each test, and installProviders runs
 * before each test.
 */
package de.ixvorix.bonus.services

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import de.ixvorix.bonus.ui.ContentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import host.Screen
import stubs.BackendStub
import kotlin.concurrent.thread

/** A push becomes a notification that opens its deep link. */
@RunWith(RobolectricTestRunner::class)
class MessagingServiceTest {
    /**
     * A getter, so each use fetches the application of the test that is running.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @get:Rule
    val backend = object : ExternalResource() {
        lateinit var stub: BackendStub
        override fun before() {
            stub = BackendStub().start().pointTheAppHere()
        }

        override fun after() = stub.close()
    }

    @Before
    fun process() = host.ProcessStart.installProviders()

    /** A data message, as Firebase's service hands it on from its own thread; the notification it posts. */
    private fun push(vararg data: Pair<String, String>): Notification {
        // cancelAll first, so single below sees only this push's notification.
        val notifications = app.getSystemService(NotificationManager::class.java)!!.apply { cancelAll() }
        // create runs the service's onCreate before it receives a message.
        val service = Robolectric.buildService(MessagingService::class.java).create().get()
        val message = RemoteMessage.Builder("app").apply { data.forEach { (key, value) -> addData(key, value) } }.build()
        // join waits until the handler has finished on its own thread before notifications are
        // read.
        thread { service.onMessageReceived(message) }.join()
        Screen.settle(100)
        // single fails the test unless exactly one notification was posted.
        return shadowOf(notifications).allNotifications.single()
    }

    /**
     * The given link, plus fixed title and text data.
     */
    private fun push(deeplink: String) = push("deeplink" to deeplink, "data2" to "New task", "data3" to "Upload your receipt")

    /**
     * A tap on the notification: its content intent goes to the open ContentActivity through
     * onNewIntent where Android hands it there by the manifest's launch mode (host.LaunchMode);
     * else, as with none open, a new one starts.
     */
    private fun tap(notification: Notification, open: ActivityController<ContentActivity>?): ActivityController<ContentActivity> {
        val intent = shadowOf(notification.contentIntent).savedIntent
        // The content intent must carry FLAG_ACTIVITY_CLEAR_TOP.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        if (open != null && host.LaunchMode.takesNewIntent(open.get(), intent, onTop = true)) return open.newIntent(intent)
        // Otherwise any open activity is paused, stopped and destroyed before a new one is set up
        // with the intent.
        open?.pause()?.stop()?.destroy()
        return Robolectric.buildActivity(ContentActivity::class.java, intent).setup()
    }

    @Test
    fun aTaskPushAndAMessengerPushOpenTheirItemWhenTapped() {
        ShadowChoreographer.setPaused(true)
        // Granted, so the service can post its notifications.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Started with the token extra, so it opens signed in and shows Browse.
        var open = Robolectric.buildActivity(ContentActivity::class.java, Intent(app, ContentActivity::class.java).putExtra("token", "erika-phone")).setup()
        Screen.waitFor(open.get(), "Browse")
        open = tap(push("deeplink" to "employee/tasks/70", "data2" to "Points approved", "data3" to "You got 100 points"), open)
        Screen.waitFor(open.get(), "Thanks for joining.")
        // This push carries no deeplink, only the conversation id and its sender; tapping it shows
        // conversation 31.
        open = tap(push("conversation_id" to "31", "sender_name" to "Lena Schmidt", "sender_id" to "3", "is_direct" to "true", "data3" to "Are you coming?"), open)
        Screen.waitFor(open.get(), "Hi Erika, lunch today?")
        // Once the app is left, a push without a link opens it where it starts, not the conversation again.
        open.pause().stop().destroy()
        // Passing null means no activity is open, so tap starts a new one.
        open = tap(push("data2" to "Hello", "data3" to "Just text"), null)
        Screen.waitFor(open.get(), "Browse")
        Screen.settle(1000)
        // Even after a further settle, no text from the conversation may appear.
        assertTrue(Screen.texts(open.get()).none { "Hi Erika" in it })
    }

    @Test
    fun aPushShowsItsTextAndOpensItsDeepLinkInTheApp() {
        val notification = push("posts/41")
        assertEquals("New task", shadowOf(notification).contentTitle)
        assertEquals("Upload your receipt", shadowOf(notification).contentText)
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(ContentActivity::class.java.name, intent.component?.className)
        // The link is kept both as an extra and, with a leading slash, as the path of the intent's
        // data.
        assertEquals("posts/41", intent.getStringExtra("deeplink"))
        assertEquals("/posts/41", intent.data?.path)
    }

    @Test
    fun onlyTaskPushesCountOnTheBadgeAndComeWithHighPriority() {
        // A posts link keeps default priority, while task links, given here as full URLs, get high
        // priority; each one also raises the badge count, so the two task pushes give 2.
        assertEquals(Notification.PRIORITY_DEFAULT, push("posts/41").priority)
        assertEquals(Notification.PRIORITY_HIGH, push("https://acme.app.rewards.example/employee/tasks/7").priority)
        push("https://acme.app.rewards.example/employee/tasks/8")
        assertEquals(2, SharedPref.readInt(app, SharedPref.notificationBadgeCountKey))
    }
}
