/*
 * Stand-in for the HTTP client's POST request (obfuscated Apache HttpClient HttpPost).
 */
package a.a.a.c.b;

public class h extends c {
    public h(String url) {
        super("POST", url);
    }
}
