/*
 * Stand-in for the HTTP client interface (obfuscated Apache HttpClient HttpClient): sends a
 * request and answers with its response.
 */
package a.a.a.c;

import java.io.IOException;

public interface j {
    /** Sends request and reads its response. */
    k a(a.a.a.c.b.c request) throws IOException;
}
