/*
 * Describes an HTTP call by URL, method and request parameters and runs it asynchronously,
 * delivering a parsed JSON envelope back through the handler from Ads. of() creates a request that
 * defaults to GET with no parameters, and method() and params() each return a modified copy,
 * leaving the receiver untouched. awaitResult asks the Method constant for an OkHttpCall, hands it
 * an OkHttp Callback, and in that callback checks the HTTP status, reads the body, parses it into
 * Result and posts either the Result or the exception to the handler. Result splits the body into
 * status code, message and data object, where a code of CODE_SUCCESS marks success.
 */
package com.evtanix.plat.ad.repo;

import android.os.Handler;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;

import com.evtanix.plat.ad.Ads;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.GetRequestBuilder;
import unnamed.HttpClientProvider;
import unnamed.OkHttpCall;
import unnamed.FormPostRequestBuilder;
import unnamed.ResultCallback5;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class HttpRequest {

    /**
     * Compared against the status_code string of each Result; org.json's optString turns a numeric
     * 0 into "0", so both a number and a string match.
     */
    @NonNull
    public static final String CODE_SUCCESS = "0";

    @NonNull
    private static final String TAG = "HttpRequest";

    /**
     * 设置请求法的支持列表。
     */
    public enum Method {

        GET {
            @NonNull
            @Override
            public OkHttpCall newCall(@NonNull HttpRequest request) {
                // 构造 Get 请求构造者。
                final GetRequestBuilder builder = HttpClientProvider.get();

                // 设置原始 URL 和参数。
                final String url = request.requireUrl();
                final Map<String, String> params = request.mParams;
                builder.setUrl(url);
                // Entries with a null key or value are skipped, since the copied HashMap may hold
                // them; e.g. {a=1, b=null} sends only a=1, while the log line below still prints
                // b=null.
                for (Map.Entry<String, String> param : params.entrySet()) {
                    final String key = param.getKey();
                    final String value = param.getValue();
                    if (key != null && value != null) {
                        builder.addParam(key, value);
                    }
                }

                // 构造由 Get 请求构造者构建的 Get 请求。
                final OkHttpCall call = builder.build2(/* tag */ null);
                Repositories.logger().d(TAG, "Build a request call: " + descriptionOfRequestCall(url, "GET", params));

                return call;
            }
        },
        POST {
            @NonNull
            @Override
            public OkHttpCall newCall(@NonNull HttpRequest request) {
                final FormPostRequestBuilder builder = HttpClientProvider.post();

                // 设置原始 URL 和参数。
                final String url = request.requireUrl();
                final Map<String, String> params = request.mParams;
                builder.setUrl(url);
                // Same filtering as GET; only the builder type taken from HttpClientProvider
                // differs.
                for (Map.Entry<String, String> param : params.entrySet()) {
                    final String key = param.getKey();
                    final String value = param.getValue();
                    if (key != null && value != null) {
                        builder.addParam(key, value);
                    }
                }

                // 构造由 Post 请求构造者构建的 Post 请求。
                final OkHttpCall call = builder.build2(/* tag */ null);
                Repositories.logger().d(TAG, "Build a request call: " + descriptionOfRequestCall(url, "POST", params));

                return call;
            }
        };

        Method() {
        }

        /**
         * Each constant supplies its own call construction, so adding a method means adding a
         * constant with its own newCall.
         */
        @NonNull
        public abstract OkHttpCall newCall(@NonNull HttpRequest request);
    }

    public static final class Result {

        public Result(@NonNull String meta) throws JSONException {
            mMeta = meta;

            // Throws JSONException when meta is not a JSON object; awaitResult turns that into
            // IllegalArgumentException.
            final JSONObject root = new JSONObject(meta);
            // optString returns an empty string for a missing key, so requireNonNull does not
            // throw here and a missing status_code simply fails isSuccess.
            mCode = Objects.requireNonNull(root.optString("status_code"));
            mMessage = Objects.requireNonNull(root.optString("status_msg"));
            final JSONObject data = root.optJSONObject("data");
            // A missing or non-object data field becomes an empty JSONObject, which lets
            // getJsonData never return null.
            mJsonData = data == null ? new JSONObject() : data;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (obj == null || getClass() != obj.getClass()) return false;

            final Result source = (Result) obj;
            // Equality and hashing use only the raw body; code, message and data are all derived
            // from it, so equal bodies give equal fields.
            return mMeta.equals(source.mMeta);
        }

        /**
         * 获取响应码，{@link HttpRequest#CODE_SUCCESS} 表示成功的请求
         *
         * @return 真正的响应码
         */
        @NonNull
        public String getCode() {
            return mCode;
        }

        /**
         * 获取解析响应主体中 {@literal data} 域构建的 {@code JSONObject}。
         *
         * @return {@code JSONObject}，永远不为 {@code null}
         */
        @NonNull
        @SuppressWarnings("WeakerAccess")
        public JSONObject getJsonData() {
            return mJsonData;
        }

        /**
         * 响应消息，配合当前的 {@link #getCode() 响应码} 使用
         *
         * @return 真正的响应消息
         */
        @NonNull
        public String getMessage() {
            return mMessage;
        }

        /**
         * 获取响应主体
         *
         * @return 以 {@code String} 表示的响应主体
         */
        @NonNull
        @SuppressWarnings("WeakerAccess")
        public String getMeta() {
            return mMeta;
        }

        @Override
        public int hashCode() {
            return Objects.hash(mMeta);
        }

        public boolean isSuccess() {
            return mCode.equals(CODE_SUCCESS);
        }

        @Override
        public String toString() {
            return "Result{" +
                    "meta='" + mMeta + '\'' +
                    '}';
        }

        @NonNull
        private final String mMeta;
        @NonNull
        private final String mCode;
        @NonNull
        private final String mMessage;
        @NonNull
        private final JSONObject mJsonData;
    }

    @NonNull
    public static HttpRequest of(@NonNull String url) {
        return new HttpRequest(url);
    }

    @NonNull
    private static String descriptionOfRequestCall(@Nullable String url, @Nullable String method, @Nullable Map<String, String> params) {
        // Null arguments are printed as the text null by string concatenation.
        return "RequestCall" + "{" +
                "url=" + url +
                ", " + "method=" + method +
                ", " + "params=" + params +
                "}";
    }

    private static void checkResponse(@NonNull Response response) throws HttpException {
        // isSuccessful covers codes 200 to 299; e.g. a 404 closes the body so the connection is
        // released, then throws HttpException with code 404 and the response's reason phrase.
        if (!response.isSuccessful()) {
            final ResponseBody body = response.body();
            if (body != null) body.close();
            throw new HttpException(response.message(), response.code());
        }
    }

    @NonNull
    @VisibleForTesting
    public static String parseJsonResponse(@NonNull Response response) {
        try {
            // Try-with-resources closes the body after reading; a null body makes requireNonNull
            // throw, and that, like any read error, is rethrown as UnsupportedOperationException.
            // The JSON itself is parsed later in Result, not here.
            try (final ResponseBody body = response.body()) {
                return Objects.requireNonNull(body).string();
            }
        } catch (Exception e) {
            throw new UnsupportedOperationException("Fail to parse json response from: " + response, e);
        }
    }

    private HttpRequest(@NonNull String url) {
        this.mUrl = url;
    }

    @NonNull
    private Method requireMethod() {
        return Objects.requireNonNull(mMethod);
    }

    @NonNull
    private String requireUrl() {
        return Objects.requireNonNull(mUrl);
    }

    /**
     * 在主线程上，异步调用网络请求
     *
     * @param callback 结果回调
     */
    @MainThread
    public void awaitResult(@Nullable ResultCallback5<Result> callback) {
        // The handler is fetched before the call is made, so every outcome, from whatever thread
        // OkHttp calls back on, is posted through the same handler.
        final Handler handler = Ads.handler();

        requireMethod().newCall(this)
                .enqueue2(new Callback() {
                    /**
                     * Called when the request could not be executed due to cancellation, a connectivity problem or
                     * timeout. Because networks can fail during an exchange, it is possible that the remote server
                     * accepted the request before the failure.
                     *
                     * @param call the call that failed and can be retried.
                     * @param e    the exception which stopped the execution of the call.
                     */
                    @Override
                    public void onFailure(@NonNull Call call, @NonNull IOException e) {
                        Repositories.logger().w(TAG, "Fail to complete call: " + call, e);

                        // 通过 Ads 的 Handler 回调结果。
                        handler.post(() -> {
                            // The callback may be null, so each delivery goes through
                            // ResultCallback5.orEmpty.
                            ResultCallback5.orEmpty(callback).onException(e);
                        });
                    }

                    /**
                     * Called when the HTTP response was successfully returned by the remote server. The callback may be
                     * executed on any thread. Note that the response is not available to the application until {@link
                     * ResponseBody#string()} (or other body methods) are called.
                     *
                     * @param call     the call that produced the response.
                     * @param response the HTTP response received from the web server.
                     */
                    @Override
                    public void onResponse(@NonNull Call call, @NonNull Response response) {
                        Repositories.logger().d(TAG, "Success to receive response: " + response);
                        final Result result;
                        try {
                            // Every failure path, a non-2xx status, an unreadable body or
                            // malformed JSON, lands in the catch below and is delivered as
                            // onException.
                            checkResponse(response);
                            final String message = parseJsonResponse(response);

                            try {
                                result = new Result(message);
                            } catch (JSONException e) {
                                throw new IllegalArgumentException("Unexpected body:" + message, e);
                            }
                        } catch (Exception e) {
                            handler.post(() -> {
                                ResultCallback5.orEmpty(callback).onException(e);
                            });

                            // Returning here keeps result definitely assigned for the success path
                            // below and stops onResult from following onException.
                            return;
                        }

                        Repositories.logger().d(TAG, "Success to parse result: " + result);
                        // 通过 Ads 的 Handler 回调结果。
                        handler.post(() -> {
                            // A Result whose status code is not CODE_SUCCESS still arrives through
                            // onResult; callers check isSuccess themselves.
                            ResultCallback5.orEmpty(callback).onResult(result);
                        });
                    }
                });
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        final HttpRequest source = (HttpRequest) obj;
        // mMethod holds an enum constant, so == compares it.
        return mUrl.equals(source.mUrl) && mMethod == source.mMethod && mParams.equals(source.mParams);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mUrl, mMethod, mParams);
    }

    @NonNull
    public HttpRequest method(@NonNull Method method) {
        // The copy constructor carries over the receiver's URL, method and params, so only the
        // field changed here differs from the source.
        final HttpRequest request = new HttpRequest(this);
        request.mMethod = method;

        return request;
    }

    @NonNull
    public HttpRequest params(@NonNull Map<String, String> params) {
        final HttpRequest request = new HttpRequest(this);
        // Copying into a new HashMap and wrapping it unmodifiable detaches the request from the
        // caller's map; e.g. adding a key to that map afterward does not change what gets sent.
        request.mParams = Collections.unmodifiableMap(new HashMap<>(params));

        return request;
    }

    @Override
    public String toString() {
        return "HttpRequest{" +
                "url='" + mUrl + '\'' +
                ", method=" + mMethod +
                ", params=" + mParams +
                '}';
    }

    @NonNull
    private String mUrl;
    /**
     * GET and an empty map are the defaults for a request made by of(); method() and params()
     * replace them on copies.
     */
    @NonNull
    private Method mMethod = Method.GET;
    @NonNull
    private Map<String, String> mParams = Collections.emptyMap();

    private HttpRequest(@NonNull HttpRequest source) {
        mUrl = source.mUrl;
        mMethod = source.mMethod;
        // The params map is shared rather than copied; it is either the unmodifiable wrapper from
        // params() or the unmodifiable emptyMap.
        mParams = source.mParams;
    }
}
