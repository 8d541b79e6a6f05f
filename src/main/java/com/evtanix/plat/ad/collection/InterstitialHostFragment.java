/*
 * Hosts one interstitial ad space. It loads the space's ads through AdsViewModel and preloads each
 * candidate's image with Glide. A ready ad is handed to the observers of getLivePendingAdEvent
 * when any are active, and otherwise shown directly as a GeneralDialogFragment child. onCreate
 * wires this chain: space from arguments into the view model, ad list into the fatigue model and
 * the preload chain, and ad events out to the parent's EventViewModel, the fatigue model and a
 * CbasPoster. onResume supplies the filters, a sorter and the repository. Child lifecycle
 * callbacks mark the space as present while the dialog is started.
 */
package com.evtanix.plat.ad.collection;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alrivia.lifecycle.LiveFuture;
import com.alrivia.util.Optional;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.evtanix.plat.ad.Ads;
import com.evtanix.plat.ad.basic.GeneralDialogFragment;
import com.evtanix.plat.ad.event.AdEvent;
import com.evtanix.plat.ad.event.EventViewModel;
import com.evtanix.plat.ad.fatigue.FatigueFilter;
import com.evtanix.plat.ad.fatigue.FatigueRepository;
import com.evtanix.plat.ad.fatigue.FatigueViewModel;
import com.evtanix.plat.ad.idea.CancelAction;
import com.evtanix.plat.ad.idea.ImageRes;
import com.evtanix.plat.ad.idea.RegularAdvertisement;
import com.evtanix.plat.ad.repo.Repository;
import com.evtanix.plat.ad.space.AdSpace;
import com.evtanix.plat.ad.space.InterstitialSpace;
import com.evtanix.plat.ad.space.SpaceViewModel;
import com.evtanix.plat.ad.theme.ThemeViewModel;
import com.evtanix.plat.ad.util.Filter;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import unnamed.LiveDataUtils;
import unnamed.LiveOptional;
import unnamed.SingleEvent;

@SuppressLint("LongLogTag")
public final class InterstitialHostFragment extends Fragment {

    private static final String TAG = "InterstitialHostFragment";

    @NonNull
    private static final String EXTRA_SPACE = "extra:space";

    @NonNull
    private static final String TAG_CONTENT_FRAGMENT = "tag:contentFragment";

    /**
     * Dialog last found or created by showAdEventInternal; the lifecycle callbacks compare against
     * it to tell the ad dialog from other children.
     */
    @Nullable
    private GeneralDialogFragment mDialogFragment;

    /**
     * One-shot event per ready ad, set only while something observes it actively.
     */
    @NonNull
    private final MutableLiveData<SingleEvent<PendingAdvertisement>>
            mLivePendingAdEvent = new MutableLiveData<>();

    /**
     * Builds a new list on each call, with the validity filter first and the fatigue filter
     * second.
     */
    @NonNull
    private List<Filter<List<RegularAdvertisement>>> filters() {
        return Arrays.asList(
                ValidityFilter.ofImmediate(),
                FatigueFilter.of(FatigueRepository.of(this))
        );
    }

    /**
     * Outside touches cancel the dialog only when a cancel action exists and its type is
     * TOUCH_OUTSIDE; no action or any other type gives false.
     */
    private static boolean isCanceledOnTouchOutside(@NonNull RegularAdvertisement advertisement) {
        return advertisement.isCancelActionPresent()
                && advertisement.getCancelAction().getType().equals(CancelAction.Type.TOUCH_OUTSIDE);
    }

    /**
     * For each new ad list, starts a preload for every ad and switches to the LiveData that
     * Collections.findFirstPresent builds from those futures, so a newer list replaces the older
     * chain. A present result is emitted once as a SingleEvent, and an empty one as absent. An
     * exception while building the chain is logged and also yields absent, so nothing is shown for
     * that list.
     */
    @NonNull
    private LiveData<SingleEvent<RegularAdvertisement>> liveReadyAdEventFrom(
            @NonNull LiveData<List<RegularAdvertisement>> data
    ) {
        return LiveDataUtils.switchMapAsync(data, rs -> {
            Collections.logger().i(TAG, "Attempt to preload available advertisement in " + Ads.toString(rs));
            try {
                return LiveDataUtils.switchMapAsync(Collections.findFirstPresent(
                        rs.stream().map(this::preloadAsync).collect(Collectors.toList())
                ).getLiveData(), it -> it.map(SingleEvent::of).map(LiveDataUtils::constantValue).orElse(LiveDataUtils.absent()));
            } catch (Exception e) {
                Collections.logger().w(TAG, e);
                return LiveDataUtils.absent();
            }
        });
    }

    @NonNull
    public static InterstitialHostFragment of(@NonNull InterstitialSpace space) {
        InterstitialHostFragment fragment = new InterstitialHostFragment();
        Bundle argument = new Bundle();
        argument.putParcelable(EXTRA_SPACE, space);
        fragment.setArguments(argument);
        return fragment;
    }

    /**
     * An observer counts as active only while its lifecycle is at least started, so an inactive
     * listener falls through to showing the dialog here.
     */
    private void onAdvertisementReady(@NonNull RegularAdvertisement advertisement) {
        Collections.logger().d(TAG, "It's ready witch " + advertisement);
        if (mLivePendingAdEvent.hasActiveObservers()) {
            Collections.logger().i(TAG, "Pending " + advertisement);
            PendingAdvertisement pendingAdvertisement = PendingAdvertisement.of(
                    this,
                    advertisement
            );
            mLivePendingAdEvent.setValue(SingleEvent.of(pendingAdvertisement));
        } else {
            showAdEventInternal(advertisement);
        }
    }

    /**
     * Forwards each event to the parent hierarchy's EventViewModel, to the fatigue model and,
     * through CbasPoster, to the repository together with the current space; requireParentFragment
     * throws when this fragment has no parent fragment.
     */
    private void onReceivedEvent(@NonNull AdEvent event) {
        Collections.logger().d(TAG, "onReceivedEvent: " + event);
        EventViewModel.ofHierarchy(requireParentFragment()).setEvent(event);
        FatigueViewModel.of(this).handleEvent(event);
        CbasPoster.of(Repository.of(this))
                .space(requireViewModel().getSpace())
                .event(event)
                .post();
    }

    @NonNull
    private LiveFuture<RegularAdvertisement> preloadAsync(@NonNull RegularAdvertisement ad) {
        return LiveFuture.of(() -> this).flatMap(self -> {
            LiveOptional<RegularAdvertisement> liveOptResult = LiveOptional.create();
            try {
                ThemeViewModel themeViewModel = ThemeViewModel.ofHierarchy(self);
                ImageRes imageRes = ad.getAdvertisement().getRes(themeViewModel.getTheme()).asImage();
                Glide.with(self)
                        .load(imageRes.getUrl())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Throwing and catching at once wraps the GlideException as the
                                // cause of a message that names the ad; the exception is then
                                // logged and set as the result's error.
                                try {
                                    throw new Exception(
                                            "Fail to load image of " + ad, e
                                    );
                                } catch (Exception exception) {
                                    Collections.logger().w(TAG, exception);
                                    liveOptResult.setError(exception);
                                }
                                // Returning false leaves Glide's normal handling of the request in
                                // place.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                liveOptResult.setValue(ad);
                                return false;
                            }
                        }).preload();
            } catch (Exception e) {
                liveOptResult.setError(e);
            }
            return LiveFuture.fromObservable(liveOptResult);
        });
    }

    @NonNull
    private AdsViewModel requireViewModel() {
        return AdsViewModel.of(this);
    }

    /**
     * Changes only the present flag of the current status and keeps the rest.
     */
    private void setSpaceShowing(boolean showing) {
        SpaceViewModel model = SpaceViewModel.ofHierarchy(this);
        model.setStatus(model.getStatus().present(showing));
    }

    /**
     * Looks the dialog up by tag in the child manager, so a dialog that manager already holds is
     * found. While one is visible, the new ad is dropped; otherwise a new dialog replaces the
     * reference.
     */
    private void showAdEventInternal(@NonNull RegularAdvertisement advertisement) {
        FragmentManager childFragmentManager = getChildFragmentManager();
        mDialogFragment = (GeneralDialogFragment) childFragmentManager
                .findFragmentByTag(TAG_CONTENT_FRAGMENT);
        if (mDialogFragment != null && mDialogFragment.isVisible()) {
            Collections.logger().d(TAG, "There is a DialogFragment already to show, it's "
                    + mDialogFragment);
        } else {
            Collections.logger().i(TAG, "Show DialogFragment with advertisement = " + advertisement);
            mDialogFragment = GeneralDialogFragment.of(advertisement.getAdvertisement());
            mDialogFragment.setCanceledOnTouchOutside(isCanceledOnTouchOutside(advertisement));
            mDialogFragment.show(childFragmentManager, TAG_CONTENT_FRAGMENT);
        }
    }

    @NonNull
    public LiveData<SingleEvent<PendingAdvertisement>> getLivePendingAdEvent() {
        return mLivePendingAdEvent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Throws unless the fragment was created through of() with a space.
        InterstitialSpace space = Objects.requireNonNull(
                requireArguments().getParcelable(EXTRA_SPACE));

        AdsViewModel model = requireViewModel();
        model.setSpace(AdSpace.of(space));
        model.setFatigueRepository(FatigueRepository.of(this));
        model.setThemeSource(ThemeViewModel.ofHierarchy(this).getLiveTheme());

        FatigueViewModel fatigueViewModel = FatigueViewModel.of(this);
        // Observes with the fragment itself as lifecycle owner, so these observers outlive view
        // recreation.
        model.getLiveAds().observe(this, fatigueViewModel::setRegularAds);

        EventViewModel.of(this).getLiveEvent().observe(this, this::onReceivedEvent);
        // Each ready ad arrives wrapped in a SingleEvent and reaches onAdvertisementReady through
        // the event's observe method.
        liveReadyAdEventFrom(model.getLiveAds())
                .observe(this, event -> event.observe(this::onAdvertisementReady));

        FragmentManager fm = getChildFragmentManager();
        // false limits the callbacks to this child manager's direct fragments, leaving out nested
        // ones.
        fm.registerFragmentLifecycleCallbacks(new FragmentLifecycleCallbacksImpl(), false);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        AdsViewModel model = requireViewModel();
        // Called on every resume, and filters() builds a fresh list each time.
        model.setFilters(filters());
        model.addSorter(Collections.sorter());
        model.setRepository(Repository.of(this));
    }

    /**
     * Ties the dialog's start and stop to the space's present status.
     */
    public class FragmentLifecycleCallbacksImpl extends FragmentManager.FragmentLifecycleCallbacks {

        private FragmentLifecycleCallbacksImpl() {}

        @Override
        public void onFragmentStarted(
                @NonNull FragmentManager fm,
                @NonNull Fragment fragment
        ) {
            super.onFragmentStarted(fm, fragment);
            // Reacts only to the fragment currently held in mDialogFragment; other children are
            // ignored.
            if (fragment.equals(mDialogFragment)) {
                setSpaceShowing(true);
            }
        }

        @Override
        public void onFragmentStopped(
                @NonNull FragmentManager fm,
                @NonNull Fragment fragment
        ) {
            super.onFragmentStopped(fm, fragment);
            if (fragment.equals(mDialogFragment)) {
                setSpaceShowing(false);
            }
        }
    }
}
