/*
 * Declares hooks around outgoing HTTP traffic. The intercept methods take a URL string, a URL and
 * a GET, POST or connection object, and return an object of that type. The record methods take a
 * request id with the URL and the request or connection.
 */
package unnamed;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;

/**
 * Interface for intercepting and recording HTTP requests and responses.
 */
public interface HttpRequestHook {
    HttpGet interceptGetRequest(String url, URL query, HttpGet params);
    URLConnection interceptConnection(String url, URL query, HttpURLConnection params);

    void recordGetRequest(int requestId, String url, HttpGet params);
    HttpPost interceptPostRequest(String url, URL query, HttpPost params);
    void recordPostRequest(int requestId, String url, HttpPost params);
    void recordConnection(int requestId, String url, HttpURLConnection connection);
}
