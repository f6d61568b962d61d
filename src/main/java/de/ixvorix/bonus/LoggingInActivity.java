package de.ixvorix.bonus;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.google.firebase.messaging.FirebaseMessaging;

import d.m_2;

import de.ixvorix.bonus.http.GsonRequest;
import de.ixvorix.bonus.models.Empty;
import de.ixvorix.bonus.models.Token;
import de.ixvorix.bonus.models.Validation;
import de.ixvorix.bonus.services.HttpService;
import de.ixvorix.bonus.services.SharedPref;

import g.q_2;
import g.r0_2;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  GUI, die den Übergang vom App-Kontext zum Web-Kontext abfängt
 */
public class LoggingInActivity extends q_2 {

    private static final String TAG = "LoggingInActivity";

    private void appendToLog(String line) {
        Log.d(TAG, line);
    }

    /**
     * Formats as "{key: value, ...}" in keySet order, for example "{a: 1, b: 2}". A null or empty
     * bundle gives "{}".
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

    /**
     * Fetches the FCM token asynchronously and registers it with the server under the given bearer
     * token. If fetching fails, this only logs; the login flow continues.
     */
    private void checkNotification(String token) {
        FirebaseMessaging messaging;
        synchronized (FirebaseMessaging.class) {
            messaging = FirebaseMessaging.getInstance(g8.g_2.c());
        }
        // FCM-Token asynchronisch abrufen
        h7.h_2 tokenSource = new h7.h_2();
        messaging.f.execute(new r0_2(messaging, 17, tokenSource));
        tokenSource.a.l(new h7.c_2() {
            @Override
            public void onComplete(h7.g_2 task) {
                if (!task.j()) {
                    Log.w(LoggingInActivity.TAG, "Fetching FCM registration token failed", task.g());
                    return;
                }

                String fcmToken = (String) task.h();
                // Sent together with the FCM token as installation_id.
                String installationId = SharedPref.getUniqueInstallationId(getApplicationContext());

                Log.d(LoggingInActivity.TAG, "FCM Token received");
                // Reuses the bearer token passed to loginViaTempToken, not the temporary token the
                // server returns.
                LoggingInActivity.sendFcmToken(LoggingInActivity.this, token, installationId, fcmToken);
            }
        });
    }

    public static void onTempTokenValidationError(LoggingInActivity activity, Validation result) {
        activity.showTempTokenValidationError(result);
    }

    /**
     * Static and without an activity, because success only writes a log line.
     */
    public static void onFcmTokenSent(Empty result) {
        LoggingInActivity.logFcmTokenSent(result);
    }

    public static void onFcmTokenError(LoggingInActivity activity, VolleyError error) {
        activity.handleFcmTokenError(error);
    }

    public static void onFcmTokenValidationError(LoggingInActivity activity, Validation result) {
        activity.showFcmTokenValidationError(result);
    }

    public static void onTempTokenReceived(LoggingInActivity activity, Token result) {
        activity.launchWebApp(result);
    }

    public static void onTempTokenRequestError(LoggingInActivity activity, VolleyError error) {
        activity.handleTempTokenError(error);
    }

    /**
     * Opens the web app with the server-issued temporary token as the "token" query parameter.
     * launchTWA adds dref, giving for example baseUrl + "/webapp?token=abc&dref=androidapp".
     */
    private void launchWebApp(Token result) {

        String token = result.getToken();
        String webUrl = HttpService.baseUrl + "/webapp?token=" + token;
        launchTWA(webUrl);
    }

    private void handleTempTokenError(VolleyError error) {
        HttpService.getInstance(this)
                .handleError(error);
    }

    private void showTempTokenValidationError(Validation result) {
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

    private void showFcmTokenValidationError(Validation result) {
        Toast.makeText(this, "Unerwarteter Fehler FCM Token", Toast.LENGTH_SHORT)
                .show();
    }

    private void launchTWA(String uri) {

        o.a_2 callback = new o.a_2() {
            @Override
            public void extraCallback(String callbackName, Bundle args) {
                logMessage(LoggingInActivity.this,
                        "Extra: " + callbackName + ": " + formatBundle(args));
            }

            @Override
            public void onNavigationEvent(int navigationEvent, Bundle extras) {
                logMessage(LoggingInActivity.this, formatNavigationEvent(navigationEvent) + ": " + formatBundle(extras));
            }
        };

        // The fallback list holds the URI without the dref parameter.
        List<String> webfallbackUrls = Arrays.asList(uri);
        // appendQueryParameter encodes the value and joins it with "&", because the URI already
        // has a query.
        Uri webUri = Uri.parse(uri).buildUpon()
                .appendQueryParameter("dref", "androidapp")
                .build();

        p.e_2 builder = new p.e_2(webUri);
        builder.c = webfallbackUrls;

        q_2 twa = this;
        f8.e_2 launchHelper = new f8.e_2(twa);
        i0.q_2 customTabsIntent = f8.e_2.h;
        Context context = launchHelper.a;

        if (launchHelper.c == 0) {

            String browsePackage = launchHelper.b;

            //Runnable1: Start über die bestehende Session
            d6.a_2 runnable1 = new d6.a_2(launchHelper, builder, null, null, 1);

            //Runnable2: Start über die Fallback-Strategie
            d6.a_2 runnable2 = new d6.a_2(launchHelper, customTabsIntent, builder, null, 2);

            //Runnable1 oder Runnable2 auswählen
            if (launchHelper.f != null) {
                runnable1.run();
            } else {
                if (launchHelper.e == null) {
                    launchHelper.e = new f8.d_2(launchHelper, callback);
                }
                f8.d_2 connection = launchHelper.e;
                connection.v = runnable1;
                connection.w = runnable2;
                connection.u = context.getApplicationContext();
                // This is the Custom Tabs service action. With a non-empty package the bind
                // targets that package only; otherwise any matching service may answer. Flag 1 is
                // Context.BIND_AUTO_CREATE.
                Intent serviceIntent = new Intent("android.support.customtabs.action.CustomTabsService");
                if (!TextUtils.isEmpty(browsePackage)) {
                    serviceIntent.setPackage(browsePackage);
                }
                context.bindService(serviceIntent, launchHelper.e, 1);
            }
        } else {
            customTabsIntent.h(context, builder, launchHelper.b, null);
        }

        // Skipped when the system reports the "org.chromium.arc" feature, leaving the stored token
        // untouched.
        if (!context.getPackageManager().hasSystemFeature("org.chromium.arc")) {

            PackageManager pm = context.getPackageManager();
            m_2 token = null;

            List<String> fingerprints;
            try {
                // API 28 and up uses a different fingerprint path. An unknown package leaves
                // fingerprints null, which removes the stored token below.
                fingerprints = (Build.VERSION.SDK_INT >= 28 ? new p.a_2() : new u9.b_2(3)).a(pm, launchHelper.b);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("PackageIdentity", "Could not get fingerprint for package.", e);
                fingerprints = null;
            }

            if (fingerprints != null) {
                try {
                    token = new m_2(8, p.d_2.a(launchHelper.b, fingerprints));
                } catch (IOException e) {
                    Log.e("Token", "Exception when creating token.", e);
                }
            }

            Context twaContext = launchHelper.g.u.getApplicationContext();
            SharedPreferences prefs = twaContext.getSharedPreferences("com.google.androidbrowserhelper", 0);

            // When no token could be built, the old entry is removed rather than left behind.
            if (token == null) {
                prefs.edit().remove("SharedPreferencesTokenStore.TOKEN").apply();
            } else {
                // Flags 3 = NO_PADDING | NO_WRAP, so the stored string has no "=" padding and no
                // line breaks.
                String tokenStringSerialized = Base64.encodeToString(((p.d_2) token.v).a, 3);
                prefs.edit().putString("SharedPreferencesTokenStore.TOKEN", tokenStringSerialized).apply();
            }
        }
    }


    /**
     * These static wrappers let the anonymous callbacks and lambdas reach private members.
     */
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

    /**
     * Registers this installation's FCM token with the server, authorised by the same bearer token
     * as the login.
     */
    private void sendFCMTokenToServer(String token, String installationId, String fcmToken) {
        final Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Accept", "application/json");
        headers.put("Authorization", "Bearer " + token);

        final Map<String, String> params = new HashMap<>();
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
                (Validation result) -> {
                    LoggingInActivity.onFcmTokenValidationError(LoggingInActivity.this, result);
                }
        );
        HttpService.getInstance(this)
                .addToRequestQueue(jsonRequest);
    }

    /**
     * FCM registration is started first but runs independently. Neither request waits for the
     * other, and a failure of one does not stop the other.
     */
    public void loginViaTempToken(String token) {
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
                (Validation result) -> {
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

        // Without a "token" extra nothing is requested, and only the layout is shown.
        if (getIntent().hasExtra("token")) {
            String token = getIntent().getStringExtra("token");
            loginViaTempToken(token);
        }
    }

    /**
     * Maps navigation event codes 1–6 to log labels. Any other value gives "Unknown Event".
     */
    private static String eventToString(int navigationEvent) {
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
