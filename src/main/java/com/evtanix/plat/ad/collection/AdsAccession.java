/*
 * Fetches the advertisement list for one ad space from the ad service and turns the JSON reply
 * into RegularAdvertisement objects keyed to the requested theme. An instance starts from of() and
 * is then copied through space(), theme() and excludeIds(), each of which returns a new object and
 * leaves the old one unchanged. awaitResult() builds a GET request from asParams() and sends it
 * through the repository cache for the space's validity duration. It then hands the JSON body to
 * Result, which reads the array stored under the space key. Result needs both a space and a theme,
 * and if either is missing the callback gets an exception.
 */
package com.evtanix.plat.ad.collection;

import android.util.DisplayMetrics;
import android.util.Log;

import androidx.annotation.CheckResult;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtanix.plat.ad.AdContext;
import com.evtanix.plat.ad.Ads;
import com.evtanix.plat.ad.idea.Advertisement;
import com.evtanix.plat.ad.idea.RegularAdvertisement;
import com.evtanix.plat.ad.idea.Res;
import com.evtanix.plat.ad.repo.HttpRequest;
import com.evtanix.plat.ad.repo.JsonAd;
import com.evtanix.plat.ad.repo.JsonTheme;
import com.evtanix.plat.ad.repo.Repository;
import com.evtanix.plat.ad.space.AdSpace;
import com.evtanix.plat.ad.theme.Theme;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ResultCallback5;

public final class AdsAccession {
	@NonNull
	private static final String TAG = "AdsAccession";
	@NonNull
	private final Repository mRepository;
	/**
	 * Joined with commas into the exclude_ids parameter; it is only replaced through excludeIds(),
	 * which stores an unmodifiable copy, so instances can share it.
	 */
	@NonNull
	private List<String> mExcludeIds = java.util.Collections.emptyList();
	@Nullable
	private AdSpace mSpace;
	@Nullable
	private Theme mTheme;
	
	private AdsAccession(@NonNull Repository repository) {
		mRepository = repository;
	}
	
	/**
	 * The cache lifetime for the request is zero while no space is set, so nothing is reused until
	 * a space is chosen.
	 */
	@NonNull
	private Duration cacheDurationMillis() {
		return mSpace == null ? Duration.ZERO : mSpace.getValidityDuration();
	}
	
	/**
	 * Sends the screen size in pixels as the extend parameter, for example
	 * {"width":1080,"height":2340}. If reading the metrics fails, the error is logged and an empty
	 * object is returned so the request still goes out.
	 */
	@NonNull
	private JSONObject jsonExtend() {
		try {
			DisplayMetrics metrics = mRepository.getContext().getResources().getDisplayMetrics();
			JSONObject jo = new JSONObject();
			jo.put("width", metrics.widthPixels);
			jo.put("height", metrics.heightPixels);
			return jo;
		} catch (Exception e) {
			Collections.logger().w(TAG, e);
			return new JSONObject();
		}
	}
	
	@NonNull
	public static AdsAccession of(@NonNull Repository repository) {
		return new AdsAccession(repository);
	}
	
	@NonNull
	private String url() {
		return mRepository.getAdContext().getBaseUrl() + "/yyzt/ad/v1/list";
	}
	
	/**
	 * userid falls back to "nouser" when the context user id is empty. theme and adkey are put as
	 * null while no theme or space is set. The theme is sent as JSON with night mode set across
	 * all entries by setNightModeAll().
	 */
	@NonNull
	public Map<String, String> asParams() {
		Map<String, String> params = new HashMap<>();
		AdContext context = mRepository.getAdContext();
		params.put("appid", context.getAppId());
		params.put("userid", context.getUserId().isEmpty() ? "nouser" : context.getUserId());
		params.put("platform", "gphone");
		params.put("version", context.getVersion());
		
		String json = null;
		if (mTheme != null) {
			json = JsonTheme.from(mTheme).setNightModeAll().asJSONObject().toString();
		}
		params.put("theme", json);
		
		@Nullable
		String adKey = mSpace != null ? mSpace.getKey() : null;
		params.put("adkey", adKey);
		params.put("exclude_ids", Ads.join(",", mExcludeIds));
		params.put("extend", jsonExtend().toString());
		return params;
	}
	
	/**
	 * Errors from Result (for example a null space or theme) are logged and sent to onException,
	 * so the callback gets exactly one of its two methods. A null callback is replaced by
	 * ResultCallback5.orEmpty.
	 */
	@MainThread
	public void awaitResult(@Nullable ResultCallback5<Result> callback) {
		HttpRequest request = HttpRequest.of(url())
				.method(HttpRequest.Method.GET)
				.params(asParams());
		mRepository.cacheRequest(request, cacheDurationMillis())
				.awaitResult(new ResultCallback5<HttpRequest.Result>() {
					@Override
					public void onException(@NonNull Exception ex) {
						ResultCallback5.orEmpty(callback).onException(ex);
					}
					
					@Override
					public void onResult(@NonNull HttpRequest.Result result) {
						Result accessionResult;
						try {
							accessionResult = new Result(AdsAccession.this, result.getJsonData());
						} catch (Exception e) {
							Collections.logger().w(TAG, e);
							ResultCallback5.orEmpty(callback).onException(e);
							return;
						}
						ResultCallback5.orEmpty(callback).onResult(accessionResult);
					}
				});
	}
	
	@CheckResult
	@NonNull
	public AdsAccession excludeIds(@NonNull Collection<String> ids) {
		AdsAccession copy = new AdsAccession(this);
		copy.mExcludeIds = java.util.Collections.unmodifiableList(new ArrayList<>(ids));
		return copy;
	}
	
	@NonNull
	public List<String> getExcludeIds() {
		return mExcludeIds;
	}
	
	@Nullable
	public AdSpace getSpace() {
		return mSpace;
	}
	
	@Nullable
	public Theme getTheme() {
		return mTheme;
	}
	
	@CheckResult
	@NonNull
	public AdsAccession space(@Nullable AdSpace space) {
		AdsAccession copy = new AdsAccession(this);
		copy.mSpace = space;
		return copy;
	}
	
	@CheckResult
	@NonNull
	public AdsAccession theme(@Nullable Theme theme) {
		AdsAccession copy = new AdsAccession(this);
		copy.mTheme = theme;
		return copy;
	}
	
	/**
	 * Copy constructor behind space(), theme() and excludeIds(); the fields are copied as they
	 * are, and the builder method then overwrites one of them on the copy.
	 */
	private AdsAccession(@NonNull AdsAccession source) {
		mRepository = source.mRepository;
		mSpace = source.mSpace;
		mTheme = source.mTheme;
		mExcludeIds = source.mExcludeIds;
	}
	
	/**
	 * Parsed reply for one accession: the advertisements found under the space key, each with its
	 * resources re-keyed to the accession's theme.
	 */
	public static final class Result {
		@NonNull
		private final List<RegularAdvertisement> mRegularAdvertisements;
		
		public Result(@NonNull AdsAccession accession, @NonNull JSONObject jo) {
			// A null space throws here, before any parsing; awaitResult catches this and reports
			// it as an exception.
			String adKey = Objects.requireNonNull(accession.mSpace).getKey();
			
			JSONArray array;
			try {
				// A reply without an array for this key is logged and treated as an empty list
				// rather than a failure.
				array = parseJsonAds(jo, adKey);
			} catch (Exception e) {
				Collections.logger().i(TAG, Log.getStackTraceString(e), e);
				array = new JSONArray();
			}
			
			List<RegularAdvertisement> advertisements = new ArrayList<>(array.length());
			Theme theme = Objects.requireNonNull(accession.getTheme());
			// Entries that fail to parse come back as null and are skipped, so the list can be
			// shorter than the JSON array.
			for (int i = 0, size = array.length(); i < size; ++i) {
				String adJson = array.optString(i);
				@Nullable
				RegularAdvertisement advertisement = parseRegularAdvertisementOrNull(adJson);
				if (advertisement == null) continue;
				advertisements.add(adjustTheme(advertisement, theme));
			}
			mRegularAdvertisements = java.util.Collections.unmodifiableList(advertisements);
		}
		
		/**
		 * Rebuilds the resource map so each key becomes the requested theme with the entry's own
		 * night-mode flag. For example, resources stored under some day theme and some night theme
		 * end up under theme.nightMode(false) and theme.nightMode(true). If two source keys share
		 * a flag, only one of their resources remains.
		 */
		@NonNull
		private static RegularAdvertisement adjustTheme(@NonNull RegularAdvertisement advertisement,
		                                                @NonNull  Theme theme) {
			Advertisement iAdvertisement = advertisement.getAdvertisement();
			Map<Theme, Res> resMap = iAdvertisement.getThemeResMap();
			Map<Theme, Res> newResMap = new HashMap<>(resMap.size());
			for (Map.Entry<Theme, Res> entry : resMap.entrySet()) {
				newResMap.put(theme.nightMode(entry.getKey().isNightMode()), entry.getValue());
			}
			iAdvertisement = iAdvertisement.resMap(newResMap);
			return advertisement.advertisement(iAdvertisement);
		}
		
		@NonNull
		private JSONArray parseJsonAds(@NonNull JSONObject root, @Nullable String adKey) {
			JSONArray array = root.optJSONArray(adKey);
			if (array == null) {
				throw new IllegalArgumentException("Cannot find advertisement list which space key=" + adKey + " from " + root);
			}
			return array;
		}
		
		/**
		 * Any Gson or conversion error is logged and turned into null, so one bad entry does not
		 * drop the others.
		 */
		@Nullable
		private RegularAdvertisement parseRegularAdvertisementOrNull(@NonNull String json) {
			RegularAdvertisement advertisement;
			try {
				advertisement = Ads.gson().fromJson(json, JsonAd.class).asRegularAdvertisement();
			} catch (Exception e) {
				Collections.logger().w(TAG, "Fail to parse regular advertisement.", e);
				return null;
			}
			return advertisement;
		}
		
		@NonNull
		public List<RegularAdvertisement> getRegularAdvertisements() {
			return mRegularAdvertisements;
		}
	}
}
