/*
 * Turns a push payload map into a messenger notification for one conversation, threaded onto any
 * notification already showing for it. handle reads the conversation id, starts a background sync
 * and, unless the app is in the foreground with that conversation open, builds the notification on
 * the calling thread. Every messenger notification is posted under the "messenger" tag with the
 * conversation id as its int id, and cancelNotification and the companion helpers depend on that
 * same pair. The build blocks twice: once for a database read and once, for at most three seconds,
 * for the avatar download. The companion also gives code that cannot be injected a way to reach
 * the singleton.
 */
package de.ixvorix.bonus.services.messenger

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.core.net.toUri

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import de.ixvorix.bonus.R
import de.ixvorix.bonus.dao.AppDatabase
import de.ixvorix.bonus.repositories.messenger.ChatMessagesRepository
import de.ixvorix.bonus.repositories.messenger.ConversationsRepository
import de.ixvorix.bonus.ui.ContentActivity

import java.util.Date

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull

@Singleton
class MessengerPushHandler @Inject constructor(
  @ApplicationContext
  private val appContext: Context,
  private val realtime: ChatRealtimeService,
  private val conversationsRepository: ConversationsRepository,
  private val chatMessages: ChatMessagesRepository,
  private val database: AppDatabase
) {

  /**
   * SupervisorJob keeps one failed sync from cancelling later launches; the scope is never
   * cancelled and lives as long as the singleton.
   */
  private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

  /**
   * A missing or non-numeric conversation_id ends the call with no sync and no notification.
   */
  fun handle(data: Map<String, String>) {
    val conversationId = parseLong(data["conversation_id"]) ?: return
    // The sync runs concurrently, so the notification below is built without waiting for it;
    // openConversationId is read again when the coroutine runs.
    scope.launch {
      conversationsRepository.sync()
      if (realtime.openConversationId == conversationId) {
        chatMessages.sync(conversationId)
      }
    }
    // Both conditions are needed to suppress the notification: with the app in the background, a
    // message for the open conversation still notifies.
    if (realtime.isAppInForeground() && realtime.openConversationId == conversationId) return
    showNotification(conversationId, data)
  }

  fun cancelNotification(conversationId: Long) {
    val notificationManager =
      appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // Tag and id must match the pair used in notify; toInt keeps only the low 32 bits of the id.
    notificationManager.cancel(NOTIFICATION_TAG, conversationId.toInt())
  }

  private fun showNotification(conversationId: Long, data: Map<String, String>) {
    val notificationManager =
      appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // Channels exist only from API 26, and re-creating an existing channel has no effect, so
    // calling this on every push is harmless.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val channel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT)
      notificationManager.createNotificationChannel(channel)
    }

    val isDirect = parseBoolean(data["is_direct"])
    // The sender name falls back to data2 and then to an empty string, which later steps replace.
    val senderName = data["sender_name"] ?: data["data2"] ?: ""
    val senderId = parseLong(data["sender_id"])
    val contentB = data["data3"] ?: ""
    val conversationTitle = data["conversation_title"]

    // This blocks the calling thread; a null result only means the conversation is treated as not
    // muted.
    val conversation = runBlocking {
      database.conversationDao().getById(conversationId)
    }

    var avatarBitmap: Bitmap? = null
    // An empty img_url counts as no avatar.
    val imgUrl = data["img_url"]?.takeIf { it.isNotEmpty() }
    if (imgUrl != null) {
      avatarBitmap = downloadAvatar(imgUrl, "push_avatar_$conversationId.jpg")
    }
    val avatarIcon: IconCompat? = avatarBitmap?.let { IconCompat.createWithBitmap(it) }

    // MessagingStyle needs a person for the device user, even though no message is added for them.
    val selfPerson = Person.Builder()
      .setName(appContext.getString(R.string.messages_you))
      .setKey(null)
      .setUri(null)
      .setIcon(null)
      .setBot(false)
      .setImportant(false)
      .build()

    // A space stands in for an empty name. For example, a group push with no title, sender "Ann"
    // and text "hi" shows as "Ann" with the text "Ann: hi".
    val senderDisplayName = if (isDirect) senderName.ifEmpty { " " }
                            else conversationTitle?.takeIf { it.isNotEmpty() } ?: senderName.ifEmpty { " " }

    // A direct message without a parseable sender_id falls back to the conversation key.
    val personKey = when {
      isDirect && senderId != null -> "user:$senderId"
      else -> "conversation:$conversationId"
    }

    val senderPerson = Person.Builder()
      .setName(senderDisplayName)
      .setIcon(avatarIcon)
      .setKey(personKey)
      .setUri(null)
      .setBot(false)
      .setImportant(false)
      .build()

    // In groups the shown person may be the conversation itself, so the sender's name is put in
    // front of the text.
    val messageText = if (!isDirect && senderName.isNotEmpty()) "$senderName: $contentB" else contentB

    val activeNotification = notificationManager.activeNotifications
      .find { it.id == conversationId.toInt() && it.tag == NOTIFICATION_TAG }
    val existingNotification: Notification? = activeNotification?.notification

    // Continue the conversation shown in an existing notification, if any
    val messagingStyle: NotificationCompat.MessagingStyle =
      (existingNotification?.let { NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(it) }
        ?: NotificationCompat.MessagingStyle(selfPerson))
        .setGroupConversation(false)
        .addMessage(messageText, System.currentTimeMillis(), senderPerson)

    val deeplink = data["deeplink"] ?: "messenger/conversations/$conversationId"
    val intent = Intent(appContext, ContentActivity::class.java).apply {
      putExtra("deeplink", deeplink)
      action = Intent.ACTION_VIEW
      // The deeplink always becomes a path starting with a slash, so "messenger/conversations/5"
      // and "/messenger/conversations/5" give the same URI.
      this.data = "https://dummy.com".toUri().buildUpon()
        .encodedPath(if (deeplink.startsWith("/")) deeplink else "/$deeplink")
        .build()
      addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }
    // Using the conversation id as the request code keeps one PendingIntent per conversation, and
    // FLAG_UPDATE_CURRENT refreshes its deeplink extra.
    val pendingIntent = PendingIntent.getActivity(
      appContext,
      conversationId.toInt(),
      intent,
      PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    // The same id is passed to setShortcutId below, which ties the notification to this shortcut.
    val shortcutId = "messenger_conversation_$conversationId"
    val shortcutL = if (isDirect || conversationTitle.isNullOrEmpty()) {
      senderName.ifEmpty { CHANNEL_NAME }
    } else conversationTitle

    // If the shortcut cannot be published, the notification is still posted.
    try {
      val shortcut = ShortcutInfoCompat.Builder(appContext, shortcutId)
        .setIntent(intent)
        .setLongLived(true)
        .setShortLabel(shortcutL)
        .apply {
          if (avatarIcon != null) setIcon(avatarIcon)
        }
        .setPerson(senderPerson)
        .build()
      ShortcutManagerCompat.pushDynamicShortcut(appContext, shortcut)
    } catch (_: Throwable) {
      // best-effort
    }

    // A conversation is muted only while mutedUntil lies in the future. Muted notifications still
    // appear, just without sound or vibration.
    val isMuted = conversation != null && conversation.mutedUntil?.after(Date()) == true

    val builder = NotificationCompat.Builder(appContext, CHANNEL_ID)
      .setSmallIcon(R.drawable.ic_notification)
      .setColor(appContext.getColor(R.color.primaryColor))
      .apply {
        if (avatarBitmap != null) setLargeIcon(avatarBitmap)
      }
      .setShortcutId(shortcutId)
      .setStyle(messagingStyle)
      .setCategory(NotificationCompat.CATEGORY_MESSAGE)
      .setAutoCancel(true)
      .setSilent(isMuted)
      .setContentIntent(pendingIntent)

    val notification = builder.build()
    try {
      notificationManager.notify(NOTIFICATION_TAG, conversationId.toInt(), notification)
    } catch (_: Throwable) {
      // best-effort
    }
  }

  /**
   * Returns null on timeout, on a failed download or on a file that cannot be decoded. The caller
   * waits at most AVATAR_DOWNLOAD_TIMEOUT_MS.
   */
  private fun downloadAvatar(url: String, fileName: String): Bitmap? {
    val file = runBlocking {
      withTimeoutOrNull(AVATAR_DOWNLOAD_TIMEOUT_MS) {
        chatMessages.downloadAttachmentToCache(url, fileName)
      }
    }
    if (file != null) {
      val bitmap = BitmapFactory.decodeFile(file.path)
      if (bitmap != null) return circularBitmap(bitmap)
    }
    return null
  }

  private fun circularBitmap(bitmap: Bitmap): Bitmap {
    // The result is a centred square crop. For a 200×100 image, size is 100, offsetX is 50 and
    // offsetY is 0.
    val size = minOf(bitmap.width, bitmap.height)
    val output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
    val canvas = android.graphics.Canvas(output)
    val paint = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG)
    val radius = size / 2f
    canvas.drawCircle(radius, radius, radius, paint)
    // SRC_IN keeps the bitmap's pixels only where the circle was drawn, so the corners stay
    // transparent.
    paint.xfermode = android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.SRC_IN)
    val offsetX = (bitmap.width - size) / 2
    val offsetY = (bitmap.height - size) / 2
    canvas.drawBitmap(
      bitmap,
      android.graphics.Rect(offsetX, offsetY, offsetX + size, offsetY + size),
      android.graphics.Rect(0, 0, size, size),
      paint
    )
    return output
  }

  private fun parseBoolean(value: String?): Boolean {
    // Matching ignores case and surrounding spaces. Null or any other value gives false.
    return value?.trim()?.lowercase() in listOf("1", "true", "yes")
  }

  private fun parseLong(value: String?): Long? {
    // Returns null for null, blank or non-numeric input.
    return value?.trim()?.toLongOrNull()
  }

  companion object {
    private const val CHANNEL_ID = "valuebonusapp"
    private const val CHANNEL_NAME = "Value. BonusApp"
    private const val NOTIFICATION_TAG = "messenger"
    private const val AVATAR_DOWNLOAD_TIMEOUT_MS = 3_000L

    @JvmStatic
    fun from(context: Context): MessengerPushHandler {
      return EntryPointAccessors.fromApplication(
        context.applicationContext,
        MessengerPushEntryPoint::class.java
      ).messengerPushHandler()
    }

    @JvmStatic
    fun isMessengerPush(data: Map<String, String>): Boolean {
      // This checks only that the key is present. handle may still drop the push if the value is
      // not a number.
      return data.containsKey("conversation_id")
    }

    @JvmStatic
    fun cancelAllExceptMessenger(notificationManager: NotificationManager) {
      notificationManager.activeNotifications
        .filter { it.tag != NOTIFICATION_TAG }
        .forEach { notificationManager.cancel(it.tag, it.id) }
    }
  }

  @EntryPoint
  @InstallIn(SingletonComponent::class)
  interface MessengerPushEntryPoint {
    /**
     * Hilt generates the accessor used by from.
     */
    fun messengerPushHandler(): MessengerPushHandler
  }
}
