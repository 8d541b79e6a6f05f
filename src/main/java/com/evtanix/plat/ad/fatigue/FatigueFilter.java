/*
 * Removes from a list of advertisements those whose ids the repository reports as fatigued for
 * today. It returns a new list and leaves the input list unchanged.
 */
package com.evtanix.plat.ad.fatigue;

import androidx.annotation.NonNull;

import com.evtanix.plat.ad.Ads;
import com.evtanix.plat.ad.idea.RegularAdvertisement;
import com.evtanix.plat.ad.util.Filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 疲劳过滤。
 *
 *
 */
public final class FatigueFilter implements Filter<List<RegularAdvertisement>> {
	@NonNull
	private static final String TAG = "FatigueFilter";

	@NonNull
	public static FatigueFilter of(@NonNull FatigueRepository repository) {
		return new FatigueFilter(repository);
	}

	@NonNull
	private final FatigueRepository mRepository;

	public FatigueFilter(@NonNull FatigueRepository repository) {
		mRepository = repository;
	}

	@NonNull
	@Override
	public List<RegularAdvertisement> filter(@NonNull List<RegularAdvertisement> original) {
		List<RegularAdvertisement> fatigued = new ArrayList<>();
		// The fatigued ids are fetched once per call, so a state change during filtering is not
		// seen.
		Set<String> fatiguedIds = mRepository.getTodayFatiguedIds();
		for (RegularAdvertisement ad : original) {
			if (fatiguedIds.contains(ad.getId())) {
				fatigued.add(ad);
			}
		}

		ArrayList<RegularAdvertisement> list = new ArrayList<>(original);

		// The log shows the removed advertisements together with the whole input list before
		// removal.
		Ads.logger().d(TAG, "Remove " + Ads.toString(fatigued) + " from " + original);
		// removeAll relies on equals, so every element equal to a fatigued one goes, duplicates
		// included: [a, b, a] with a fatigued gives [b].
		list.removeAll(fatigued);
		return list;
	}
}
