/*
 * Stand-in for the async HTTP client's JSON response handler (obfuscated android-async-http
 * JsonHttpResponseHandler): reads the body as a JSON object and answers a(JSONObject) on success,
 * a(status) otherwise (0 without a response), on the Looper of the thread that made it.
 */
package com.b.a.a;

import android.os.Handler;
import android.os.Looper;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.URI;

public abstract class j implements r {
    private final Handler handler;

    public j() {
        Looper looper = Looper.myLooper();
        handler = looper == null ? null : new Handler(looper);
    }

    /** The response was a JSON object. */
    public abstract void a(JSONObject response);

    /** The request failed with this HTTP status (0: no response). */
    public abstract void a(int statusCode);

    @Override
    public boolean a() {
        return handler == null;
    }

    /** The request's headers are not needed to answer. */
    @Override
    public void a(Header[] requestHeaders) {
    }

    /** The request's uri is not needed to answer. */
    @Override
    public void a(URI requestUri) {
    }

    @Override
    public void a(HttpResponse response) throws IOException {
        final int status = response.getStatusLine().getStatusCode();
        HttpEntity entity = response.getEntity();
        String body = entity == null ? null : EntityUtils.toString(entity, "UTF-8");
        if (status >= 200 && status < 300 && body != null) {
            try {
                final JSONObject json = new JSONObject(body);
                post(new JsonAnswerRunnable(this, json));
                return;
            } catch (JSONException e) {
                // not a JSON object: answered as a failure below
            }
        }
        post(new StatusAnswerRunnable(this, status));
    }

    @Override
    public void a(IOException error) {
        post(new StatusAnswerRunnable(this, 0));
    }

    private void post(Runnable answer) {
        if (handler == null) {
            answer.run();
        } else {
            handler.post(answer);
        }
    }
}
