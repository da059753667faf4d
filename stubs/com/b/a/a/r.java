/*
 * Stand-in for the async HTTP client's response handler interface (obfuscated android-async-http
 * ResponseHandlerInterface).
 */
package com.b.a.a;

import org.apache.http.Header;
import org.apache.http.HttpResponse;

import java.io.IOException;
import java.net.URI;

public interface r {
    /** True when there is no Looper to answer on (the handler would answer synchronously). */
    boolean a();

    /** The headers of the request. */
    void a(Header[] requestHeaders);

    /** The uri of the request. */
    void a(URI requestUri);

    /** Takes the response; called on the request's thread. */
    void a(HttpResponse response) throws IOException;

    /** The request failed without a response; called on the request's thread. */
    void a(IOException error);
}
