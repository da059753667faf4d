/*
 * Stand-in for the fields of Universal Image Loader's ImageLoaderEngine (a package-private class)
 * that the app uses: the real engine's executors and maps as they are when read. The app does the
 * engine's stop() steps itself: it shuts them down and clears these maps.
 */
package com.nostra13.universalimageloader.hidden;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;

public final class EngineFields {
    public final ConfigurationFields configuration;
    /** Executor for downloads (the engine makes a new one after a shutdown unless it was given). */
    public final Executor taskExecutor;
    /** Executor for images already in the disk cache (likewise). */
    public final Executor taskExecutorForCachedImages;
    /** Displays waiting for an image: target id to the memory cache key it waits for. */
    public final Map<Integer, String> cacheKeysForImageAwares;
    /** Locks of the uris being loaded. */
    public final Map<String, ReentrantLock> uriLocks;

    @SuppressWarnings("unchecked")
    EngineFields(Object engine) {
        configuration = new ConfigurationFields(
                (com.nostra13.universalimageloader.core.ImageLoaderConfiguration) Hidden.get(engine, "configuration"));
        taskExecutor = (Executor) Hidden.get(engine, "taskExecutor");
        taskExecutorForCachedImages = (Executor) Hidden.get(engine, "taskExecutorForCachedImages");
        cacheKeysForImageAwares = (Map<Integer, String>) Hidden.get(engine, "cacheKeysForImageAwares");
        uriLocks = (Map<String, ReentrantLock>) Hidden.get(engine, "uriLocks");
    }
}
