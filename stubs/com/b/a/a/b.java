/*
 * Stand-in for the async HTTP client (obfuscated android-async-http AsyncHttpClient): the Apache
 * HttpClient, context and thread pool that requests (g) run with.
 */
package com.b.a.a;

import org.apache.http.client.HttpClient;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class b {
    private static final ExecutorService POOL = Executors.newCachedThreadPool(new DaemonThreadFactory());

    /**
     * The HTTP client; http only, as the SSL factory of HttpClient 4.5 clashes with the old Apache
     * classes in android-all.
     */
    public final HttpClient a = HttpClients.custom().setConnectionManager(
            new PoolingHttpClientConnectionManager(RegistryBuilder.<ConnectionSocketFactory>create()
                    .register("http", PlainConnectionSocketFactory.getSocketFactory()).build())).build();
    /** The HTTP context requests share. */
    public final HttpContext b = new BasicHttpContext();
    /** Where requests run. */
    public final ExecutorService c = POOL;
    /** Whether spaces in urls are to be escaped. */
    public boolean e = true;
}
