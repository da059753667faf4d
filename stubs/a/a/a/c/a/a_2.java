/*
 * Stand-in for the HTTP client's url-encoded form entity (obfuscated Apache HttpClient
 * UrlEncodedFormEntity): Apache HttpClient's UrlEncodedFormEntity.
 */
package a.a.a.c.a;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class a_2 extends UrlEncodedFormEntity {
    public a_2(List<? extends NameValuePair> parameters) throws UnsupportedEncodingException {
        super(parameters);
    }
}
