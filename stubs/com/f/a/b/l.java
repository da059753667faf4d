/*
 * Stand-in for the image loader's engine (obfuscated Universal Image Loader): the executors UIL's
 * load tasks run on and the loads in progress, which the app may stop and clear.
 */
package com.f.a.b;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class l {
    public final g_2 a;
    /** Executor for downloads. */
    public volatile Executor b;
    /** Executor for images already in the disk cache. */
    public volatile Executor c;
    /** Displays waiting for an image: target id to the uri it waits for. */
    public final Map<Integer, String> e = Collections.synchronizedMap(new HashMap<>());
    /** Progress listeners of running loads, by uri. */
    public final Map<String, com.f.a.b.f.b> f = Collections.synchronizedMap(new HashMap<>());

    l(g_2 configuration) {
        a = configuration;
        b = configuration.builder.c;
        c = configuration.builder.d;
    }

    /** Runs a load task; a made executor that was shut down is made again first. */
    synchronized void run(boolean cached, Runnable task) {
        Executor executor = cached ? c : b;
        boolean given = cached ? a.j : a.i_3;
        if (!given && executor instanceof ExecutorService && ((ExecutorService) executor).isShutdown()) {
            i builder = a.builder;
            executor = a_2.a(builder.g, builder.h_3, builder.j);
            if (cached) {
                c = executor;
            } else {
                b = executor;
            }
        }
        executor.execute(task);
    }
}
