/*
 * Stand-in for the HTTP client's response (obfuscated Apache HttpClient HttpResponse), read in
 * full: its status line.
 */
package a.a.a.c;

import org.apache.http.StatusLine;

public final class k {
    private final StatusLine statusLine;

    public k(StatusLine statusLine) {
        this.statusLine = statusLine;
    }

    /** The status line, e.g. "HTTP/1.1 200 OK". */
    public StatusLine a() {
        return statusLine;
    }
}
