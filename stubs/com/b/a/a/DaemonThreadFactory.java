/*
 * Stand-in for the async HTTP client (obfuscated android-async-http): makes the daemon threads,
 * named "async-http", of the client's (b) thread pool.
 */
package com.b.a.a;

import java.util.concurrent.ThreadFactory;

final class DaemonThreadFactory implements ThreadFactory {

    @Override
    public final Thread newThread(Runnable task) {
        Thread thread = new Thread(task, "async-http");
        thread.setDaemon(true);
        return thread;
    }
}
