package com.zenvivo.android.b2c.yggdrasil.repo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.zenvivo.android.b2c.util.Callback;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.FormPostRequestBuilder;
import unnamed.GetRequestBuilder;
import unnamed.HttpClientProvider;
import unnamed.OkHttpCall;

/**
 * Request description: URL, method (GET by default) and parameters. method() and params() return
 * modified copies, so a request can be shared and used as a cache key.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class HttpRequest {

    /**
     * Compared as a string with the status_code field of the response body.
     */
    @NonNull
    public static final String CODE_SUCCESS = "0";

    @NonNull
    private static final String TAG = "HttpRequest";

    public enum Method {

        GET {
            @NonNull
            @Override
            OkHttpCall newCall(@NonNull HttpRequest request) {
                final GetRequestBuilder builder = HttpClientProvider.get();
                builder.setUrl(request.mUrl);
                for (Map.Entry<String, String> param : request.mParams.entrySet()) {
                    // Entries with a null key or value are skipped rather than sent.
                    if (param.getKey() != null && param.getValue() != null) {
                        builder.addParam(param.getKey(), param.getValue());
                    }
                }
                return builder.build2(/* tag */ null);
            }
        },
        POST {
            @NonNull
            @Override
            OkHttpCall newCall(@NonNull HttpRequest request) {
                final FormPostRequestBuilder builder = HttpClientProvider.post();
                builder.setUrl(request.mUrl);
                for (Map.Entry<String, String> param : request.mParams.entrySet()) {
                    if (param.getKey() != null && param.getValue() != null) {
                        builder.addParam(param.getKey(), param.getValue());
                    }
                }
                return builder.build2(/* tag */ null);
            }
        };

        @NonNull
        abstract OkHttpCall newCall(@NonNull HttpRequest request);
    }

    /**
     * Parsed response body: status_code, status_msg and the data object.
     */
    public static final class Result {

        @NonNull
        private final String mMeta;
        @NonNull
        private final String mCode;
        @NonNull
        private final String mMessage;
        @NonNull
        private final JSONObject mJsonData;

        /**
         * Throws JSONException when the body is not a JSON object. A missing data object becomes
         * an empty one, and a missing status_code makes isSuccess false.
         */
        public Result(@NonNull String meta) throws JSONException {
            mMeta = meta;
            final JSONObject root = new JSONObject(meta);
            mCode = root.optString("status_code");
            mMessage = root.optString("status_msg");
            final JSONObject data = root.optJSONObject("data");
            mJsonData = data == null ? new JSONObject() : data;
        }

        @NonNull
        public String getCode() {
            return mCode;
        }

        @NonNull
        public JSONObject getJsonData() {
            return mJsonData;
        }

        @NonNull
        public String getMessage() {
            return mMessage;
        }

        /**
         * The raw body, from which every other field follows; it is what the cache saves.
         */
        @NonNull
        public String getMeta() {
            return mMeta;
        }

        public boolean isSuccess() {
            return CODE_SUCCESS.equals(mCode);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (obj == null || getClass() != obj.getClass()) return false;
            return mMeta.equals(((Result) obj).mMeta);
        }

        @Override
        public int hashCode() {
            return mMeta.hashCode();
        }

        @NonNull
        @Override
        public String toString() {
            return "Result{meta='" + mMeta + "'}";
        }
    }

    @NonNull
    private final String mUrl;
    @NonNull
    private Method mMethod = Method.GET;
    @NonNull
    private Map<String, String> mParams = Collections.emptyMap();

    private HttpRequest(@NonNull String url) {
        this.mUrl = url;
    }

    private HttpRequest(@NonNull HttpRequest source) {
        this.mUrl = source.mUrl;
        this.mMethod = source.mMethod;
        this.mParams = source.mParams;
    }

    @NonNull
    public static HttpRequest of(@NonNull String url) {
        return new HttpRequest(url);
    }

    @NonNull
    public HttpRequest method(@NonNull Method method) {
        final HttpRequest request = new HttpRequest(this);
        request.mMethod = method;
        return request;
    }

    /**
     * The map is copied, so later changes to the caller's map do not reach this request.
     */
    @NonNull
    public HttpRequest params(@NonNull Map<String, String> params) {
        final HttpRequest request = new HttpRequest(this);
        request.mParams = Collections.unmodifiableMap(new HashMap<>(params));
        return request;
    }

    @NonNull
    public String getUrl() {
        return mUrl;
    }

    @NonNull
    public Method getMethod() {
        return mMethod;
    }

    @NonNull
    public Map<String, String> getParams() {
        return mParams;
    }

    /**
     * Sends the request. The callback runs on the network thread: a non-2xx status, an unreadable
     * body or a body that is not JSON goes to onException, anything else to onResult.
     */
    public void awaitResult(@Nullable Callback<Result> callback) {
        final Callback<Result> target = Callback.nullAsEmpty(callback);
        mMethod.newCall(this).enqueue2(new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Repositories.logger().w(TAG, "Fail to complete call: " + call, e);
                target.onException(e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                final Result result;
                try {
                    if (!response.isSuccessful()) {
                        response.close();
                        throw new IOException("Http request failed with status code: " + response.code());
                    }
                    try (ResponseBody body = response.body()) {
                        result = new Result(Objects.requireNonNull(body).string());
                    }
                } catch (Exception e) {
                    target.onException(e);
                    return;
                }
                Repositories.logger().d(TAG, "Success to parse result: " + result);
                target.onResult(result);
            }
        });
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        final HttpRequest source = (HttpRequest) obj;
        return mUrl.equals(source.mUrl) && mMethod == source.mMethod && mParams.equals(source.mParams);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mUrl, mMethod, mParams);
    }

    @NonNull
    @Override
    public String toString() {
        return "HttpRequest{url='" + mUrl + "', method=" + mMethod + ", params=" + mParams + '}';
    }
}
