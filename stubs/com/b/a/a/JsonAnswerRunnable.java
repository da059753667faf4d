/*
 * Stand-in for the async HTTP client (obfuscated android-async-http): hands a JSON object
 * response to its handler's a(JSONObject), on the handler's Looper.
 */
package com.b.a.a;

import org.json.JSONObject;

final class JsonAnswerRunnable implements Runnable {

    final j handler;
    final JSONObject response;

    JsonAnswerRunnable(j handler1, JSONObject response1) {
        handler = handler1;
        response = response1;
    }

    @Override
    public final void run() {
        handler.a(response);
    }
}
