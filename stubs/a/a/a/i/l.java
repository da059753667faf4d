/*
 * Stand-in for the HTTP client's name/value pair (obfuscated Apache HttpClient
 * BasicNameValuePair): Apache HttpClient's BasicNameValuePair.
 */
package a.a.a.i;

import org.apache.http.message.BasicNameValuePair;

public class l extends BasicNameValuePair {
    public l(String name, String value) {
        super(name, value);
    }
}
