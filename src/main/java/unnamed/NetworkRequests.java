/*
 * Static helpers that send GET requests through the default HTTP adapter.
 */
package unnamed;

import com.didi.hummer.adapter.http.HttpCallback;

public class NetworkRequests {
    public static <T> void requestGet(String url, int timesOutMs, HttpCallback<T> callback) {
        HttpAdapterFactory.getDefaultHttpAdapter().request(url, "GET", timesOutMs, null, null, callback, null);
    }

    public static <T> void  requestGetDefault(String url, HttpCallback<T> callback){
        // The timeout is fixed at 10000 ms.
        requestGet(url,10000,callback);
    }
}
