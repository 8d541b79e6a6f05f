/*
 * Factory for the HTTP hook and network objects used by the request layer. createInterceptor
 * returns an HttpRequestHook whose every method forwards its arguments unchanged to the
 * HttpErrorReporter singleton, so that singleton does all recording and rewriting of
 * HttpURLConnection and Apache HttpGet and HttpPost requests. The intercept methods return
 * whatever the reporter returns. createNetwork returns a new ResponseCallback2 on each call.
 */
package unnamed;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;

public class HttpHookFactory {

    public static HttpRequestHook createInterceptor(){
        // The singleton is looked up on every call rather than stored, so the hook keeps no state
        // of its own.
        return new HttpRequestHook() {
            @Override
            public void recordConnection(int httpId, String method, HttpURLConnection conn) {
                HttpErrorReporter.getInstance().recordConnection(httpId, method, conn);
            }

            @Override
            public HttpPost interceptPostRequest(String id, URL url, HttpPost httppost) {
                return HttpErrorReporter.getInstance().interceptPostRequest(id, url, httppost);
            }

            @Override
            public void recordGetRequest(int httpId, String method, HttpGet get) {
                HttpErrorReporter.getInstance().recordGetRequest(httpId, method, get);
            }
            
            @Override
            public void recordPostRequest(int httpId, String method, HttpPost post) {
                HttpErrorReporter.getInstance().recordPostRequest(httpId, method, post);
            }
            
            @Override
            public HttpGet interceptGetRequest(String httpId, URL url, HttpGet get) {
                return HttpErrorReporter.getInstance().interceptGetRequest(httpId, url, get);
            }
            
            @Override
            public URLConnection interceptConnection(String httpId, URL url, HttpURLConnection conn) {
                return HttpErrorReporter.getInstance().interceptConnection(httpId, url, conn);
            }
        };
    }

    public static RequestContext createNetwork(){
        return new ResponseCallback2();
    }
}
