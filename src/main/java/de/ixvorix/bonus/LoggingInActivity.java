/*
 * Turns a login token passed in the launch intent into a session in the web app. onCreate hands
 * the token to loginViaTempToken, which starts two independent jobs: it fetches the device's
 * Firebase messaging token and registers it with the server, authorised by the login token, and it
 * requests a temporary token and then opens the web app with it in a Trusted Web Activity. Every
 * network callback passes through a static on* method to a private handler; network errors go to
 * HttpService.handleError and validation errors show a toast. The launcher is kept in a field so
 * onDestroy can release it.
 */
package de.ixvorix.bonus;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.trusted.TrustedWebActivityIntentBuilder;

import com.android.volley.VolleyError;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.androidbrowserhelper.trusted.TwaLauncher;
import com.google.firebase.messaging.FirebaseMessaging;

import de.ixvorix.bonus.http.GsonRequest;
import de.ixvorix.bonus.models.Empty;
import de.ixvorix.bonus.models.Token;
import de.ixvorix.bonus.models.ValidationError;
import de.ixvorix.bonus.services.HttpService;
import de.ixvorix.bonus.services.SharedPref;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  GUI, die den Übergang vom App-Kontext zum Web-Kontext abfängt
 */
public class LoggingInActivity extends AppCompatActivity {

    private static final String TAG = "LoggingInActivity";

    /**
     * Assigned only when the web app is launched; stays null otherwise, which onDestroy checks.
     */
    private TwaLauncher twaLauncher;

    private void appendToLog(String line) {
        Log.d(TAG, line);
    }

    /**
     * Formats as "{key: value, ...}"; a null or empty bundle gives "{}". The flag puts ", " before
     * every key but the first, e.g. keys a=1 and b=2 give "{a: 1, b: 2}", in the bundle's key-set
     * order.
     */
    private static String bundleToString(Bundle bundle) {
        StringBuilder bundleStringBuilder = new StringBuilder().append("{");
        if (bundle != null) {
            boolean firstInPair = true;
            for (String key : bundle.keySet()) {
                if (!firstInPair) {
                    bundleStringBuilder.append(", ");
                }
                bundleStringBuilder.append(key).append(": ").append(bundle.get(key));
                firstInPair = false;
            }
        }
        return bundleStringBuilder.append("}").toString();
    }

    private void checkNotification(String token) {
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        // FCM-Token asynchronisch abrufen
        messaging.getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(Task<String> task) {
                // If the fetch fails it is logged and the registration is skipped; the temp-token
                // request started alongside goes ahead regardless.
                if (!task.isSuccessful()) {
                    Log.w(LoggingInActivity.TAG, "Fetching FCM registration token failed", task.getException());
                    return;
                }

                String fcmToken = task.getResult();
                // The installation id is read only once the FCM token has arrived; both are sent
                // together with the login token that checkNotification received.
                String installationId = SharedPref.getUniqueInstallationId(getApplicationContext());

                Log.d(LoggingInActivity.TAG, "FCM Token received");
                LoggingInActivity.sendFcmToken(LoggingInActivity.this, token, installationId, fcmToken);
            }
        });
    }

    public static void onTempTokenValidationError(LoggingInActivity activity, ValidationError result) {
        activity.showTempTokenValidationError(result);
    }

    public static void onFcmTokenSent(Empty result) {
        LoggingInActivity.logFcmTokenSent(result);
    }

    public static void onFcmTokenError(LoggingInActivity activity, VolleyError error) {
        activity.handleFcmTokenError(error);
    }

    public static void onFcmTokenValidationError(LoggingInActivity activity, ValidationError result) {
        activity.showFcmTokenValidationError(result);
    }

    public static void onTempTokenReceived(LoggingInActivity activity, Token result) {
        activity.launchWebApp(result);
    }

    public static void onTempTokenRequestError(LoggingInActivity activity, VolleyError error) {
        activity.handleTempTokenError(error);
    }

    private void launchWebApp(Token result) {

        String token = result.getToken();
        // The temporary token from the response, not the login token, goes into the query, e.g.
        // token abc gives baseUrl + "/webapp?token=abc".
        String webUrl = HttpService.baseUrl + "/webapp?token=" + token;
        launchTWA(webUrl);
    }

    private void handleTempTokenError(VolleyError error) {
        HttpService.getInstance(this)
                .handleError(error);
    }

    private void showTempTokenValidationError(ValidationError result) {
        Toast.makeText(this, "Unerwarteter Fehler Temp token", Toast.LENGTH_SHORT)
                .show();
    }

    private static void logFcmTokenSent(Empty result) {
        Log.d(TAG, "FCM Token successfully send to server");
    }

    private void handleFcmTokenError(VolleyError error) {
        HttpService.getInstance(this)
                .handleError(error);
    }

    private void showFcmTokenValidationError(ValidationError result) {
        Toast.makeText(this, "Unerwarteter Fehler FCM Token", Toast.LENGTH_SHORT)
                .show();
    }

    private void launchTWA(String uri) {
        // The trusted-origins list keeps the URL without dref, while the launched URL has dref
        // appended after the existing query, e.g. "/webapp?token=abc&dref=androidapp".
        List<String> webfallbackUrls = Arrays.asList(uri);
        Uri webUri = Uri.parse(uri).buildUpon()
                .appendQueryParameter("dref", "androidapp")
                .build();

        TrustedWebActivityIntentBuilder builder = new TrustedWebActivityIntentBuilder(webUri);
        builder.setAdditionalTrustedOrigins(webfallbackUrls);

        // Launches in the browser that provides Trusted Web Activities, else in a Custom Tab, and
        // stores that browser's token for notification delegation.
        twaLauncher = new TwaLauncher(this);
        twaLauncher.launch(builder, null, null, TwaLauncher.CCT_FALLBACK_STRATEGY);
    }


    public static void logMessage(LoggingInActivity loggingInActivity, String extraCallback) {
        loggingInActivity.appendToLog(extraCallback);
    }

    public static void sendFcmToken(LoggingInActivity loggingInActivity, String token, String installationId, String fcmToken) {
        loggingInActivity.sendFCMTokenToServer(token, installationId, fcmToken);
    }

    public static String formatBundle(Bundle args) {
        return bundleToString(args);
    }

    public static String formatNavigationEvent(int navigationEvent) {
        return eventToString(navigationEvent);
    }

    private void sendFCMTokenToServer(String token, String installationId, String fcmToken) {
        // The login token authorises the call as a bearer token, sent with JSON content-type and
        // accept headers.
        final Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Accept", "application/json");
        headers.put("Authorization", "Bearer " + token);

        final Map<String, String> params = new HashMap<>();
        // The body pairs this installation's id with its FCM token.
        params.put("installation_id", installationId);
        params.put("fcm_token", fcmToken);

        String url = HttpService.baseUrl + "/api/app/notifications/register/fcm";
        GsonRequest<Empty> jsonRequest = new GsonRequest<>(
                url,
                params,
                Empty.class,
                headers,
                (Empty result) -> {
                    LoggingInActivity.onFcmTokenSent(result);
                },
                (VolleyError error) -> {
                    LoggingInActivity.onFcmTokenError(LoggingInActivity.this, error);
                },
                (ValidationError result) -> {
                    LoggingInActivity.onFcmTokenValidationError(LoggingInActivity.this, result);
                }
        );
        HttpService.getInstance(this)
                .addToRequestQueue(jsonRequest);
    }

    public void loginViaTempToken(String token) {
        // The FCM lookup starts first but completes asynchronously, so it and the temp-token
        // request don't wait for each other and may finish in either order.
        checkNotification(token);

        final Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Accept", "application/json");
        headers.put("Authorization", "Bearer " + token);

        String url = HttpService.baseUrl + "/api/app/temptoken";
        GsonRequest<Token> jsonRequest = new GsonRequest<>(
                url,
                null,
                Token.class,
                headers,
                (Token result) -> {
                    LoggingInActivity.onTempTokenReceived(LoggingInActivity.this, result);
                },
                (VolleyError error) -> {
                    LoggingInActivity.onTempTokenRequestError(LoggingInActivity.this, error);
                },
                (ValidationError result) -> {
                    LoggingInActivity.onTempTokenValidationError(LoggingInActivity.this, result);
                }
        );
        HttpService.getInstance(this)
                .addToRequestQueue(jsonRequest);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logging_in);

        // Without a "token" extra nothing is requested and the activity only shows its layout.
        if (getIntent().hasExtra("token")) {
            String token = getIntent().getStringExtra("token");
            loginViaTempToken(token);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the launcher only if a launch created one.
        if (twaLauncher != null) {
            twaLauncher.destroy();
        }
    }

    private static String eventToString(int navigationEvent) {
        // Codes 1 to 6 map to readable labels; any other value gives "Unknown Event".
        return switch (navigationEvent) {
            case 1 -> "Navigation Started";
            case 2 -> "Navigation Finished";
            case 3 -> "Navigation Failed";
            case 4 -> "Navigation Aborted";
            case 5 -> "Tab Shown";
            case 6 -> "Tab Hidden";
            default -> "Unknown Event";
        };
    }
}
