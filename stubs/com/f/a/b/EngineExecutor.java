/*
 * Stand-in for the image loader (obfuscated Universal Image Loader): the executor UIL's
 * configuration (g_2) is given, which runs each load task on the engine's (l) download executor
 * or on its executor for images already on disk.
 */
package com.f.a.b;

import java.util.concurrent.Executor;

final class EngineExecutor implements Executor {

    final l engine;
    final boolean cached;

    EngineExecutor(l engine1, boolean cached1) {
        engine = engine1;
        cached = cached1;
    }

    @Override
    public final void execute(Runnable task) {
        engine.run(cached, task);
    }
}
