/*
 * Reports one ad event (a show or an action) in one ad space as a GET request to the CBAS endpoint
 * taken from the ad context. Instances are configured through space() and event(), which return
 * modified copies. asParams() needs a space and throws without one. post() sends the request and
 * ignores the outcome; awaitResult() passes the response meta to the callback.
 */
package com.evtanix.plat.ad.collection;

import android.os.Build;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.evtanix.plat.ad.AdContext;
import com.evtanix.plat.ad.event.AdEvent;
import com.evtanix.plat.ad.event.ShowEvent;
import com.evtanix.plat.ad.repo.HttpRequest;
import com.evtanix.plat.ad.repo.Repository;
import com.evtanix.plat.ad.space.AdSpace;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import unnamed.ResultCallback5;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class CbasPoster {
	@NonNull
	private static final String TAG = "CbasSender";
	@NonNull
	private final AdContext mAdContext;
	@NonNull
	private final String mPackageName;
	@NonNull
	private final String mUrl;
	@Nullable
	private AdSpace mSpace;
	@Nullable
	private AdEvent mEvent;
	
	private CbasPoster(@NonNull Repository repository) {
		mPackageName = repository.getContext().getPackageName();
		mAdContext = repository.getAdContext();
		mUrl = mAdContext.getCbasUrl() + "/adm";
	}
	
	@NonNull
	private String eventType(@NonNull AdEvent event) {
		switch (event.getType()) {
			case ACTION: return "admc";
			case SHOW: return showType(event.asShowEvent());
			default: return "";
		}
	}
	
	@NonNull
	public static CbasPoster of(@NonNull Repository repository) {
		return new CbasPoster(repository);
	}
	
	@NonNull
	private String showType(@NonNull ShowEvent event) {
		switch (event.getType()) {
			case AUTO: return "admf";
			case USER: return "adms";
			default: return "adm";
		}
	}
	
	@NonNull
	public Map<String, String> asParams() {
		Map<String, String> params = new HashMap<>();
		params.put("ld", "mobile");
		params.put("platform", "gphone");
		params.put("app_ver", mAdContext.getVersion());
		params.put("operator", "android" + Build.VERSION.RELEASE);
		params.put("device", Build.MODEL.replace(" ", "_"));
		params.put("packagename", mPackageName);
		params.put("client_userid", mAdContext.getUserId());
		params.put("ts", String.valueOf(System.currentTimeMillis() / 1000L));
		params.put("id", event());
		params.put("adtype", Objects.requireNonNull(mSpace).getKey());
		params.put("clicktype", "1");
		return params;
	}
	
	@MainThread
	public void awaitResult(@Nullable ResultCallback5<String> callback) {
		HttpRequest.of(mUrl)
				.method(HttpRequest.Method.GET)
				.params(asParams())
				.awaitResult(new ResultCallback5<HttpRequest.Result>() {
					@Override
					public void onException(@NonNull Exception ex) {
						ResultCallback5.orEmpty(callback).onException(ex);
					}
					
					@Override
					public void onResult(@NonNull HttpRequest.Result result) {
						ResultCallback5.orEmpty(callback).onResult(result.getMeta());
					}
				});
	}
	
	@NonNull
	public CbasPoster event(@Nullable AdEvent event) {
		CbasPoster copy = new CbasPoster(this);
		copy.mEvent = event;
		return copy;
	}
	
	@MainThread
	public void post() {
		awaitResult(null);
	}
	
	@NonNull
	public CbasPoster space(@NonNull AdSpace space) {
		CbasPoster copy = new CbasPoster(this);
		copy.mSpace = space;
		return copy;
	}
	
	@NonNull
	private String event() {
		String eventType = mEvent == null ? null : eventType(mEvent);
		@Nullable
		String adType = mSpace == null ? null : mSpace.getKey();
		@Nullable
		String id = mEvent == null ? null : mEvent.getAdvertisement().getId();
		return eventType + "_" + adType + "_" + id;
	}
	
	/**
	 * Copy constructor behind space() and event(), carrying every field over before one is
	 * replaced.
	 */
	private CbasPoster(@NonNull CbasPoster source) {
		mPackageName = source.mPackageName;
		mAdContext = source.mAdContext;
		mUrl = source.mUrl;
		mSpace = source.mSpace;
		mEvent = source.mEvent;
	}
}
