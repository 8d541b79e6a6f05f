/*
 * Static helpers for the collection package: access to the shared logger, a null-safe list copy,
 * the advertisement sort order, and a search for the first present value among several LiveFuture
 * results. It cannot be instantiated, since it is abstract and its private constructor throws.
 */
package com.evtanix.plat.ad.collection;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.alrivia.lifecycle.LiveFuture;
import com.alrivia.util.Optional;
import com.evtanix.plat.ad.Ads;
import com.evtanix.plat.ad.idea.RegularAdvertisement;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import unnamed.Logger18;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public abstract class Collections {
	private Collections() {
		throw new UnsupportedOperationException("Cannot instance Collections.");
	}
	
	public static <T> Set<T> emptySet() {
	    return java.util.Collections.emptySet();
    }

	@MainThread
	@NonNull
	public static <T> LiveFuture<T> findFirstPresent(@NonNull List<LiveFuture<T>> futures) {
		MediatorLiveData<Optional<T>> liveData = new MediatorLiveData<>();
		findFirstPresent(liveData, futures);
		return LiveFuture.fromLiveData(liveData);
	}
	
	@NonNull
	public static Logger18 logger() {
		return Ads.logger();
	}
	
	@NonNull
	public static List<RegularAdvertisement> nonNullList(@Nullable List<RegularAdvertisement> input) {
		return input == null ? java.util.Collections.emptyList() : new ArrayList<>(input);
	}
	
	@NonNull
	public static Comparator<RegularAdvertisement> sorter() {
		return (o1, o2) -> {
			int result;
			// Ads without a sort rule compare equal to each other and come after ruled ads.
			if (o1.isSortRulePresent() && o2.isSortRulePresent()) {
				result = o1.getSortRule().compareTo(o2.getSortRule());
			} else {
				// For example, with o1 unruled and o2 ruled, Boolean.compare(true, false) returns
				// 1, so o1 sorts after o2.
				result = Boolean.compare(o2.isSortRulePresent(), o1.isSortRulePresent());
			}
			return result;
		};
	}
	
	@MainThread
	private static <T> void findFirstPresent(@NonNull MediatorLiveData<Optional<T>> output, @NonNull List<LiveFuture<T>> futures) {
		if (futures.isEmpty()) {
			// postValue is used here because this branch can be reached from inside a source
			// callback.
			output.postValue(Optional.absent());
			return;
		}
		LiveData<Optional<T>> liveData = futures.get(0).getLiveData();
		output.addSource(liveData, o -> {
			// Detaching first keeps this future from firing again after the search has moved on.
			// The next future is only subscribed once the current one has reported absent.
			output.removeSource(liveData);
			if (o.isPresent()) {
				output.setValue(o);
			} else {
				findFirstPresent(output, futures.subList(1, futures.size()));
			}
		});
	}
}
