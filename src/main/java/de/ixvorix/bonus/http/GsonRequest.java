/*
 * Volley request that sends a JSON body and routes the outcome to one of three callbacks. Volley
 * takes getHeaders, getBodyContentType and getBody when sending, turns a success into a typed
 * object in parseNetworkResponse and hands it to deliverResponse. Failures reach deliverError,
 * which may divert them to the validation listener instead of the error listener.
 */
package de.ixvorix.bonus.http;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import de.ixvorix.bonus.models.ValidationError;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

/**
 * A POST of the old screens: the params go out as a JSON object with the given headers, a 2xx body
 * is parsed into the given class with Gson, a ValidationError body of a 422 or 403 goes to the
 * validation listener and every other error to the error listener.
 */
public class GsonRequest<T> extends Request<T> {
    public interface ValidationListener {
        void onValidation(ValidationError validation);
    }

    /**
     * Gson instances are thread-safe, so one static instance serves the encoding and decoding of
     * every request.
     */
    private static final Gson gson = new Gson();
    private final Map<String, ?> params;
    private final Class<T> clazz;
    private final Map<String, String> headers;
    private final Response.Listener<T> listener;
    private final ValidationListener validationListener;

    public GsonRequest(String url, Map<String, ?> params, Class<T> clazz, Map<String, String> headers,
                       Response.Listener<T> listener, Response.ErrorListener errorListener,
                       ValidationListener validationListener) {
        super(Method.POST, url, errorListener);
        this.params = params;
        this.clazz = clazz;
        this.headers = headers;
        this.listener = listener;
        this.validationListener = validationListener;
    }

    @Override
    public Map<String, String> getHeaders() {
        // Passing any headers replaces this default entirely, so a caller's map must carry Accept
        // itself if it is wanted.
        return headers != null ? headers : Collections.singletonMap("Accept", "application/json");
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public byte[] getBody() {
        // A null params map sends no body; otherwise a map such as {page=2} goes out as the UTF-8
        // bytes of {"page":2}, matching the charset declared above.
        return params == null ? null : gson.toJson(params).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset comes from the Content-Type header and falls back to UTF-8 when it names
            // none.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
            // parseCacheHeaders lets Volley cache the result according to the response's cache
            // headers.
            return Response.success(gson.fromJson(json, clazz), HttpHeaderParser.parseCacheHeaders(response));
        } catch (JsonParseException | java.io.UnsupportedEncodingException e) {
            // A malformed body becomes a ParseError without a network response, so deliverError
            // passes it to the error listener, never the validation listener.
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(T response) {
        listener.onResponse(response);
    }

    @Override
    public void deliverError(VolleyError error) {
        NetworkResponse response = error.networkResponse;
        // Only 422 and 403 are checked; every other status, and every error without a response,
        // goes straight to the error listener.
        if (response != null && (response.statusCode == 422 || response.statusCode == 403)) {
            ValidationError validation;
            try {
                // This body is always decoded as UTF-8, whatever charset its headers name.
                validation = gson.fromJson(new String(response.data, StandardCharsets.UTF_8), ValidationError.class);
            } catch (JsonParseException e) {
                validation = null;
            }
            // A body without an errors field, for example a 403 carrying only a message, falls
            // through to the error listener.
            if (validation != null && validation.getErrors() != null) {
                validationListener.onValidation(validation);
                // Returning here skips super, so the error listener is not called for the same
                // failure.
                return;
            }
        }
        super.deliverError(error);
    }
}
