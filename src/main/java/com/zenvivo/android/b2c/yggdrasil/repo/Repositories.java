package com.zenvivo.android.b2c.yggdrasil.repo;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.arch.core.util.Function;

import com.google.gson.Gson;
import com.zenvivo.android.b2c.util.Logger;
import com.zenvivo.android.b2c.yggdrasil.Yggdrasil;

import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers of the repository layer, and the one CacheStore that every Repository of the
 * process shares (it registers activity callbacks, so it is made once).
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class Repositories {

    @NonNull
    private static final Gson GSON = new Gson();

    @Nullable
    private static volatile CacheStore sCacheStore;

    private Repositories() {
        throw new UnsupportedOperationException("Cannot instance Repositories.");
    }

    @NonNull
    public static Logger logger() {
        return Yggdrasil.logger();
    }

    @NonNull
    public static Gson gson() {
        return GSON;
    }

    @NonNull
    static CacheStore cacheStore(@NonNull Application application) {
        CacheStore store = sCacheStore;
        if (store == null) {
            synchronized (Repositories.class) {
                store = sCacheStore;
                if (store == null) {
                    store = new CacheStore(application);
                    sCacheStore = store;
                }
            }
        }
        return store;
    }

    /**
     * Empties the in-memory cache, if one was made; the saved copy is replaced at the next
     * activity stop.
     */
    public static void clearCache() {
        final CacheStore store = sCacheStore;
        if (store != null) {
            store.clear();
        }
    }

    @NonNull
    public static <A, B> List<B> map(@NonNull Iterable<A> source, @NonNull Function<A, B> mapper) {
        final List<B> list = new ArrayList<>();
        for (A item : source) {
            list.add(mapper.apply(item));
        }
        return list;
    }

    @NonNull
    public static String join(@NonNull CharSequence separator, @NonNull Iterable<? extends CharSequence> elements) {
        return android.text.TextUtils.join(separator, elements);
    }
}
