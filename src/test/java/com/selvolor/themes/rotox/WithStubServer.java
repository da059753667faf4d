package com.selvolor.themes.rotox;

import com.selvolor.themes.rotox.core.wallpaper.WallpaperCache;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import stubserver.StubServer;

/** Runs the stub server on this machine for the tests of a class; the app's settings point at it. */
abstract class WithStubServer {
    static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(StubServer.PORT);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Waits for the manifest that ThemeApp fetches from the server at the app's start. */
    static void awaitManifest() {
        // Cleared first, because the field is static. The wait then ends only when a fetch in this
        // test fills it, not on groups from an earlier test.
        WallpaperCache.groups = null;
        Screens.waitFor(() -> WallpaperCache.groups != null);
    }
}
