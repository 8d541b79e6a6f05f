/*
 * Describes one download of remote experiment settings and runs it through the repository's
 * response cache. Each setter returns a modified copy, and no shown method changes an instance
 * after it is returned, so instances can be shared. asRequest turns the fields into a GET request
 * with query parameters. awaitResult looks that request up through a CacheStore-backed Provider,
 * waits for a cached or fresh HTTP result, and parses its JSON into a Result map from experiment
 * key to variant. Request failures and parse failures both reach the caller's onException.
 */
package com.zenvivo.android.b2c.yggdrasil.repo;

import android.os.Build;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.zenvivo.android.b2c.util.Callback;
import com.zenvivo.android.b2c.yggdrasil.idea.NetworkOperator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 实验配置下载。
 */
public final class FeatureMapAccession {

    @NonNull
    private final static String TAG = "FeatureMapAccession";
    /**
     * One hour: 1 × 60 × 60 × 1000 = 3,600,000 ms, the validity window given to each new
     * CacheRequest created here.
     */
    private final static long CACHE_DURATION_MILLIS = 1L * 60L * 60L * 1000L;

    @NonNull
    private final Repository mRepository;

    @Nullable
    private String mAppKey;

    @Nullable
    private String mUserId;

    @Nullable
    private String mDeviceId;

    @Nullable
    private String mSSId;

    /**
     * Sent as app_version unless appVersion replaces it.
     */
    @NonNull
    private String mAppVersion = "1.0";

    /**
     * Sent as network_operator 0 until networkOperator replaces it.
     */
    @NonNull
    private NetworkOperator mNetworkOperator = NetworkOperator.UNKNOWN;

    @NonNull
    private List<String> mFilterKeys = Collections.emptyList();

    /**
     * Sent, as filter_type, only when filter keys are set.
     */
    private boolean mExclude;

    public FeatureMapAccession(@NonNull Repository repository) {
        this.mRepository = repository;
    }

    /**
     * 复制实验配置下载方式对象。
     *
     * @param source 被复制的对象。
     */
    public FeatureMapAccession(@NonNull FeatureMapAccession source) {
        this.mRepository = source.mRepository;
        this.mAppKey = source.mAppKey;
        this.mUserId = source.mUserId;
        this.mDeviceId = source.mDeviceId;
        this.mSSId = source.mSSId;
        this.mAppVersion = source.mAppVersion;
        this.mNetworkOperator = source.mNetworkOperator;
        // Sharing the list between copies is possible because filterKeys stores an unmodifiable
        // copy and the default is the immutable empty list.
        this.mFilterKeys = source.mFilterKeys;
        this.mExclude = source.mExclude;
    }

    /**
     * 创建实验配置下载方式对象。
     *
     * @param repository 仓库对象。
     * @return 实验配置下载方式对象。
     */
    @NonNull
    public static FeatureMapAccession of(@NonNull Repository repository) {
        return new FeatureMapAccession(repository);
    }

    /**
     * 获取请求地址。
     *
     * @return 请求地址。
     */
    @NonNull
    private String url() {
        // The path is appended to the repository's base URL.
        return mRepository.getBaseUrl() + "/abtest/v1/remote/config/list";
    }

    /**
     * 设置应用标识。
     *
     * @param appKey 应用标识。
     * @return 实验配置下载方式对象。
     */
    @NonNull
    public FeatureMapAccession appKey(@Nullable String appKey) {
        // The receiver stays unchanged because only the copy is modified, and every setter follows
        // this pattern.
        final FeatureMapAccession target = new FeatureMapAccession(this);
        target.mAppKey = appKey;
        return target;
    }

    /**
     * 设置应用版本。
     *
     * @param appVersion 应用版本。
     * @return 实验配置下载方式对象。
     */
    @NonNull
    public FeatureMapAccession appVersion(@NonNull String appVersion) {
        final FeatureMapAccession target = new FeatureMapAccession(this);
        target.mAppVersion = appVersion;
        return target;
    }

    /**
     * URL 参数映射。
     *
     * @return URL 参数映射。
     */
    @NonNull
    public Map<String, String> asParams() {
        final Map<String, String> params = new HashMap<>();
        // Unset identifiers stay in the map as null values, which HashMap allows.
        params.put("app_key", mAppKey);
        params.put("user_id", mUserId);
        params.put("device_id", mDeviceId);
        params.put("ssid", mSSId);
        params.put("os_type", "Android");
        // This is the API level as a decimal string, for example "30" on Android 11.
        params.put("os_version", String.valueOf(Build.VERSION.SDK_INT));
        params.put("app_version", mAppVersion);
        // The ordinal is sent rather than the name, so renaming constants changes nothing here but
        // reordering them changes this value.
        params.put("network_operator", String.valueOf(mNetworkOperator.ordinal()));
        // With keys ["a","b"] and exclude true, this adds filter_keys joined with commas and
        // filter_type "1". With no keys neither parameter is sent, whatever mExclude holds.
        if (!mFilterKeys.isEmpty()) {
            params.put("filter_keys", Repositories.join(",", mFilterKeys));
            params.put("filter_type", mExclude ? "1" : "0");
        }
        return params;
    }

    /**
     * URL 请求对象。
     *
     * @return URL 请求对象。
     */
    @NonNull
    public HttpRequest asRequest() {
        // A new request is built on each call, and the cache lookup in awaitResult depends on it
        // being equal to one stored earlier.
        return HttpRequest.of(url())
                .method(HttpRequest.Method.GET)
                .params(asParams());
    }

    /**
     * 等待实验配置下载执行结果。
     *
     * @param callback 回调。
     */
    @MainThread
    public void awaitResult(@Nullable Callback<Result> callback) {
        final HttpRequest request = asRequest();
        // The factory runs only when the store has no entry for this request, so the one-hour
        // duration applies to new entries. An existing entry keeps the duration it was created
        // with.
        final CacheRequest.Provider provider = CacheRequest.from(mRepository,
                rawRequest -> new CacheRequest(rawRequest, CACHE_DURATION_MILLIS));
        final CacheRequest cacheRequest = provider.get(request);
        // A cached HTTP result is parsed again on every call, because parsed Results are not
        // cached.
        cacheRequest.awaitResult(new Callback<HttpRequest.Result>() {
            @Override
            public void onException(@NonNull Exception exception) {
                // nullAsEmpty wraps the callback, which may be null.
                Callback.nullAsEmpty(callback)
                        .onException(exception);
            }

            @Override
            public void onResult(@NonNull HttpRequest.Result result) {
                final Result featureMapResult;
                try {
                    // Any exception from reading the JSON body or building the Result is logged
                    // and sent to onException instead of onResult.
                    featureMapResult = parseResult(result);
                } catch (Exception exception) {
                    Repositories.logger().w(TAG, exception);
                    Callback.nullAsEmpty(callback)
                            .onException(exception);
                    return;
                }
                Callback.nullAsEmpty(callback)
                        .onResult(featureMapResult);
            }
        });
    }

    /**
     * 设置设备标识。
     *
     * @param deviceId 设备标识。
     * @return 实验配置下载方式对象。
     */
    @NonNull
    public FeatureMapAccession deviceId(@Nullable String deviceId) {
        final FeatureMapAccession target = new FeatureMapAccession(this);
        target.mDeviceId = deviceId;
        return target;
    }

    /**
     * 设置是否排除指定标识数组中的实验配置。
     *
     * @param exclude 排除标志。
     * @return 实验配置下载方式对象。
     */
    @NonNull
    public FeatureMapAccession exclude(boolean exclude) {
        final FeatureMapAccession target = new FeatureMapAccession(this);
        target.mExclude = exclude;
        return target;
    }

    /**
     * 设置下载实验标识列表。
     *
     * @param filterKeys 下载实验标识列表。
     * @return 实验配置下载方式对象。
     */
    @NonNull
    public FeatureMapAccession filterKeys(@NonNull List<String> filterKeys) {
        final FeatureMapAccession target = new FeatureMapAccession(this);
        // The list is copied, so later changes to the caller's list do not reach this instance or
        // its copies.
        target.mFilterKeys = Collections.unmodifiableList(new ArrayList<>(filterKeys));
        return target;
    }

    /**
     * 设置网络运营商。
     *
     * @param operator 网络运营商。
     * @return 实验配置下载方式对象。
     */
    @NonNull
    public FeatureMapAccession networkOperator(@NonNull NetworkOperator operator) {
        final FeatureMapAccession target = new FeatureMapAccession(this);
        target.mNetworkOperator = operator;
        return target;
    }

    /**
     * 解析 JSON 对象得到实验配置下载执行结果。
     *
     * @param result URL 请求执行结果。
     * @return 实验配置下载执行结果。
     */
    @NonNull
    public Result parseResult(@NonNull HttpRequest.Result result) {
        // Only the JSON body of the result is used.
        return new Result(this, result.getJsonData());
    }

    /**
     * 设置 WIFI 名称。
     *
     * @param ssid WIFI 名称。
     * @return 实验配置下载方式对象。
     */
    @NonNull
    public FeatureMapAccession ssId(@Nullable String ssid) {
        final FeatureMapAccession target = new FeatureMapAccession(this);
        target.mSSId = ssid;
        return target;
    }

    /**
     * 设置用户标识。
     *
     * @param userId 用户标识。
     * @return 实验配置下载方式对象。
     */
    @NonNull
    public FeatureMapAccession userId(@Nullable String userId) {
        final FeatureMapAccession target = new FeatureMapAccession(this);
        target.mUserId = userId;
        return target;
    }

    /**
     * 实验配置下载结果。
     */
    public static final class Result {

        /**
         * Maps each experiment key to its variant. Values may be null or empty, as set in the
         * constructor.
         */
        @NonNull
        private final Map<String, String> mMetaMap = new ArrayMap<>();

        /**
         * 构造实验配置下载结果对象。
         *
         * @param accession 实验配置下载方式对象。
         * @param jsonData  JSON 数据。
         */
        public Result(@NonNull FeatureMapAccession accession, @NonNull JSONObject jsonData) {
            // A body without a "map" object yields an empty map rather than an error.
            final JSONObject map = jsonData.optJSONObject("map");
            if (map != null) {
                final Iterator<String> keys = map.keys();
                while (keys.hasNext()) {
                    final String key = keys.next();
                    final JSONObject value = map.optJSONObject(key);
                    // optString returns "" when "variant" is missing, and a value that is not an
                    // object maps to null. For {"map":{"btn":{"variant":"B"},"x":1}} the result is
                    // btn→"B", x→null.
                    mMetaMap.put(key, value == null ? null : value.optString("variant"));
                }
            }
        }

        /**
         * 获取数据 Map。
         *
         * @return 数据 Map。
         */
        @NonNull
        public Map<String, String> getMetaMap() {
            // This is the internal map itself, not a copy, so a caller's changes are seen by every
            // holder of this Result.
            return mMetaMap;
        }
    }
}
