/*
 * Shows regular advertisements in a ViewPager that advances one page per timer tick and wraps from
 * the last page back to the first. onCreate reads the space from the arguments and links an
 * AdsViewModel to the fatigue, theme and event sources. onResume installs the filters, sorter,
 * capacity filter and repository, then posts a fresh timer task. onViewCreated binds the adapter,
 * the indicator and the observers. The current task lives in mLiveTask, each tick posts an Action
 * into mLiveAction, and show events from children are retagged from that state and deduplicated
 * through mIgnoreEventSet before fatigue handling and posting.
 */
package com.evtanix.plat.ad.collection;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArraySet;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evtanix.plat.ad.Ads;
import com.evtanix.plat.ad.R;
import com.evtanix.plat.ad.event.AdEvent;
import com.evtanix.plat.ad.event.EventViewModel;
import com.evtanix.plat.ad.event.ShowEvent;
import com.evtanix.plat.ad.fatigue.FatigueFilter;
import com.evtanix.plat.ad.fatigue.FatigueRepository;
import com.evtanix.plat.ad.fatigue.FatigueViewModel;
import com.evtanix.plat.ad.idea.Advertisement;
import com.evtanix.plat.ad.idea.RegularAdvertisement;
import com.evtanix.plat.ad.repo.Repository;
import com.evtanix.plat.ad.space.AdSpace;
import com.evtanix.plat.ad.space.PagerSpace;
import com.evtanix.plat.ad.space.SpaceViewModel;
import com.evtanix.plat.ad.theme.Theme;
import com.evtanix.plat.ad.theme.ThemeViewModel;
import com.evtanix.plat.ad.util.Filter;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.TimerTask;

import unnamed.ObserverUtils;

/**
 * 循环滚动的广告空间
 *
 */

public final class PagerBannerFragment extends Fragment {

    @NonNull
    private static final String TAG = "PagerBannerFragment";
    @NonNull
    private static final String EXTRA_SPACE = "extra:space";
    @NonNull
    private static final String SAVED_THEME = "saved:theme";

    /**
     * Holds the space until build() stores it in the arguments under EXTRA_SPACE. If space() was
     * never called, onCreate fails its null check, logs the warning and skips the rest of its
     * setup.
     */
    public static final class Builder {

        @Nullable
        private PagerSpace mSpace;

        @NonNull
        public Builder space(@NonNull PagerSpace space) {
            mSpace = space; return this;
        }

        @NonNull
        public PagerBannerFragment build() {
            PagerBannerFragment fragment = new PagerBannerFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable(EXTRA_SPACE, mSpace);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    /**
     * Carries the latest page-advance step, which the observer in onViewCreated applies.
     * transferEvent treats a non-null value as proof that a tick has fired since the last pause,
     * and onPause resets it to null.
     */
    @NonNull private final MutableLiveData<Action> mLiveAction = new MutableLiveData<>();
    /**
     * Current timer task, observed by the LooperTimerTaskObserver. It is null while the pager is
     * being dragged and after a pause.
     */
    @NonNull private final MutableLiveData<MyTimerTask> mLiveTask = new MutableLiveData<>();
    /**
     * Ads already counted since the last resume or pause. A later non-user show event for the same
     * ad still reaches the parent but skips fatigue handling and posting.
     */
    @NonNull private Set<Advertisement> mIgnoreEventSet = new ArraySet<>();

    @NonNull
    public static Builder builder() {
        return new Builder();
    }

    public static final class Action {
        /**
         * Moves forward one page and wraps at the end. With 5 pages, item 2 becomes 3 and item 4
         * becomes 0. A missing adapter throws inside the try and is only logged.
         */
        public void applyTo(@NonNull ViewPager pager) {
            try {
                int currentItem = pager.getCurrentItem();
                PagerAdapter adapter = pager.getAdapter();
                Objects.requireNonNull(adapter);
                if (currentItem < adapter.getCount() - 1) {
                    currentItem++;
                } else {
                    currentItem = 0;
                }
                pager.setCurrentItem(currentItem);
            } catch (Exception e) {
                Collections.logger().w(TAG, e);
            }
        }

        private Action() {}
    }

    /**
     * mByUser is true only for a task created when a drag ends. run clears it, so a show event
     * between the release and the first tick is tagged USER, and later ones are tagged AUTO.
     */
    public class MyTimerTask extends TimerTask {

        private boolean mByUser;

        public MyTimerTask(boolean byUser) {
            mByUser = byUser;
        }

        @Override
        public void run() {
            mByUser = false;
            // postValue lets run be called from a non-main thread; LiveData delivers the Action on
            // the main thread.
            mLiveAction.postValue(new Action());
        }
    }

    public PagerBannerFragment() {
        super(R.layout.ad_collection_fragment_pager_banner);
    }

    @NonNull
    private List<Filter<List<RegularAdvertisement>>> filters() {
        ValidityFilter validityFilter = ValidityFilter.ofImmediate();
        FatigueFilter fatigueFilter = FatigueFilter.of(FatigueRepository.of(this));
        return Arrays.asList(validityFilter, fatigueFilter);
    }

    @NonNull
    private MyTimerTask newTimerTask(boolean byUser) {
        return new MyTimerTask(byUser);
    }

    /**
     * Only SHOW events are retagged. Every event is forwarded to the parent's EventViewModel
     * before the duplicate check, so the parent sees repeats that fatigue and posting do not. A
     * parent fragment is required.
     */
    private void onReceivedEvent(@NonNull AdEvent event) {
        switch (event.getType()) {
            case SHOW:
                event = transferEvent(event.asShowEvent());
                break;
            default:
                break;
        }
        EventViewModel.ofHierarchy(requireParentFragment()).setEvent(event);
        if (event.isShowEvent()) {
            if (event.asShowEvent().getType() != ShowEvent.Type.USER &&
                    mIgnoreEventSet.contains(event.getAdvertisement())) {
                return;
            }
            mIgnoreEventSet.add(event.getAdvertisement());
        }
        FatigueViewModel.of(this).handleEvent(event);
        CbasPoster.of(Repository.of(this)).space(requireViewModel().getSpace()).event(event).post();
    }

    private void onRestoreInstance(@NonNull Bundle savedInstance) {
        Theme theme = savedInstance.getParcelable(SAVED_THEME);
        // The theme is always written in onSaveInstanceState. If it is absent, this throws, and
        // onCreate's try catches the exception and logs it.
        Objects.requireNonNull(theme);
        requireViewModel().setTheme(theme);
    }

    @NonNull
    private AdsViewModel requireViewModel() {
        return AdsViewModel.of(this);
    }

    private void setSpaceShowing(boolean present) {
        SpaceViewModel vm = SpaceViewModel.ofHierarchy(this);
        // Writes the status back with only its present flag changed to match whether the ad list
        // is non-empty.
        vm.setStatus(vm.getStatus().present(present));
    }

    @NonNull
    private AdEvent transferEvent(@NonNull ShowEvent event) {
        MyTimerTask task = mLiveTask.getValue();
        if (task != null) {
            if (task.mByUser) {
                event = event.type(ShowEvent.Type.USER);
            } else if (mLiveAction.getValue() != null) {
                event = event.type(ShowEvent.Type.AUTO);
            }
        }
        Collections.logger().d(TAG, "onReceiveShowEvent: " + event);
        return AdEvent.of(event);
    }

    @NonNull
    public PagerSpace getSpace() {
        return requireViewModel().getSpace().asPagerSpace();
    }

    /**
     * Any failure is logged and the remaining setup is skipped. These observers are tied to the
     * fragment's lifecycle, not the view's, so they survive view recreation.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstance) {
        super.onCreate(savedInstance);
        try {
            Bundle bundle = requireArguments();
            PagerSpace space = bundle.getParcelable(EXTRA_SPACE);
            Objects.requireNonNull(space);

            AdsViewModel vm = requireViewModel();
            vm.setSpace(AdSpace.of(space));
            vm.setFatigueRepository(FatigueRepository.of(this));
            vm.setThemeSource(ThemeViewModel.ofHierarchy(this).getLiveTheme());

            FatigueViewModel fatigueVm = FatigueViewModel.of(this);
            // The fatigue model receives every filtered list, so it knows which ads are currently
            // candidates.
            vm.getLiveAds().observe(this, fatigueVm::setRegularAds);

            // Listens on this fragment's own EventViewModel, where child events arrive. Each one
            // is retagged and forwarded in onReceivedEvent.
            EventViewModel.of(this).getLiveEvent().observe(this, this::onReceivedEvent);

            if (savedInstance != null) {
                onRestoreInstance(savedInstance);
            }
        } catch (Exception e) {
            Collections.logger().w(TAG, e);
        }
    }

    /**
     * After a pause, transferEvent leaves show types unchanged until onResume posts a new task.
     * Clearing the set makes each ad count once again in the next resumed period.
     */
    @Override
    public void onPause() {
        super.onPause();
        mLiveAction.setValue(null);
        mLiveTask.setValue(null);
        mIgnoreEventSet = new ArraySet<>();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            AdsViewModel vm = requireViewModel();
            // setFilters must come first so the capacity filter is appended to the fresh list
            // instead of being replaced by it.
            vm.setFilters(filters());
            vm.addSorter(Collections.sorter());
            int capacity = vm.getSpace().asPagerSpace().getCapacity();
            vm.addFilter(new SpaceFilter(capacity));
            Repository repo = Repository.of(this);
            vm.setRepository(repo);
            // A non-user task restarts automatic paging. Its mByUser is false, so show events are
            // tagged AUTO only after the first tick.
            mLiveTask.setValue(newTimerTask(false));
            mIgnoreEventSet = new ArraySet<>();
        } catch (Exception e) {
            Collections.logger().w(TAG, e);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle bundle) {
        super.onSaveInstanceState(bundle);
        try {
            bundle.putParcelable(SAVED_THEME, requireViewModel().getTheme());
        } catch (Exception e) {
            Collections.logger().w(TAG, e);
        }
    }

    @SuppressWarnings({"unchecked"})
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstance) {
        super.onViewCreated(view, savedInstance);
        try {
            ViewPager viewPager = view.findViewById(R.id.view_pager);
            AdsViewModel vm = requireViewModel();
            vm.setTheme(ThemeViewModel.ofHierarchy(this).getTheme());
            PagerBannerAdapter pagerBannerAdapter =
                    new PagerBannerAdapter(getChildFragmentManager());
            viewPager.setAdapter(pagerBannerAdapter);
            vm.getLiveAds().observe(getViewLifecycleOwner(),
                    advertisements -> setSpaceShowing(!advertisements.isEmpty()));
            vm.getLiveAds().observe(getViewLifecycleOwner(),
                    pagerBannerAdapter::setAdvertisements);
            vm.getLiveAds().observe(getViewLifecycleOwner(),
                    advertisements -> {
                        Collections.logger().d(TAG, "Show advertisements = " + Ads.toString(advertisements));
                        int position = viewPager.getCurrentItem();
                        position = pagerBannerAdapter.getInfinitePosition(position);
                        viewPager.setCurrentItem(position, false);
                    });

            Fragment f = getChildFragmentManager().findFragmentById(R.id.indicator);
            Objects.requireNonNull(f);
            IndicatorFragment indicatorFragment = (IndicatorFragment) f;
            indicatorFragment.bind(viewPager);

            viewPager.addOnPageChangeListener(new OnPageChangeListenerImpl());
            // The space's period, in milliseconds, sets the delay the task observer uses between
            // ticks.
            long millis = vm.getSpace().asPagerSpace().getPeriodMills();
            mLiveTask.observe(getViewLifecycleOwner(), new LooperTimerTaskObserver(millis));
            // observeChanges wraps the step so the observer only reacts to changed values. Each
            // applied Action advances the pager by one page.
            mLiveAction.observe(getViewLifecycleOwner(),
                    ObserverUtils.observeChanges(action -> action.applyTo(viewPager)));
        } catch (Exception e) {
            Collections.logger().w(TAG, e);
        }
    }

    /**
     * Uses only scroll-state changes, to pause automatic paging while the user drags the pager.
     */
    public final class OnPageChangeListenerImpl implements ViewPager.OnPageChangeListener {

        private boolean mDragging;

        private OnPageChangeListenerImpl() {}

        @Override
        public void onPageScrolled(
                int position, float positionOffset, int positionOffsetPixels
        ) { }

        @Override
        public void onPageSelected(int position) { }

        /**
         * Idle to dragging clears the task, which stops ticks. Dragging to settling or idle posts
         * a user-flagged task. Idle to settling, as when a tick pages the pager, changes nothing,
         * because mDragging starts false and only the drag state toggles it.
         */
        @Override
        public void onPageScrollStateChanged(int state) {
            boolean dragging = state == ViewPager.SCROLL_STATE_DRAGGING;
            if (mDragging != dragging) {
                mLiveTask.setValue(dragging ? null : newTimerTask(true));
            }
            mDragging = dragging;
        }
    }
}
