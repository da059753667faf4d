/*
 * Stand-in for the async HTTP client's request handle (obfuscated android-async-http
 * RequestHandle): made for the submitted request; nothing is asked of it.
 */
package com.b.a.a;

public class q {
    public q(g request) {
    }
}
