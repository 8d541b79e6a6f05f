/*
 * Builds GET calls. Parameters collected by addParam, or replaced by params, are appended to the
 * url through Uri.Builder, and the result goes to GetRequest with body, headers and retry count.
 * build2 and buildRequest produce the same call.
 */
package unnamed;

import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class GetRequestBuilder extends RequestBuilder5<GetRequestBuilder> {

    @NonNull
    @Override
    public OkHttpCall build2(@NonNull RequestContext context) {
        if (params != null) {
            // url is left as set, so building twice from one builder appends the params only once.
            String fullUrl = appendParams(url, params);
            return new GetRequest(fullUrl, body, params, headers, retryCount).build();
        }
        return new GetRequest(url, body, params, headers, retryCount).build();
    }

    /**
     * The map is created lazily as a LinkedHashMap, so parameters keep insertion order in the
     * query. The catch covers a map installed through params that rejects nulls; such a pair is
     * logged and dropped.
     */
    public GetRequestBuilder addParam(String key, String val) {
        if (params == null) {
            params = new LinkedHashMap<>();
        }
        try {
            params.put(key, val);
        } catch (NullPointerException e) {
            Log.e("okhttp", "addParams forbid empty param: key=" + key + ",value=" + val);
        }
        return this;
    }


    /**
     * The existing query is kept and each pair is encoded, e.g. "/a?b=1" with c="d e" gives
     * "/a?b=1&c=d%20e".
     */
    public String appendParams(String url, Map<String, String> params) {
        if (params == null || params.isEmpty() || url == null) {
            return url;
        }
        Uri.Builder builder = Uri.parse(url).buildUpon();
        Set<String> keys = params.keySet();
        for (String key : keys) {
            builder.appendQueryParameter(key, params.get(key));
        }
        return builder.build().toString();
    }


    public OkHttpCall buildRequest() {
        if (params != null) {
            String fullUrl = appendParams(url, params);
            return new GetRequest(fullUrl, body, params, headers, retryCount).build();
        }
        return new GetRequest(url, body, params, headers, retryCount).build();
    }

    /**
     * The given map is stored, not copied, so later addParam calls write into the caller's map.
     */
    public GetRequestBuilder params(Map<String, String> val) {
        this.params = val;
        return this;
    }

}
