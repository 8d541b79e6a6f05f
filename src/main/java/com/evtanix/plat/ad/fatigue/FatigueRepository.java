/*
 * Keeps fatigue counts and fatigue states per advertisement. Both are loaded from
 * SharedPreferences named per user at construction, and both are written back together after each
 * change. Counts live in an LRU cache of at most 1024 advertisements. States live in a StateMap
 * tied to a date, which is replaced by its cleared form whenever isInvalid reports that date no
 * longer fits today. Callers get instances through the static of methods, which go through Holder
 * view models kept in one static ViewModelStore and keyed by user id. Each map is stored as two
 * joined strings, one of keys and one of values, which are split apart again on load.
 */
package com.evtanix.plat.ad.fatigue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.collection.ArraySet;
import androidx.collection.LruCache;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.evtanix.plat.ad.AdContext;
import com.evtanix.plat.ad.Ads;
import com.evtanix.plat.ad.idea.Advertisement;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * 广告疲劳仓库。
 *
 *
 */
public final class FatigueRepository {
	/**
	 * LruCache counts entries here, so once 1024 advertisements are held the least recently used
	 * is dropped and is then missing from the next save.
	 */
	public static final int MAX_SIZE = 1024;

	@NonNull
	private static final String TAG = "FatigueRepository";

	private static final String KEY_STATE_DATE = "stateDate";
	private static final String KEY_STATE_KEYS = "stateKeys";
	private static final String KEY_STATE_VALUES = "stateValues";
	private static final String NAME = "com.evtanix.plat.ad.fatigue:FatigueRepository";
	private static final String KEY_FATIGUE_KEYS = "fatigueKeys";
	private static final String KEY_FATIGUE_VALUES = "fatigueValues";

	@NonNull
	private final AdContext mAdContext;
	@NonNull
	private final Context mContext;
	@NonNull
	private final LruCache<String, Fatigue> mFatigueMap;
	@NonNull
	private StateMap mStateMap;

	private FatigueRepository(@NonNull Application application, @NonNull AdContext adContext) {
		mContext = application;
		mAdContext = adContext;
		mFatigueMap = initFatigueMap();
		mStateMap = initStateMap();
	}

	@NonNull
	private SharedPreferences getSharedPreferences() {
		String userId = mAdContext.getUserId();
		// A non-empty user id is appended after "@" so each user has a separate file, e.g.
		// NAME@42; an empty id uses the bare name.
		String name = NAME + (userId.isEmpty() ? "" : ('@' + userId));
		return mContext.getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	@NonNull
	private LruCache<String, Fatigue> initFatigueMap() {
		try {
			SharedPreferences sp = getSharedPreferences();
			// The split pattern is a regex, so the bar is escaped; saveFatigueMap joins with a
			// literal "|". Each value is parsed from its JSON form.
			List<Pair<String, Fatigue>> list = Fatigues.entryListFrom(
					Pair.create(sp.getString(KEY_FATIGUE_KEYS, ""), sp.getString(KEY_FATIGUE_VALUES, "")),
					"\\|", str -> JsonFatigue.from(str).asFatigue()
			);

			LruCache<String, Fatigue> map = new LruCache<>(MAX_SIZE);
			for (Pair<String, Fatigue> pair : list) {
				map.put(Objects.requireNonNull(pair.first), Objects.requireNonNull(pair.second));
			}

			return map;
		} catch (Exception e) {
			Fatigues.logger().w(TAG, e);
			return new LruCache<>(MAX_SIZE);
		}
	}

	@NonNull
	private StateMap initStateMap() {
		try {
			SharedPreferences sp = getSharedPreferences();
			String date = Objects.requireNonNull(sp.getString(KEY_STATE_DATE, ""));

			String keys = sp.getString(KEY_STATE_KEYS, "");
			String values = sp.getString(KEY_STATE_VALUES, "");
			FatigueState[] states = FatigueState.values();
			List<Pair<String, FatigueState>> list = Fatigues.entryListFrom(
					Pair.create(keys, values), ",", str -> states[Integer.parseInt(str)]
			);

			Map<String, FatigueState> map = new HashMap<>(list.size());
			for (Pair<String, FatigueState> pair : list) {
				map.put(Objects.requireNonNull(pair.first), Objects.requireNonNull(pair.second));
			}

			StateMap stateMap = new StateMap(date, map);
			// States saved on an earlier, no longer valid date are cleared on load.
			return stateMap.isValid(Fatigues.today()) ? stateMap : stateMap.clearing();
		} catch (Exception e) {
			// As with counts, any failure falls back to an empty state map.
			Fatigues.logger().w(TAG, e);
			return new StateMap();
		}
	}

	@NonNull
	private StateMap requireStateMap() {
		// Checking on every access means that a repository kept alive across a day change clears
		// stale states on first use.
		if (mStateMap.isInvalid(Fatigues.today())) {
			mStateMap = mStateMap.clearing();
		}

		return mStateMap;
	}

	private void saveFatigueMap(@NonNull SharedPreferences.Editor editor) {
		Pair<String, String> pair = Fatigues.entriesPairFrom(mFatigueMap.snapshot(), "|", JsonFatigue::jsonStringFrom);
		editor.putString(KEY_FATIGUE_KEYS, pair.first);
		editor.putString(KEY_FATIGUE_VALUES, pair.second);
	}

	private void saveState() {
		// Both maps go into one editor. apply updates the in-memory preferences at once and writes
		// to disk asynchronously.
		SharedPreferences.Editor editor = getSharedPreferences().edit();
		saveFatigueMap(editor);
		saveStateMap(editor);
		editor.apply();
	}

	private void saveStateMap(@NonNull SharedPreferences.Editor editor) {
		// Going through requireStateMap clears a stale date before it is written.
		StateMap map = requireStateMap();

		String date = map.getDate();
		Pair<String, String> pair =
				Fatigues.entriesPairFrom(map.asMap(), ",", state -> String.valueOf(state.ordinal()));
		editor.putString(KEY_STATE_DATE, date);
		editor.putString(KEY_STATE_KEYS, pair.first);
		editor.putString(KEY_STATE_VALUES, pair.second);
	}

	@NonNull
	public Fatigue getFatigue(@NonNull Advertisement advertisement) {
		Fatigue fatigue = mFatigueMap.get(advertisement.getId());
		// Unknown ids get the shared Fatigue.ZERO; the lookup also marks a known id as recently
		// used in the LRU cache.
		return (fatigue == null) ? Fatigue.ZERO : fatigue;
	}

	@NonNull
	public Set<String> getTodayFatiguedIds() {
		// Returns the ids with any state other than NEXT_DAY: {a: NEXT_DAY, b: another state}
		// gives {b}.
		Map<String, FatigueState> map = requireStateMap().asMap();
		Set<String> todayIds = new ArraySet<>();
		for (Map.Entry<String, FatigueState> entry : map.entrySet()) {
			if (entry.getValue() == FatigueState.NEXT_DAY) {
				todayIds.add(entry.getKey());
			}
		}

		Set<String> fatiguedIds = new HashSet<>(map.keySet());
		fatiguedIds.removeAll(todayIds);
		return fatiguedIds;
	}

	public void setAdFatigue(@NonNull Advertisement advertisement, @NonNull Fatigue fatigue) {
		// Each change rewrites both stored maps in full.
		mFatigueMap.put(advertisement.getId(), fatigue);
		saveState();
	}

	/**
	 * 设置广告 {@link FatigueState} 。
	 *
	 * @param advertisement 广告
	 *
	 * @param state 疲劳状态
	 *
	 * @throws IllegalArgumentException if {@code state} is equals to {@link FatigueState#NONE}
	 *
	 */
	public void setFatigueState(@NonNull Advertisement advertisement, @NonNull FatigueState state) {
		// NONE is rejected with IllegalArgumentException; any other state is stored and saved.
		if (state.equals(FatigueState.NONE)) {
			throw new IllegalArgumentException("Cannot set fatigue state of " + advertisement + " to:" + state);
		}

		requireStateMap().put(advertisement, state);
		saveState();
	}

	@NonNull
	public static FatigueRepository of(@NonNull FragmentActivity activity) {
		return Holder.of(activity).getRepository();
	}

	@NonNull
	public static FatigueRepository of(@NonNull Fragment fragment) {
		return Holder.of(fragment).getRepository();
	}

	public static final class Holder extends AndroidViewModel {
		@NonNull
		private static final ViewModelStore VIEW_MODEL_STORE = new ViewModelStore();

		@NonNull
		private final FatigueRepository mRepository;

		public Holder(@NonNull Application application) {
			super(application);
			// The AdContext is read once here; the repository keeps that context for its whole
			// life.
			mRepository = new FatigueRepository(application, Ads.getAdContext());
		}

		@NonNull
		private static Application checkApplication(@NonNull Activity activity) {
			Application application = activity.getApplication();
			if (application == null) {
				throw new IllegalStateException("Your activity/fragment is not yet attached to "
						+ "Application. You can't request ViewModel before onCreate call.");
			}

			return application;
		}

		@NonNull
		private static ViewModelProvider.Factory factoryOf(@NonNull Activity activity) {
			// AndroidViewModelFactory builds Holder through its Application constructor.
			return ViewModelProvider.AndroidViewModelFactory.getInstance(checkApplication(activity));
		}

		@NonNull
		public static Holder of(@NonNull FragmentActivity activity) {
			String userId = Ads.getAdContext().getUserId();
			ViewModelProvider.Factory factory = factoryOf(activity);
			return of(userId, factory);
		}

		@NonNull
		public static Holder of(@NonNull Fragment fragment) {
			String userId = Ads.getAdContext().getUserId();
			// requireActivity throws IllegalStateException if the fragment is not attached.
			ViewModelProvider.Factory factory = factoryOf(fragment.requireActivity());
			return of(userId, factory);
		}

		@NonNull
		private static Holder of(@NonNull String userId, @NonNull ViewModelProvider.Factory factory) {
			ViewModelProvider provider = new ViewModelProvider(VIEW_MODEL_STORE, factory);
			// A non-empty user id is used as the store key, so switching users gives a different
			// holder and preferences file; an empty id shares the default key.
			return userId.isEmpty() ? provider.get(Holder.class) : provider.get(userId, Holder.class);
		}

		@NonNull
		public FatigueRepository getRepository() {
			return mRepository;
		}
	}
}
