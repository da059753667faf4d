/*
 * Stand-in for the async HTTP client (obfuscated android-async-http): hands a failure status
 * (0: no response) to its handler's a(int), on the handler's Looper.
 */
package com.b.a.a;

final class StatusAnswerRunnable implements Runnable {

    final j handler;
    final int statusCode;

    StatusAnswerRunnable(j handler1, int statusCode1) {
        handler = handler1;
        statusCode = statusCode1;
    }

    @Override
    public final void run() {
        handler.a(statusCode);
    }
}
