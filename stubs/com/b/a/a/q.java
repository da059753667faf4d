/*
 * Stand-in for the async HTTP client's request handle (obfuscated android-async-http
 * RequestHandle): holds the submitted request.
 */
package com.b.a.a;

public class q {
    private final g request;

    public q(g request) {
        this.request = request;
    }
}
