/*
 * Serves as a static-only entry point for the ad library: it keeps the shared default AdContext in
 * a LiveData so observers see each replacement, keeps a replaceable logger, and gives library code
 * per-thread Gson and Handler instances plus small string and JSON helpers. setAdContext must be
 * called before getAdContext, which fails while no context has been published.
 */
package com.evtanix.plat.ad;

import android.os.Handler;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.evtanix.plat.ad.space.AdSpaceFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.StringJoiner;

import org.json.JSONObject;

import unnamed.Logger18;

public abstract class Ads {

    @DrawableRes
    public static final int DEFAULT_PLACE_HOLDER_RES = R.drawable.ad_banner_img_place_holder;

    @NonNull
    public static AdSpaceFragment.Builder builderOfAdSpaceFragment() {
        return AdSpaceFragment.builder();
    }

    @NonNull
    public static AdContext.Builder builderOfContext() {
        return AdContext.builder();
    }

    @NonNull
    public static AdContext getAdContext() {
        // Reads the latest published value; before any setAdContext it is null and requireNonNull
        // throws NullPointerException.
        AdContext ctx = LIVE_AD_CONTEXT.getValue();
        Objects.requireNonNull(ctx);
        return ctx;
    }

    @NonNull
    public static LiveData<AdContext> getLiveAdContext() {
        return LIVE_AD_CONTEXT;
    }

    @NonNull
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static Gson gson() {
        // One Gson per thread, created on first use in that thread and reused afterwards.
        Gson gson = GSON_THREAD_LOCAL.get();
        if (gson == null) {
            gson = new Gson();
            GSON_THREAD_LOCAL.set(gson);
        }
        return gson;
    }

    @NonNull
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static Handler handler() {
        Handler handler = HANDLER_LOCAL.get();
        if (handler == null) {
            // The no-argument Handler binds to the calling thread's Looper, so each thread gets a
            // handler posting to its own queue, and a thread without a Looper throws here.
            handler = new Handler();
            HANDLER_LOCAL.set(handler);
        }
        return handler;
    }

    @NonNull
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static String join(@NonNull CharSequence delimiter, @NonNull Iterable<? extends CharSequence> elements) {
        return String.join(delimiter, elements);
    }

    @NonNull
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static Logger18 logger() {
        return sLogger;
    }

    @NonNull
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static List<String> parseKeys(@NonNull JSONObject json) {
        List<String> results = new ArrayList<>(json.length());
        // Keys come in the order JSONObject.keys yields them; the list is presized to the key
        // count.
        for (Iterator<String> iterator = json.keys(); iterator.hasNext(); ) {
            results.add(iterator.next());
        }
        return results;
    }

    public static void setAdContext(@NonNull AdContext adContext) {
        LIVE_AD_CONTEXT.setValue(adContext);
    }

    public static void setLogger(@NonNull Logger18 logger) {
        Objects.requireNonNull(logger);
        sLogger = logger;
    }

    @NonNull
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static String toString(@Nullable Collection<?> collection) {
        // Small collections print in full; for example a five-element ArrayList of a to e becomes
        // "ArrayList(size = 5) [ a, b, +3 more ]".
        if (collection == null || collection.size() <= 2) {
            return String.valueOf(collection);
        }
        StringJoiner joiner = new StringJoiner(", ", "[ ", " ]");
        collection.stream().limit(2).forEach(e -> joiner.add(String.valueOf(e)));
        joiner.add("+" + (collection.size() - 2) + " more");
        return collection.getClass().getSimpleName() + "(size = " + collection.size() + ") " + joiner.toString();
    }

    private Ads() {
        // Throwing keeps even reflective construction from producing an instance.
        throw new UnsupportedOperationException("Cannot instance Ads.");
    }

    @NonNull
    private static final ThreadLocal<Gson> GSON_THREAD_LOCAL;
    @NonNull
    private static final ThreadLocal<Handler> HANDLER_LOCAL;
    @NonNull
    private static Logger18 sLogger;
    @NonNull
    private static final MutableLiveData<AdContext> LIVE_AD_CONTEXT;

    static {
        // The LiveData starts with no value, which is what makes getAdContext throw until a
        // context is set.
        GSON_THREAD_LOCAL = new ThreadLocal<>();
        HANDLER_LOCAL = new ThreadLocal<>();
        sLogger = Logger18.ofDefault();
        LIVE_AD_CONTEXT = new MutableLiveData<>();
    }
}
