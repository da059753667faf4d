/*
 * Stand-in for the HTTP client's request with a body (obfuscated Apache HttpClient
 * HttpEntityEnclosingRequestBase): method, url and entity, made into an Apache request to send.
 */
package a.a.a.c.b;

import org.apache.http.HttpEntity;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.methods.RequestBuilder;

public class c {
    /** The request body. */
    public HttpEntity a_4;
    private final String method;
    private final String url;

    protected c(String method, String url) {
        this.method = method;
        this.url = url;
    }

    /** The Apache request to send. */
    public final HttpUriRequest b() {
        return RequestBuilder.create(method).setUri(url).setEntity(a_4).build();
    }
}
