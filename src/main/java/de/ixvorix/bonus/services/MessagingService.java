/*
 * Receives Firebase Cloud Messaging messages and acts only on their data payload. Payloads
 * recognised by MessengerPushHandler are passed to it; all others become a local notification.
 * That notification opens ContentActivity and carries the optional deeplink as an extra and as the
 * intent data. Task deeplinks also raise a badge counter kept in SharedPref and get high priority.
 */
package de.ixvorix.bonus.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import de.ixvorix.bonus.R;
import de.ixvorix.bonus.services.messenger.MessengerPushHandler;
import de.ixvorix.bonus.ui.ContentActivity;

import java.util.Map;

public class MessagingService extends FirebaseMessagingService {
    private static final String TAG = "MessagingService";
    public static final String defaultRoute = "bonuses/index";
    public static final String postsRoute = "posts/{postId}";
    public static final String surveyRoute = "surveys/{surveyId}";
    public static final String taskRoute = "tasksNotification/{taskId}";

    /**
     * The arguments are the deeplink, title and body, in that order; any of them may be null. With
     * a null deeplink the intent opens ContentActivity with no action, extra or data.
     */
    private void sendNotification(String str, String str2, String str3) {
        Uri build;
        Intent intent = new Intent(this, (Class<?>) ContentActivity.class);
        // The sign bit is masked off, so the id is never negative. It serves as both the
        // PendingIntent request code and the notification id, so pushes arriving at different
        // times do not replace each other.
        int currentTimeMillis = (int) (System.currentTimeMillis() & 2147483647L);
        if (str != null) {
            intent.putExtra("deeplink", str);
            intent.setAction("android.intent.action.VIEW");
            // Adds a leading slash when one is missing, so "employee/tasks/5" and
            // "/employee/tasks/5" both yield the path /employee/tasks/5.
            if (str.startsWith("/")) {
                build = Uri.parse("https://dummy.com").buildUpon().encodedPath(str).build();
            } else {
                build = Uri.parse("https://dummy.com").buildUpon().encodedPath("/" + str).build();
            }
            intent.setData(build);
        }
        intent.addFlags(67108864);
        PendingIntent activity = PendingIntent.getActivity(this, currentTimeMillis, intent, 1140850688);
        Uri defaultUri = RingtoneManager.getDefaultUri(2);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "valuebonusapp");
        notificationBuilder.setSmallIcon(R.mipmap.ic_notification);
        notificationBuilder.setColor(getColor(R.color.black));
        notificationBuilder.setContentTitle(str2);
        notificationBuilder.setContentText(str3);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSound(defaultUri);
        notificationBuilder.setContentIntent(activity);
        // A deeplink containing "employee/tasks/" bumps the stored badge count. readInt returns 0
        // when the key is unset, so the first such push stores 1; a count of 3 becomes 4.
        if (str == null || !str.contains("employee/tasks/")) {
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        } else {
            SharedPref.write(getApplicationContext(), "notificationBadgeCount", Integer.valueOf(SharedPref.readInt(getApplicationContext(), "notificationBadgeCount").intValue() + 1));
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
        }
        NotificationManager notificationManager = (NotificationManager) getSystemService("notification");
        // Notification channels exist only from API 26. The channel id here must match the one
        // given to the builder above, or the notification would not be posted under this channel.
        if (Build.VERSION.SDK_INT >= 26) {
            notificationManager.createNotificationChannel(new NotificationChannel("valuebonusapp", "Value. BonusApp", NotificationManager.IMPORTANCE_DEFAULT));
        }
        notificationManager.notify(currentTimeMillis, notificationBuilder.build());
    }

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "FCM: onMessageReceived");
        // Messages with an empty data map are only logged and produce no notification.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
            Map<String, String> data = remoteMessage.getData();
            if (MessengerPushHandler.isMessengerPush(data)) {
                MessengerPushHandler.from(getApplicationContext()).handle(data);
            } else {
                // Missing keys give null, which sendNotification accepts, such as a push without
                // "deeplink" that opens the activity with no data.
                sendNotification(data.get("deeplink"), data.get("data2"), data.get("data3"));
            }
        }
    }

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public void onNewToken(String str) {
        Log.d(TAG, "Refreshed FCM token");
    }
}
