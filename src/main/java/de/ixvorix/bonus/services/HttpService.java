/*
 * Keeps one process-wide object that owns a Volley request queue, the current base URL and the
 * user-facing error handling. The first getInstance call stores the context and builds the queue;
 * later calls reuse both. setCompanyId changes the static baseUrl that other code reads.
 * handleError turns a VolleyError into a localized toast and also records it to Crashlytics.
 */
package de.ixvorix.bonus.services;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import de.ixvorix.bonus.R;

import java.io.File;

public class HttpService {
    /**
     * Static, so a change made through setCompanyId is seen by every reader, not just this
     * instance.
     */
    public static String baseUrl = "https://app.rewards.example";
    /**
     * Set only by the constructor, which runs once. Contexts passed to later getInstance calls are
     * ignored.
     */
    private static Context ctx = null;
    public static String instanceUrl = "https://app.rewards.example";
    private static HttpService instance = null;
    private String companyId;
    private String permanentToken;
    private RequestQueue requestQueue;

    private HttpService(Context context) {
        ctx = context;
        this.requestQueue = getRequestQueue();
    }

    /**
     * Only the first call's context is used. Every later call returns the same instance, whatever
     * context it passes.
     */
    public static synchronized HttpService getInstance(Context context) {
        HttpService httpService;
        synchronized (HttpService.class) {
            if (instance == null) {
                instance = new HttpService(context);
            }
            httpService = instance;
        }
        return httpService;
    }

    private void setBaseUrl(String str) {
        baseUrl = instanceUrl.replace("https://", "https://" + str + ".");
    }

    public <T> void addToRequestQueue(Request<T> pendingRequest) {
        getRequestQueue().add(pendingRequest);
    }

    /**
     * Builds the queue lazily and starts it before storing it, so any queue returned is already
     * dispatching. The constructor calls this method, so the queue exists once getInstance
     * returns.
     */
    public RequestQueue getRequestQueue() {
        if (this.requestQueue == null) {
            Context applicationContext = ctx.getApplicationContext();
            // The backend setting (HttpV2Service.BACKEND_PROPERTY) applies to every request here.
            BasicNetwork networkAdapter = new BasicNetwork(new HurlStack(HttpV2Service::backendUrl));
            Context cacheContext = applicationContext.getApplicationContext();
            // The disk cache lives in a "volley" folder under the app's cache directory. The
            // directory is looked up lazily through the supplier.
            RequestQueue taskQueue = new RequestQueue(new DiskBasedCache(() -> new File(cacheContext.getCacheDir(), "volley")), networkAdapter);
            taskQueue.start();
            this.requestQueue = taskQueue;
        }
        return this.requestQueue;
    }

    /**
     * Defaults to the JSON error text. The type checks run in order and the first match wins, so
     * an error matching none keeps that default.
     */
    public void handleError(VolleyError volleyError) {
        String string = ctx.getString(R.string.json_error);
        if (volleyError instanceof NetworkError) {
            string = ctx.getString(R.string.connection_error);
        } else if (volleyError instanceof ServerError) {
            string = ctx.getString(R.string.server_error);
        } else if (volleyError instanceof AuthFailureError) {
            string = ctx.getString(R.string.connection_error);
        } else if (volleyError instanceof ParseError) {
            string = ctx.getString(R.string.parse_error);
        } else if (volleyError instanceof NoConnectionError) {
            string = ctx.getString(R.string.connection_error);
        } else if (volleyError instanceof TimeoutError) {
            string = ctx.getString(R.string.timeout_error);
        }
        FirebaseCrashlytics.getInstance().recordException(volleyError);
        // A duration of 0 is Toast.LENGTH_SHORT.
        Toast.makeText(ctx, string, 0).show();
    }

    /**
     * Stores the id and also rewrites the shared baseUrl, so requests built after this call use
     * the company subdomain.
     */
    public void setCompanyId(String str) {
        this.companyId = str;
        setBaseUrl(str);
    }
}
