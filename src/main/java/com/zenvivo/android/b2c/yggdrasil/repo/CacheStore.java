/*
 * Keeps the most recently used CacheRequest entries in memory and persists the successful ones to
 * private SharedPreferences as JSON. The constructor restores the saved list into a fresh LruCache
 * and registers activity lifecycle callbacks. Whenever any activity stops, the current successful
 * entries are serialized and written back. CacheRequest.Provider reads and writes entries through
 * get and put. Failures to restore or save are logged and otherwise ignored.
 */
package com.zenvivo.android.b2c.yggdrasil.repo;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;
import androidx.collection.LruCache;

import com.google.gson.reflect.TypeToken;
import com.zenvivo.android.b2c.yggdrasil.Yggdrasil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class CacheStore {
    @NonNull
    private static final String TAG = "CacheStore";
    @NonNull
    private static final String CACHE_STORE_NAME =
            "com.zenvivo.android.b2c.yggdrasil:Repository";
    private static final String SHARED_CACHE_REQUESTS =
            "shared:cacheRequests";

    /**
     * LruCache counts each entry as size 1 by default, so at most four requests are kept and a
     * fifth put evicts the least recently used one.
     */
    private static final int MAX_SIZE = 4;

    @NonNull
    private final SharedPreferences mSharedPreferences;
    @NonNull
    private final LruCache<HttpRequest, CacheRequest> mCache;

    public CacheStore(@NonNull Application application) {
        this.mSharedPreferences = application.getSharedPreferences(CACHE_STORE_NAME, Context.MODE_PRIVATE);
        this.mCache = initCache();
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacksImpl());
    }

    @NotNull
    private LruCache<HttpRequest, CacheRequest> initCache() {
        final LruCache<HttpRequest, CacheRequest> cache = new LruCache<>(MAX_SIZE);
        try {
            final String json = mSharedPreferences.getString(SHARED_CACHE_REQUESTS, null);
            if (json != null) {
                final Type type = new TypeToken<List<JsonCacheRequest>>() {
                }.getType();
                final List<JsonCacheRequest> array = Repositories.gson().fromJson(json, type);
                // JsonCacheRequest converts each saved item. Entries are put in list order, so the
                // last saved item becomes the most recently used, matching the order that snapshot
                // gave when saving. If more than four items were saved, only the last four
                // survive.
                final LinkedList<CacheRequest> caches = new LinkedList<>(Repositories.map(array, JsonCacheRequest::asCacheRequest));
                while (!caches.isEmpty()) {
                    CacheRequest value = caches.removeFirst();
                    cache.put(value.getRequest(), value);
                }
            }
        } catch (Exception exception) {
            // A parse or conversion failure keeps whatever entries were already put, and
            // construction still succeeds.
            Yggdrasil.logger().w(TAG, "Fail to restore saved cache.", exception);
        }
        return cache;
    }

    private void save() {
        // Only entries whose response and inner HTTP result are both successes are written. Failed
        // and pending requests are left out, while successes whose window has expired are still
        // saved.
        final List<JsonCacheRequest> array = Repositories.map(successCacheRequests(), JsonCacheRequest::new);
        final String json = Repositories.gson().toJson(array);
        // apply updates the in-memory preferences at once and writes the file in the background.
        mSharedPreferences.edit().putString(SHARED_CACHE_REQUESTS, json).apply();
    }

    private void saveIfPossible() {
        try {
            this.save();
        } catch (Exception exception) {
            Yggdrasil.logger().w(TAG, "Fail to save cache.", exception);
        }
    }

    @NonNull
    private List<CacheRequest> successCacheRequests() {
        // snapshot returns a copy ordered from least to most recently used, so puts during the
        // loop do not disturb it.
        final Collection<CacheRequest> values = mCache.snapshot().values();
        final List<CacheRequest> list = new ArrayList<>();
        for (CacheRequest cacheRequest : values) {
            final CacheResult response = cacheRequest.getResponse();
            if (response != null
                    && response.isSuccess()
                    && response.getResult().isSuccess()) {
                list.add(cacheRequest);
            }
        }
        return list;
    }

    public void clear() {
        // Only the in-memory cache is emptied. The preferences keep the last saved list until the
        // next save overwrites it.
        mCache.evictAll();
    }

    @Nullable
    public CacheRequest get(@NonNull HttpRequest request) {
        // LruCache.get also marks the entry as most recently used.
        final CacheRequest cacheRequest = mCache.get(request);
        // This copy is made only for the debug logs below.
        final Map<HttpRequest, CacheRequest> snapshot = mCache.snapshot();
        Yggdrasil.logger().d(TAG, "Cache size: " + snapshot.size());
        Yggdrasil.logger().d(TAG, "Cache map: " + snapshot);
        return cacheRequest;
    }

    public void put(@NonNull HttpRequest request, @NonNull CacheRequest cacheRequest) {
        mCache.put(request, cacheRequest);
    }

    @VisibleForTesting
    public int size() {
        return mCache.size();
    }

    public final class ActivityLifecycleCallbacksImpl implements Application.ActivityLifecycleCallbacks {
        private ActivityLifecycleCallbacksImpl() {
        }

        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {

        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {

        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {

        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
            // Runs each time any activity stops, so the cache is persisted whenever an activity
            // leaves the screen.
            saveIfPossible();
        }
    }
}
