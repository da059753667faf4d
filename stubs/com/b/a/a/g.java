/*
 * Stand-in for the async HTTP client's request runnable (obfuscated android-async-http
 * AsyncHttpRequest): runs the request through Apache HttpClient and hands the response to r.
 */
package com.b.a.a;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.protocol.HttpContext;

import java.io.IOException;

public class g implements Runnable {
    private final HttpClient client;
    private final HttpContext context;
    private final HttpUriRequest request;
    private final r handler;

    public g(HttpClient client, HttpContext context, HttpUriRequest request, r handler) {
        this.client = client;
        this.context = context;
        this.request = request;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            HttpResponse response = client.execute(request, context);
            handler.a(response);
        } catch (IOException e) {
            handler.a(e);
        }
    }
}
