/*
 * Counts how often an advertisement was shown and acted on, keyed by day, and answers totals and
 * today's figures. Today's key always comes from Fatigues.today(), so every per-day answer depends
 * on that string matching the stored keys. The plus methods return a new Fatigue with a copied,
 * updated map instead of changing this one. The map they do not update is shared between the old
 * and new instance.
 */
package com.evtanix.plat.ad.fatigue;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import java.util.Objects;
import java.util.Set;

/**
 * 广告疲劳
 *
 */
public final class Fatigue {
	@NonNull
	public static final Fatigue ZERO = new Fatigue();

	/**
	 * 日期展示映射。
	 *
	 * <p>Key: 展示日期，Value: 展示次数 </p>
	 *
	 */
	@NonNull
	private final ArrayMap<String, Integer> mDateShowMap;
	/**
	 * 日期行为映射。
	 *
	 * <p>Key: 行为日期，Value: 行为次数 </p>
	 *
	 */
	@NonNull
	private final ArrayMap<String, Integer> mDateActionMap;

	private Fatigue() {
		mDateShowMap = new ArrayMap<>();
		mDateActionMap = new ArrayMap<>();
	}

	/**
	 * The maps are kept as given, not copied, so the caller and the getters share the same
	 * instances.
	 */
	public Fatigue(@NonNull ArrayMap<String, Integer> dateShowMap, @NonNull ArrayMap<String, Integer> dateActionMap) {
		mDateShowMap = dateShowMap;
		mDateActionMap = dateActionMap;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if ((obj == null) || (Fatigue.class != obj.getClass())) {
			return false;
		}

		Fatigue other = (Fatigue) obj;
		return
				(mDateShowMap.equals(other.mDateShowMap)) &&
				(mDateActionMap.equals(other.mDateActionMap));
	}

	@IntRange(from = 0)
	public int getActionCounts() {
		int counts = 0;
		for (Integer count : mDateActionMap.values()) {
			// Adds up every day's count; for example, {d1: 2, d2: 3} gives 5, and an empty map
			// gives 0.
			counts += count;
		}

		return counts;
	}

	@NonNull
	public ArrayMap<String, Integer> getDateActionMap() {
		return mDateActionMap;
	}

	@NonNull
	public ArrayMap<String, Integer> getDateShowMap() {
		return mDateShowMap;
	}

	@IntRange(from = 0)
	public int getShowCounts() {
		int counts = 0;
		for (Integer count : mDateShowMap.values()) {
			counts += count;
		}

		return counts;
	}

	@IntRange(from = 0)
	public int getShowDays() {
		Set<String> days = mDateShowMap.keySet();
		boolean contains = days.contains(Fatigues.today());

		int size = days.size();
		// Counts the distinct days with shows but leaves today out: keys {d1, d2, today} give 2,
		// and {d1, d2} also give 2.
		return contains ? size - 1 : size;
	}

	@IntRange(from = 0)
	public int getTodayActionCounts() {
		String key = Fatigues.today();
		Integer value = mDateActionMap.get(key);
		// A day with no entry counts as 0.
		return (value == null) ? 0 : value;
	}

	@IntRange(from = 0)
	public int getTodayShowCounts() {
		String key = Fatigues.today();
		Integer value = mDateShowMap.get(key);
		return (value == null) ? 0 : value;
	}

	@Override
	public int hashCode() {
		return Objects.hash(mDateShowMap, mDateActionMap);
	}

	@NonNull
	public Fatigue plusTodayActionCounts(@IntRange(from = 0) int counts) {
		String todayKey = Fatigues.today();

		// Adds to today's existing count: today at 3 plus 2 stores 5, and a day with no entry
		// starts from 0.
		int newCounts = getTodayActionCounts() + counts;
		// The copy keeps this instance and its map unchanged.
		ArrayMap<String, Integer> map = new ArrayMap<>(mDateActionMap);
		map.put(todayKey, newCounts);

		return new Fatigue(mDateShowMap, map);
	}

	@NonNull
	public Fatigue plusTodayShowCounts(@IntRange(from = 0) int counts) {
		String todayKey = Fatigues.today();

		int newCounts = getTodayShowCounts() + counts;
		ArrayMap<String, Integer> map = new ArrayMap<>(mDateShowMap);
		map.put(todayKey, newCounts);

		return new Fatigue(map, mDateActionMap);
	}

	@Override
	public String toString() {
		// The text depends on today's key, so the same instance can print different figures on
		// different days.
		return "Fatigue{" +
				"showDays=" + getShowDays() +
				", showCounts=" + getShowCounts() +
				", actionCounts=" + getActionCounts() +
				", todayShowCounts=" + getTodayShowCounts() +
				", todayActionCounts=" + getTodayActionCounts() +
				"}";
	}
}
