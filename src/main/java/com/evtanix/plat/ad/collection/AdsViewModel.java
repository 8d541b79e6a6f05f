/*
 * Exposes the live list of regular advertisements for a fragment and rebuilds it when the
 * repository, space or theme changes. setRepository starts the chain: each repository yields a
 * base AdsAccession, and livePreparedRequestOf adds the current space, theme and the ids already
 * fatigued today. liveResultOf then fetches the ads, the functions in mFunctionLiveRegularAds
 * filter and sort them, and getLiveAds emits the outcome through LiveDataUtils.distinctAsync.
 * Fatigued ids are read only when a new repository arrives, so setFatigueRepository has to come
 * before setRepository to affect that request.
 */
package com.evtanix.plat.ad.collection;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProviders;

import com.evtanix.plat.ad.Ads;
import com.evtanix.plat.ad.fatigue.FatigueRepository;
import com.evtanix.plat.ad.idea.RegularAdvertisement;
import com.evtanix.plat.ad.repo.Repository;
import com.evtanix.plat.ad.space.AdSpace;
import com.evtanix.plat.ad.theme.Theme;
import com.evtanix.plat.ad.theme.ThemeIgnoreNightModeObserver;
import com.evtanix.plat.ad.util.Filter;
import com.evtanix.plat.ad.util.FunctionLiveData;

import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import unnamed.LiveDataUtils;
import unnamed.ResultCallback5;

public final class AdsViewModel extends AndroidViewModel {
	@NonNull
	private static final String TAG = "AdsViewModel";
	@NonNull
	private final MutableLiveData<Repository> mLiveRepository = new MutableLiveData<>();
	@NonNull
	private final MutableLiveData<AdSpace> mLiveSpace = new MutableLiveData<>();
	@NonNull
	private final MediatorLiveData<Theme> mLiveTheme = new MediatorLiveData<>();
	@NonNull
	private final FunctionLiveData<List<RegularAdvertisement>> mFunctionLiveRegularAds;
	@NonNull
	private final LiveData<List<RegularAdvertisement>> mLiveAds;
	
	@Nullable
	private LiveData<Theme> mLiveThemeSource;
	
	@Nullable
	private FatigueRepository mFatigueRepository;
	
	public AdsViewModel(@NonNull Application application) {
		super(application);
		// Built once: repository → base accession → prepared accession → fetched list →
		// filter/sort functions.
		mFunctionLiveRegularAds = FunctionLiveData.of(liveResultOf(livePreparedRequestOf(Transformations.map(mLiveRepository, Repository::requestOfAdsAccession))));
		mLiveAds = LiveDataUtils.distinctAsync(mFunctionLiveRegularAds.asLiveData());
	}
	
	@NonNull
	public static AdsViewModel of(@NonNull  Fragment fragment) {
		return ViewModelProviders.of(fragment).get(AdsViewModel.class);
	}
	
	@NonNull
	public AdsViewModel addFilter(@NonNull Filter<List<RegularAdvertisement>> filter) {
		// Each filter gets a copy of the input made by nonNullList, so a null list reaches it as
		// an empty list.
		mFunctionLiveRegularAds.addFunction(input -> filter.filter(Collections.nonNullList(input)));
		return this;
	}
	
	@NonNull
	public AdsViewModel addSorter(@NonNull Comparator<RegularAdvertisement> sorter) {
		// Sorts the list it receives in place and returns that same list; a null input passes
		// through unchanged.
		mFunctionLiveRegularAds.addFunction(input -> {
			if (input == null) return null;
			java.util.Collections.sort(input, sorter);
			return input;
		});
		return this;
	}
	
	@NonNull
	public LiveData<List<RegularAdvertisement>> getLiveAds() {
		return mLiveAds;
	}
	
	/**
	 * Throws NullPointerException until setSpace has been called.
	 */
	@NonNull
	public AdSpace getSpace() {
		AdSpace space = mLiveSpace.getValue();
		Objects.requireNonNull(space);
		return space;
	}
	
	@Nullable
	public Theme getTheme() {
		return mLiveTheme.getValue();
	}
	
	@VisibleForTesting
	@NonNull
	public LiveData<AdsAccession> livePreparedRequestOf(@NonNull LiveData<AdsAccession> input) {
		
		// liveRequest holds the latest prepared accession. liveRequestX re-emits it and folds
		// space and theme updates into it.
		MutableLiveData<AdsAccession> liveRequest = new MutableLiveData<>();
		MediatorLiveData<AdsAccession> liveRequestX = new MediatorLiveData<>();
		liveRequestX.addSource(mLiveSpace, space -> {
			// These sources only run while liveRequestX is observed, and that happens only after
			// the switchMap below has set liveRequest, so the value is not null here.
			AdsAccession request = Objects.requireNonNull(liveRequest.getValue());
			liveRequest.setValue(request.space(space));
		});
		liveRequestX.addSource(mLiveTheme, ThemeIgnoreNightModeObserver.composite(theme -> {
			AdsAccession request = Objects.requireNonNull(liveRequest.getValue());
			liveRequest.setValue(request.theme(theme));
		}));
		liveRequestX.addSource(liveRequest, liveRequestX::setValue);
		
		// For each new base accession, the space and theme are carried over from the previous
		// prepared request and today's fatigued ids are added. An empty set is used when there is
		// no fatigue repository. The same liveRequestX is always returned, so the space and theme
		// subscriptions survive a change of repository.
		return Transformations.switchMap(input, v -> {
			AdsAccession request = liveRequest.getValue();
			v = request == null ? v : v.space(request.getSpace())
					.theme(request.getTheme());
			FatigueRepository fatigueRepository = mFatigueRepository;
			liveRequest.setValue(v.excludeIds(fatigueRepository == null ? java.util.Collections.emptySet()
					: fatigueRepository.getTodayFatiguedIds()));
			return liveRequestX;
		});
	}
	
	@VisibleForTesting
	@NonNull
	public LiveData<List<RegularAdvertisement>> liveResultOf(@NonNull LiveData<AdsAccession> liveRequest) {
		// Each prepared accession starts a fetch into a fresh LiveData. switchMap drops the
		// previous one, so a late reply to an outdated request is never delivered. Failures are
		// only logged and emit nothing, so observers keep the last list they received.
		return Transformations.switchMap(liveRequest, r -> {
			MutableLiveData<List<RegularAdvertisement>> liveAds = new MutableLiveData<>();
			r.awaitResult(new ResultCallback5<AdsAccession.Result>() {
				@Override
				public void onException(@NonNull Exception ex) {
					Collections.logger().w(TAG, ex);
				}
				
				@Override
				public void onResult(@NonNull  AdsAccession.Result result) {
					List<RegularAdvertisement> advertisements = result.getRegularAdvertisements();
					Collections.logger().d(TAG, "[onResult] advertisements = " + Ads.toString(advertisements));
					liveAds.setValue(advertisements);
				}
			});
			return liveAds;
		});
	}
	
	@NonNull
	public AdsViewModel setFatigueRepository(@Nullable FatigueRepository repository) {
		mFatigueRepository = repository;
		return this;
	}
	
	@NonNull
	public AdsViewModel setFilters(@NonNull List<Filter<List<RegularAdvertisement>>> filters) {
		// Applies the filters in list order, each to the output of the previous one, starting from
		// a non-null copy of the input.
		mFunctionLiveRegularAds.setFunction(input -> {
			input = Collections.nonNullList(input);
			for (Filter<List<RegularAdvertisement>> filter : filters) {
				input = filter.filter(input);
			}
			return input;
		});
		return this;
	}
	
	@NonNull
	public AdsViewModel setRepository(@NonNull Repository repository) {
		mLiveRepository.setValue(repository);
		return this;
	}
	
	@NonNull
	public AdsViewModel setSpace(@NonNull AdSpace space) {
		mLiveSpace.setValue(space);
		return this;
	}
	
	public AdsViewModel setTheme(@NonNull Theme theme) {
		// Skips a theme equal to the current one so the request is not rebuilt for nothing.
		if (Objects.equals(mLiveTheme.getValue(), theme)) return this;
		mLiveTheme.setValue(theme);
		return this;
	}
	
	public AdsViewModel setThemeSource(@NonNull LiveData<Theme> themeSource) {
		// Only one theme source is followed at a time: the previous source is detached first. Each
		// emission goes through setTheme, so repeated equal themes are dropped.
		if (mLiveThemeSource != null) {
			mLiveTheme.removeSource(mLiveThemeSource);
		}
		mLiveThemeSource = themeSource;
		mLiveTheme.addSource(mLiveThemeSource, this::setTheme);
		return this;
	}
}
