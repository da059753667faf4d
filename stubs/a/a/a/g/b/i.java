/*
 * Stand-in for the default HTTP client (obfuscated Apache HttpClient DefaultHttpClient): sends
 * requests through Apache HttpClient 4.5.
 */
package a.a.a.g.b;

import a.a.a.c.j;
import a.a.a.c.k;

import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.util.EntityUtils;

import java.io.IOException;

public class i implements j {
    // http only: the SSL factory of HttpClient 4.5 clashes with the old Apache classes in android-all.
    private final CloseableHttpClient client = HttpClients.custom().setConnectionManager(
            new PoolingHttpClientConnectionManager(RegistryBuilder.<ConnectionSocketFactory>create()
                    .register("http", PlainConnectionSocketFactory.getSocketFactory()).build())).build();

    @Override
    public k a(a.a.a.c.b.c request) throws IOException {
        try (CloseableHttpResponse response = client.execute(request.b())) {
            EntityUtils.consume(response.getEntity());
            return new k(response.getStatusLine());
        }
    }
}
