/*
 * Three fields carry the splash state. The constructor seeds mLiveAdvertisements from what
 * SplashRepository stored last, and mLiveSplashAdvertisement maps its first ad for preloading.
 * request() refreshes both once an observer becomes active on either, since a mapped LiveData
 * observes its source while it is observed. Before that, of(fragment) must bind the repositories
 * and setKey must give a non-empty key, or request() returns without starting. setTheme counts
 * only if it comes before the spaces answer, and every result goes through setAdvertisements.
 */
package com.evtanix.plat.ad.splash;

import android.app.Application;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProviders;
import androidx.fragment.app.Fragment;

import com.evtanix.plat.ad.Ads;
import com.evtanix.plat.ad.collection.AdsAccession;
import com.evtanix.plat.ad.fatigue.FatigueRepository;
import com.evtanix.plat.ad.idea.RegularAdvertisement;
import com.evtanix.plat.ad.repo.Repository;
import com.evtanix.plat.ad.space.AdSpace;
import com.evtanix.plat.ad.space.SpacesAccession;
import com.evtanix.plat.ad.space.SplashSpace;
import com.evtanix.plat.ad.theme.Theme;

import java.util.Collections;
import java.util.List;

import unnamed.ResultCallback5;

/**
 * State of the splash space of one key. The space, its ads and the preloaded ad are kept in
 * SplashRepository, so a launch shows the ad that an earlier launch got ready, while this launch
 * fetches the space and its ads once the host starts observing them.
 */
public final class SplashViewModel extends AndroidViewModel {
    @NonNull
    private static final String TAG = "SplashViewModel";

    @NonNull
    private final SplashRepository mSplashRepository;
    @NonNull
    private final MutableLiveData<List<RegularAdvertisement>> mLiveAdvertisements;
    @NonNull
    private final LiveData<SplashAdvertisement> mLiveSplashAdvertisement;

    @Nullable
    private Repository mRepository;
    @Nullable
    private FatigueRepository mFatigueRepository;
    /**
     * Empty means no key yet; request() does nothing while it stays empty.
     */
    @NonNull
    private String mKey = "";
    @DrawableRes
    private int mPlaceHolderRes = Ads.DEFAULT_PLACE_HOLDER_RES;
    @Nullable
    private Theme mTheme;
    /**
     * Set as the fetch starts and never cleared, so a view model fetches at most once, even when a
     * step fails and only logs.
     */
    private boolean mRequested;

    public SplashViewModel(@NonNull Application application) {
        super(application);
        mSplashRepository = SplashRepository.of(application);
        mLiveAdvertisements = new MutableLiveData<List<RegularAdvertisement>>() {
            @Override
            protected void onActive() {
                super.onActive();
                // Each change from no active observer to some calls request(); the guards there
                // keep it to one fetch.
                request();
            }
        };
        // The ads of the last fetch stand until this launch's fetch answers.
        mLiveAdvertisements.setValue(mSplashRepository.getAdvertisements());
        // The first ad is the one to preload; none clears the ready ad.
        mLiveSplashAdvertisement = Transformations.map(mLiveAdvertisements,
                ads -> ads == null || ads.isEmpty() ? null : SplashAdvertisement.of(ads.get(0)));
    }

    @NonNull
    public static SplashViewModel of(@NonNull Fragment fragment) {
        SplashViewModel viewModel = ViewModelProviders.of(fragment).get(SplashViewModel.class);
        // Binds the repositories only on the first call for this view model instance.
        // ViewModelProviders hands back the same instance while the fragment's scope lives, so
        // later calls keep the ones made from the first fragment.
        if (viewModel.mRepository == null) {
            viewModel.mRepository = Repository.of(fragment);
            viewModel.mFatigueRepository = FatigueRepository.of(fragment);
        }
        return viewModel;
    }

    public void clearReadySplashAdvertisement() {
        mSplashRepository.setReadySplashAdvertisement(null);
    }

    @Nullable
    public ReadySplashAdvertisement fetchReadySplashAdvertisement() {
        return mSplashRepository.getReadySplashAdvertisement();
    }

    @NonNull
    public LiveData<List<RegularAdvertisement>> getLiveAdvertisements() {
        return mLiveAdvertisements;
    }

    @NonNull
    public LiveData<SplashAdvertisement> getLiveSplashAdvertisement() {
        return mLiveSplashAdvertisement;
    }

    @DrawableRes
    public int getPlaceHolderRes() {
        return mPlaceHolderRes;
    }

    @Nullable
    public SplashSpace getSpace() {
        return mSplashRepository.getSpace();
    }

    public void setKey(@NonNull String key) {
        mKey = key;
    }

    public void setPlaceHolderRes(@DrawableRes int placeHolderRes) {
        mPlaceHolderRes = placeHolderRes;
    }

    public void setReadySplashAdvertisement(@NonNull ReadySplashAdvertisement advertisement) {
        mSplashRepository.setReadySplashAdvertisement(advertisement);
    }

    public void setTheme(@NonNull Theme theme) {
        mTheme = theme;
    }

    /**
     * Fetches once per view model: the spaces for the key, then the ads of the matching splash
     * space, less today's fatigued ones. Errors are only logged and leave the stored values.
     */
    private void request() {
        // Read once into a local so both callbacks use the repository that was present when the
        // fetch began.
        final Repository repository = mRepository;
        // mRequested is set only after these checks, so an activation before of() or setKey leaves
        // the fetch for the next activation.
        if (mRequested || repository == null || mKey.isEmpty()) {
            return;
        }
        mRequested = true;
        // The ads request is made only from inside the spaces callback, so the two fetches always
        // run one after the other.
        repository.requestOfAdSpaceAccession().key(mKey).awaitResult(new ResultCallback5<SpacesAccession.Result>() {
            @Override
            public void onException(@NonNull Exception e) {
                Splashes.logger().w(TAG, e);
            }

            @Override
            public void onResult(@NonNull SpacesAccession.Result result) {
                AdSpace match = null;
                // There is no break: if several spaces have the key and the SPLASH type, the last
                // one wins.
                for (AdSpace space : result.getAdSpaces()) {
                    if (space.getKey().equals(mKey) && space.getType() == AdSpace.Type.SPLASH) {
                        match = space;
                    }
                }
                if (match == null) {
                    // The space is withdrawn: nothing is shown or kept ready.
                    mSplashRepository.setSpace(null);
                    setAdvertisements(Collections.emptyList());
                    return;
                }
                mSplashRepository.setSpace(match.asSplashSpace());
                // mTheme is read here, when the spaces answer, and may still be null.
                AdsAccession accession = repository.requestOfAdsAccession().space(match).theme(mTheme);
                if (mFatigueRepository != null) {
                    // Without a FatigueRepository the ads request runs unfiltered.
                    accession = accession.excludeIds(mFatigueRepository.getTodayFatiguedIds());
                }
                accession.awaitResult(new ResultCallback5<AdsAccession.Result>() {
                    @Override
                    public void onException(@NonNull Exception e) {
                        Splashes.logger().w(TAG, e);
                    }

                    @Override
                    public void onResult(@NonNull AdsAccession.Result adsResult) {
                        setAdvertisements(adsResult.getRegularAdvertisements());
                    }
                });
            }
        });
    }

    private void setAdvertisements(@NonNull List<RegularAdvertisement> advertisements) {
        // The repository is written first so that what the next launch's constructor reads matches
        // what observers were given.
        mSplashRepository.setAdvertisements(advertisements);
        mLiveAdvertisements.setValue(advertisements);
    }
}
