/*
 * Fetches the ad space configuration from a fixed path under the context's base URL and turns the
 * JSON into AdSpace objects. awaitResult sends a GET request carrying the app id through the
 * repository's cached request, parses the response into a Result, publishes the list to Spaces and
 * then hands it to the callback; failures at any of these stages reach the callback's onException.
 * Result parses each key on its own, so a malformed, disabled or unknown entry drops only that
 * space.
 */
package com.evtanix.plat.ad.space;

import androidx.annotation.CheckResult;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtanix.plat.ad.AdContext;
import com.evtanix.plat.ad.Ads;
import com.evtanix.plat.ad.repo.HttpRequest;
import com.evtanix.plat.ad.repo.JsonSpace;
import com.evtanix.plat.ad.repo.Repository;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

import unnamed.ResultCallback5;

public final class SpacesAccession {

    private static final @NonNull String TAG = "AdSpaceAccession";
    /**
     * Passed to cacheRequest on every awaitResult call.
     */
    private final static @NonNull Duration CACHE_DURATION = Duration.ofMinutes(2L);
    private final @NonNull Repository mRepository;
    private final @NonNull String mUrl;
    private final @NonNull AdContext mAdContext;

    private @Nullable String mKey;

    private SpacesAccession(@NonNull Repository repository) {
        this.mRepository = repository;
        mAdContext = repository.getAdContext();
        this.mUrl = mAdContext.getBaseUrl() + "/yyzt/ad/v1/config";
    }

    /**
     * Copy constructor used by key, so the original accession keeps its own key.
     */
    private SpacesAccession(@NonNull SpacesAccession other) {
        this.mRepository = other.mRepository;
        this.mAdContext = other.mAdContext;
        this.mUrl = other.mUrl;
        this.mKey = other.mKey;
    }

    @NonNull
    public static SpacesAccession of(@NonNull Repository repository) {
        return new SpacesAccession(repository);
    }

    @NonNull
    public Map<String, String> asParams() {
        Map<String, String> params = new HashMap<>();
        params.put("appid", mAdContext.getAppId());
        return params;
    }

    @MainThread
    public void awaitResult(@Nullable ResultCallback5<Result> callback) {
        HttpRequest request = HttpRequest.of(mUrl)
                                         .method(HttpRequest.Method.GET)
                                         .params(asParams());

        mRepository.cacheRequest(request, CACHE_DURATION)
                   .awaitResult(new ResultCallback5<>() {

                       @Override
                       public void onException(@NonNull Exception e) {
                           // The callback may be null; orEmpty wraps it so the call goes ahead
                           // either way.
                           var safeCallback = ResultCallback5.orEmpty(callback);
                           safeCallback.onException(e);
                       }

                       @Override
                       public void onResult(@NonNull HttpRequest.Result result) {
                           Result adSpaceResult = null;
                           try {
                               adSpaceResult = new Result(result.getJsonData());
                               // Spaces gets the new list only after the whole response has been
                               // parsed, so a failing parse leaves the previous list in place.
                               Spaces.setSpaces(adSpaceResult.getAdSpaces());
                           } catch (Exception e) {
                               Spaces.logger().w(TAG, e);
                               ResultCallback5.orEmpty(callback).onException(e);
                               return;
                           }

                           // Called outside the try block so an exception thrown by the callback's
                           // own onResult is not reported back as a parse failure.
                           ResultCallback5.orEmpty(callback).onResult(adSpaceResult);
                       }
                   });
    }

    @CheckResult
    public @NonNull SpacesAccession key(@NonNull String key) {
        // Returns a copy instead of changing this instance, which is why the result has to be
        // used.
        SpacesAccession newInstance = new SpacesAccession(this);
        newInstance.mKey = key;
        return newInstance;
    }

    public static final class Result {

        private final @NonNull List<AdSpace> mAdSpaces;

        public Result(@NonNull JSONObject json) {
            final var keys = Ads.parseKeys(json);
            final var spaces = new ArrayList<AdSpace>();
            for (final var key : keys) {
                final var optAdSpace = parseAdSpaceOrNull(json, key);
                if (optAdSpace == null) {
                    continue;
                }
                spaces.add(optAdSpace);
            }
            // Unmodifiable, so neither callers of getAdSpaces nor readers of the same list through
            // Spaces can change it.
            this.mAdSpaces = Collections.unmodifiableList(spaces);
        }

        private static @Nullable AdSpace parseAdSpace(@NonNull JsonSpace sp, @NonNull String key) {
            // Disabled entries yield null and are skipped by the Result constructor.
            if (!sp.isEnabled()) {
                return null;
            }

            AdSpace space = null;
            // A null type makes requireNonNull throw, which parseAdSpaceOrNull catches and logs;
            // an unknown type falls through and returns null. "banner" becomes a PagerSpace;
            // "word", "letterchain" and "searchword" a TextChainSpace; "open" a SplashSpace; "pop"
            // an InterstitialSpace.
            switch (Objects.requireNonNull(sp.getType())) {
                case "banner":

                    PagerSpace pagerSpace = sp.asPagerSpace();
                    Objects.requireNonNull(pagerSpace);
                    space = AdSpace.of(pagerSpace);

                    break;
                case "word":
                case "letterchain":
                case "searchword":

                    TextChainSpace textChainSpace = sp.asTextChainSpace();
                    Objects.requireNonNull(textChainSpace);
                    space = AdSpace.of(textChainSpace);

                    break;
                case "open":

                    SplashSpace splashSpace = sp.asSplashSpace();
                    Objects.requireNonNull(splashSpace);
                    space = AdSpace.of(splashSpace);

                    break;
                case "pop":

                    InterstitialSpace interstitialSpace = sp.asInterstitialSpace();
                    Objects.requireNonNull(interstitialSpace);
                    space = AdSpace.of(interstitialSpace);

                    break;
            }
            return space;
        }

        @Nullable
        private static AdSpace parseAdSpaceOrNull(@NonNull JSONObject json, String key) {
            try {
                final String strSpace = json.optString(key);
                final JsonSpace jsonSpace = Ads.gson()
                                               .fromJson(strSpace, JsonSpace.class);
                // The key comes from the outer JSON object rather than from the entry's own
                // fields.
                jsonSpace.setKey(key);
                return parseAdSpace(jsonSpace, key);
            } catch (Exception e) {
                Spaces.logger()
                      .w(TAG, "Fail to parse ad space.", e);
                return null;
            }
        }

        @NonNull
        public List<AdSpace> getAdSpaces() {
            return this.mAdSpaces;
        }

    }

}
