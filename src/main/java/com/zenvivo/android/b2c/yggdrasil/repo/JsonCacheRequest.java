package com.zenvivo.android.b2c.yggdrasil.repo;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;

import java.util.Map;
import java.util.Objects;

/**
 * Gson form of a successful CacheRequest, as CacheStore saves it: the request, the cache duration,
 * the raw response body and the window in which it is valid.
 */
@Keep
final class JsonCacheRequest {

    @Nullable
    private String url;
    @Nullable
    private String method;
    @Nullable
    private Map<String, String> params;
    private long cacheDurationMillis;
    @Nullable
    private String meta;
    private long validityStart;
    private long validityEnd;

    /**
     * Only successful requests are saved, so the response and its validity are present.
     */
    JsonCacheRequest(@NonNull CacheRequest cacheRequest) {
        final HttpRequest request = cacheRequest.getRequest();
        this.url = request.getUrl();
        this.method = request.getMethod().name();
        this.params = request.getParams();
        this.cacheDurationMillis = cacheRequest.getCacheDurationMillis();
        final CacheResult response = Objects.requireNonNull(cacheRequest.getResponse());
        this.meta = response.getResult().getMeta();
        final TimeBucket validity = Objects.requireNonNull(response.getValidity());
        this.validityStart = validity.getStartMills();
        this.validityEnd = validity.getEndMills();
    }

    /**
     * Throws when a saved field is missing or the saved body no longer parses; CacheStore then
     * drops the saved cache.
     */
    @NonNull
    CacheRequest asCacheRequest() {
        HttpRequest request = HttpRequest.of(Objects.requireNonNull(url))
                .method(HttpRequest.Method.valueOf(Objects.requireNonNull(method)));
        if (params != null) {
            request = request.params(params);
        }
        final HttpRequest.Result result;
        try {
            result = new HttpRequest.Result(Objects.requireNonNull(meta));
        } catch (JSONException e) {
            throw new IllegalArgumentException("Saved body is not JSON: " + meta, e);
        }
        final CacheResult response = new CacheResult(result, new TimeBucket(validityStart, validityEnd));
        return new CacheRequest(request, cacheDurationMillis, response);
    }
}
