package de.ixvorix.bonus.services;

import app.coroutine.SettingsSubscriber;

import logging.ErrorLogger;

import queue.CacheWorker;
import queue.NetworkWorker;
import queue.PendingRequest;
import queue.TaskQueue;

import cache.DiskStore;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import de.ixvorix.bonus.R;

import network.NetworkAdapter;

import stack.ConnectionStack;

public class HttpService {
    /**
     * Static and shared by every caller. setCompanyId rewrites it; instanceUrl stays the untouched
     * template.
     */
    public static String baseUrl = "https://app.rewards.example";
    private static Context ctx = null;
    public static String instanceUrl = "https://app.rewards.example";
    private static HttpService instance = null;
    private String companyId;
    private String permanentToken;
    private TaskQueue requestQueue;

    /**
     * ctx must be set before getRequestQueue runs, because building the queue reads it.
     */
    private HttpService(Context context) {
        ctx = context;
        this.requestQueue = getRequestQueue();
    }

    /**
     * The first caller's context is kept; contexts passed on later calls are ignored.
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

    /**
     * The request is registered in currentRequests before it gets a sequence number and before it
     * is handed to a worker queue.
     */
    public <T> void addToRequestQueue(PendingRequest pendingRequest) {
        TaskQueue requestQueue = getRequestQueue();
        pendingRequest.setRequestQueue(requestQueue);
        // The set is guarded by its own monitor; any other code touching it must lock the same
        // object.
        synchronized (requestQueue.currentRequests) {
            requestQueue.currentRequests.add(pendingRequest);
        }
        // Sequence numbers increase by one per queued request, e.g. 1, 2, 3.
        pendingRequest.setSequence(requestQueue.sequenceGenerator.incrementAndGet());
        pendingRequest.addMarker("add-to-queue");
        requestQueue.onRequestQueued();
        // Cacheable requests go through the cache queue first; all others go straight to the
        // network queue.
        if (!pendingRequest.shouldCache()) {
            requestQueue.networkQueue.add(pendingRequest);
            return;
        }
        requestQueue.cacheQueue.add(pendingRequest);
    }

    /**
     * Built once, lazily, from the application context; later calls return the same queue.
     */
    public TaskQueue getRequestQueue() {
        if (this.requestQueue == null) {
            Context applicationContext = ctx.getApplicationContext();
            NetworkAdapter networkAdapter = new NetworkAdapter(new ConnectionStack(8));
            Context cacheContext = applicationContext.getApplicationContext();
            SettingsSubscriber settingsSubscriber = new SettingsSubscriber(11, cacheContext);
            TaskQueue taskQueue = new TaskQueue(new DiskStore(settingsSubscriber), networkAdapter);
            // Stop any running workers before starting fresh ones.
            CacheWorker cacheWorker = taskQueue.cacheWorker;
            if (cacheWorker != null) {
                cacheWorker.quit = true;
                cacheWorker.interrupt();
            }
            for (NetworkWorker networkWorker : taskQueue.networkWorkers) {
                if (networkWorker != null) {
                    networkWorker.quit = true;
                    networkWorker.interrupt();
                }
            }
            (taskQueue.cacheWorker = new CacheWorker(taskQueue.cacheQueue, taskQueue.networkQueue, taskQueue.cache, taskQueue.delivery)).start();
            // One worker is started per slot in networkWorkers, so the array length sets the
            // network concurrency.
            for (int index = 0; index < taskQueue.networkWorkers.length; index++) {
                NetworkWorker networkWorker = new NetworkWorker(taskQueue.networkQueue, taskQueue.network, taskQueue.cache, taskQueue.delivery);
                taskQueue.networkWorkers[index] = networkWorker;
                networkWorker.start();
            }
            this.requestQueue = taskQueue;
        }
        return this.requestQueue;
    }

    public void handleError(VolleyError volleyError) {
        // Falls back to the json_error text when no listed type matches. The first matching type
        // wins, so order matters for subclasses.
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
        // The error is recorded before the toast, whichever message is chosen.
        ErrorLogger.getInstance().recordException(volleyError);
        Toast.makeText(ctx, string, 0).show();
    }

    public void setCompanyId(String str) {
        this.companyId = str;
        // Also rewrites the static baseUrl, which affects every later user of it.
        setBaseUrl(str);
    }
}
