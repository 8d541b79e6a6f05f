/*
 * Gives screens one ad-data gateway, obtained through a ViewModel holder so it survives
 * configuration changes within an activity or fragment scope. It keeps a static LRU of
 * CacheRequest objects keyed by HttpRequest and shared by all instances. It persists a per-user
 * cancel time in SharedPreferences. It passes itself to SpacesAccession and AdsAccession, which do
 * the actual requests.
 */
package com.evtanix.plat.ad.repo;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.LruCache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.evtanix.plat.ad.AdContext;
import com.evtanix.plat.ad.Ads;
import com.evtanix.plat.ad.collection.AdsAccession;
import com.evtanix.plat.ad.space.SpacesAccession;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;

public final class Repository {
    private static final String KEY_CANCEL_TIME = "cancelTime";

    private static final String NAME = "com.evtanix.plat.ad.repo:Repository";

    @NonNull
    private static final LruCache<HttpRequest, CacheRequest> CACHE = new LruCache<>(128);

    @NonNull
    private final Context mContext;
    @NonNull
    private final AdContext mAdContext;

    private Repository(@NonNull final Context context) {
        mContext = context;
        // The AdContext is read once, when the holder builds this instance.
        mAdContext = Ads.getAdContext();
    }

    @NonNull
    public static Repository of(@NonNull final FragmentActivity fragmentActivity) {
        return Holder.of(fragmentActivity)
                .getRepository();
    }

    @NonNull
    public static Repository of(@NonNull final Fragment fragment) {
        return Holder.of(fragment)
                .getRepository();
    }

    @NonNull
    public CacheRequest cacheRequest(@NonNull final HttpRequest httpRequest, @NonNull Duration duration) {
        CacheRequest cacheRequest = CACHE.get(httpRequest);
        if (cacheRequest == null) {
            cacheRequest = CacheRequest.of(httpRequest, duration);
            CACHE.put(httpRequest, cacheRequest);
        }
        return cacheRequest;
    }

    @NonNull
    public AdContext getAdContext() {
        return mAdContext;
    }

    @Nullable
    public LocalDateTime getCancelTime() {
        final SharedPreferences sharedPreferences = getSharedPreferences();
        // -1 is the "never stored" marker; any negative value yields null.
        final long epochMilli = sharedPreferences.getLong(KEY_CANCEL_TIME, -1L);
        // Converted with the system default zone, as in putCancelTime, so a round trip gives back
        // the same local time unless the device zone changes between the two calls.
        return epochMilli >= 0
                ? LocalDateTime.ofInstant(Instant.ofEpochMilli(epochMilli), ZoneId.systemDefault())
                : null;
    }

    @NonNull
    public Context getContext() {
        return mContext;
    }

    @NonNull
    private SharedPreferences getSharedPreferences() {
        final String userId = mAdContext.getUserId();
        // One preference file per user: userId "42" gives NAME + "@42", and an empty user id uses
        // the bare NAME.
        final String id = NAME + (userId.isEmpty() ? "" : "@" + userId);
        return mContext.getSharedPreferences(id, Context.MODE_PRIVATE);
    }

    public void putCancelTime(@NonNull final LocalDateTime cancelTime) {
        final SharedPreferences sharedPreferences = getSharedPreferences();
        final long epochMilli = ZonedDateTime.of(cancelTime, ZoneId.systemDefault())
                .toInstant()
                .toEpochMilli();
        // apply() writes to disk asynchronously, but the in-memory value is visible at once to
        // getCancelTime.
        sharedPreferences.edit()
                .putLong(KEY_CANCEL_TIME, epochMilli)
                .apply();
    }

    @NonNull
    public SpacesAccession requestOfAdSpaceAccession() {
        return SpacesAccession.of(this);
    }

    @NonNull
    public AdsAccession requestOfAdsAccession() {
        return AdsAccession.of(this);
    }

    /**
     * Extends AndroidViewModel so ViewModelProviders can construct it with the Application, which
     * is the context the Repository keeps.
     */
    public static final class Holder extends AndroidViewModel {
        @NonNull
        private final Repository mRepository;

        public Holder(@NonNull Application application) {
            super(application);
            mRepository = new Repository(application);
        }

        @NonNull
        public static Holder of(@NonNull final FragmentActivity fragmentActivity) {
            // Returns the same Holder, and therefore the same Repository, for as long as the
            // activity's ViewModelStore lives.
            return ViewModelProviders.of(fragmentActivity)
                    .get(Holder.class);
        }

        @NonNull
        public static Holder of(@NonNull final Fragment fragment) {
            return ViewModelProviders.of(fragment)
                    .get(Holder.class);
        }

        @NonNull
        public Repository getRepository() {
            return mRepository;
        }
    }
}
