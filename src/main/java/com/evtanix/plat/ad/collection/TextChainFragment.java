/*
 * Shows the first ad of a filtered, sorted list as one line of text inside a theme-aware context.
 * onCreate links the AdsViewModel to space, fatigue and theme and derives mLiveAdvertisement from
 * the live ad list. onViewCreated observers update the text, space presence, accent state, click
 * handling and cancel button. Showing an ad posts a DEFAULT show event, a click posts an ACTION
 * event, and cancel marks the nearest ad space as canceled. A theme change rebuilds the themed
 * context and detaches and reattaches the fragment so the view is inflated again.
 */
package com.evtanix.plat.ad.collection;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;

import com.evtanix.plat.ad.R;
import com.evtanix.plat.ad.event.AdEvent;
import com.evtanix.plat.ad.event.EventViewModel;
import com.evtanix.plat.ad.event.ShowEvent;
import com.evtanix.plat.ad.fatigue.FatigueFilter;
import com.evtanix.plat.ad.fatigue.FatigueRepository;
import com.evtanix.plat.ad.fatigue.FatigueViewModel;
import com.evtanix.plat.ad.idea.RegularAdvertisement;
import com.evtanix.plat.ad.idea.Res;
import com.evtanix.plat.ad.repo.Repository;
import com.evtanix.plat.ad.space.AdSpace;
import com.evtanix.plat.ad.space.AdSpaceFragment;
import com.evtanix.plat.ad.space.SpaceViewModel;
import com.evtanix.plat.ad.space.TextChainSpace;
import com.evtanix.plat.ad.theme.Theme;
import com.evtanix.plat.ad.theme.ThemeViewModel;
import com.evtanix.plat.ad.theme.Themes;
import com.evtanix.plat.ad.util.Filter;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import unnamed.LiveDataUtils;
import unnamed.ObserverUtils;

/**
 * 文本链组件，展示一条广告
 *
 */
public final class TextChainFragment extends Fragment {

    @NonNull private static final String TAG = "TextChainFragment";
    @NonNull private static final String EXTRA_SPACE = "extra:space";

    public static final class Builder {

        @Nullable
        private TextChainSpace mSpace;

        @NonNull
        public Builder space(@NonNull TextChainSpace space) {
            mSpace = space; return this;
        }

        @NonNull
        public TextChainFragment build() {
            TextChainFragment fragment = new TextChainFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable(EXTRA_SPACE, mSpace);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    /**
     * Themed context, set in onCreate and on theme change. getContext returns it, so inflation and
     * views use the chosen theme.
     */
    @Nullable private Context mContext;
    /**
     * A placeholder until onCreate replaces it. onCreate runs before onViewCreated, so the view
     * observers attach to the derived value.
     */
    @NonNull private LiveData<RegularAdvertisement> mLiveAdvertisement = LiveDataUtils.absent();
    @Nullable private TextView mTextView;
    /**
     * Theme last applied. The theme observer compares against it so that only a real change
     * triggers a rebuild.
     */
    @Nullable private Theme mTheme;

    @NonNull
    public static Builder builder() {
        return new Builder();
    }

    public TextChainFragment() {
        super(R.layout.ad_collection_fragment_text_chain);
    }

    @NonNull
    private List<Filter<List<RegularAdvertisement>>> filters() {
        ValidityFilter validityFilter = ValidityFilter.ofImmediate();
        FatigueFilter fatigueFilter = FatigueFilter.of(FatigueRepository.of(this));
        return Arrays.asList(validityFilter, fatigueFilter);
    }

    /**
     * Runs on a click of the root view. A missing ad throws inside the try and is only logged.
     */
    private void performAction() {
        try {
            RegularAdvertisement advertisement = getAdvertisement();
            Objects.requireNonNull(advertisement);
            postEvent(AdEvent.of(advertisement.getAdvertisement(), AdEvent.Type.ACTION));
        } catch (Exception e) {
            Collections.logger().w(TAG, e);
        }
    }

    /**
     * Walks up the parent chain to the first AdSpaceFragment and marks that fragment's
     * SpaceViewModel as canceled. If there is none, it falls back to the hierarchy lookup.
     */
    private void performCancel() {
        Fragment f = getParentFragment();
        AdSpaceFragment spaceFragment = null;
        while (f != null) {
            if (f instanceof AdSpaceFragment) {
                spaceFragment = (AdSpaceFragment) f;
                break;
            }
            f = f.getParentFragment();
        }
        SpaceViewModel vm = (spaceFragment == null)?
                requireSpaceViewModel(): SpaceViewModel.of(spaceFragment);
        vm.setCanceled(true);
    }

    /**
     * Sends the event to the hierarchy's EventViewModel, then to fatigue handling, then posts it
     * for this space. Unlike the pager, nothing is deduplicated here, so each show of an ad
     * counts.
     */
    private void postEvent(@NonNull AdEvent event) {
        EventViewModel.ofHierarchy(this).setEvent(event);
        FatigueViewModel.of(this).handleEvent(event);
        Repository repo = Repository.of(this);
        CbasPoster.of(repo).space(requireViewModel().getSpace()).event(event).post();
    }

    /**
     * Detach and attach in two transactions destroy and recreate the view, which inflates again
     * through onGetLayoutInflater with the new themed context. Commits allow state loss, so this
     * also works after state is saved.
     */
    private void reattach() {
        try {
            FragmentManager manager = getParentFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.detach(this).commitAllowingStateLoss();
            transaction = manager.beginTransaction();
            transaction.attach(this).commitAllowingStateLoss();
        } catch (Exception e) {
            Collections.logger().w(TAG, e);
        }
    }

    @NonNull
    private SpaceViewModel requireSpaceViewModel() {
        return SpaceViewModel.ofHierarchy(this);
    }

    @NonNull
    private AdsViewModel requireViewModel() {
        return AdsViewModel.of(this);
    }

    /**
     * A null ad clears the text and posts no event. An ad without resources also clears the text
     * but still posts a DEFAULT show event.
     */
    private void showAdvertisement(@Nullable RegularAdvertisement advertisement) {
        try {
            Res res = (advertisement == null)? null: advertisement.getAdvertisement().getRes();
            Objects.requireNonNull(mTextView).setText((res == null)?
                    null: res.asTextString());
            if (advertisement != null) {
                postEvent(AdEvent.of(ShowEvent.of(
                        advertisement.getAdvertisement(), ShowEvent.Type.DEFAULT
                )));
            }
        } catch (Exception e) {
            Collections.logger().w(
                    TAG, "Fail to show advertisement = " + advertisement, e);
        }
    }

    @Nullable
    public RegularAdvertisement getAdvertisement() {
        return mLiveAdvertisement.getValue();
    }

    /**
     * Caches the context on first use. After onCreate it holds the themed context, so callers of
     * getContext see the theme rather than the host's context.
     */
    @Nullable
    @Override
    public Context getContext() {
        if (mContext == null) {
            mContext = super.getContext();
        }
        return mContext;
    }

    @NonNull
    public TextChainSpace getSpace() {
        return requireViewModel().getSpace().asTextChainSpace();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstance) {
        super.onCreate(savedInstance);

        Bundle bundle = requireArguments();
        TextChainSpace space = bundle.getParcelable(EXTRA_SPACE);
        Objects.requireNonNull(space);

        AdsViewModel vm = requireViewModel();
        vm.setSpace(AdSpace.of(space));
        vm.setFatigueRepository(FatigueRepository.of(this));

        ThemeViewModel themeVM = ThemeViewModel.ofHierarchy(this);
        vm.setThemeSource(themeVM.getLiveTheme());
        mTheme = themeVM.getTheme();
        // Fires only when the new theme differs from mTheme, so the value already present on
        // registration does not cause a reattach.
        themeVM.getLiveTheme().observe(this, ObserverUtils.observeIf(
                theme -> !theme.equals(mTheme), theme -> {
                    mTheme = theme;
                    mContext = Themes.contextOfTheme(requireActivity(), theme);
                    reattach();
                }
        ));
        // The themed context is built before the view exists, so the first inflation already uses
        // the theme.
        mContext = Themes.contextOfTheme(requireActivity(), mTheme);

        FatigueViewModel fatigueVm = FatigueViewModel.of(this);
        vm.getLiveAds().observe(this, fatigueVm::setRegularAds);

        // Maps each ad list to its first element, or to null when the list is empty. A null value
        // hides the space and clears the text.
        mLiveAdvertisement = LiveDataUtils.mapAsync(
                vm.getLiveAds(), ads -> (ads.isEmpty())? null: ads.get(0)
        );
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with requireContext, which returns the themed mContext, makes the layout inflate
        // with the current theme.
        return inflater.cloneInContext(requireContext());
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Same setup as the pager banner but without a capacity filter, since only the first ad is
     * used. This method has no try, so failures propagate.
     */
    @Override
    public void onResume() {
        super.onResume();
        AdsViewModel vm = requireViewModel();
        vm.setFilters(filters());
        vm.addSorter(Collections.sorter());
        Repository repo = Repository.of(this);
        vm.setRepository(repo);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstance) {
        super.onViewCreated(view, savedInstance);
        mTextView = view.findViewById(R.id.text_view);
        // Each observer below reacts to the same derived advertisement. The order is space
        // presence, then text and show event, then accent and clickability.
        Objects.requireNonNull(mTextView).setSelected(true);
        View cancelView = view.findViewById(R.id.btn_cancel);
        mLiveAdvertisement.observe(getViewLifecycleOwner(),
                advertisement -> requireSpaceViewModel().setPresent(advertisement != null));
        mLiveAdvertisement.observe(getViewLifecycleOwner(), this::showAdvertisement);
        mLiveAdvertisement.observe(getViewLifecycleOwner(), advertisement -> {
            boolean accent = advertisement != null &&
                    advertisement.getAdvertisement().getAction().isAccent();
            mTextView.setActivated(accent);
            // setOnClickListener makes the view clickable, so setClickable must come after it;
            // otherwise non-accent ads would stay clickable.
            view.setOnClickListener(v -> performAction());
            view.setClickable(accent);
        });
        if (cancelView != null) {
            // The cancel button is optional in the layout. When present, it shows only for an ad
            // that has a cancel action.
            mLiveAdvertisement.observe(getViewLifecycleOwner(),
                    advertisement -> cancelView.setVisibility(
                            (advertisement != null && advertisement.isCancelActionPresent())? View.VISIBLE: View.GONE
                    )
            );
            cancelView.setOnClickListener(v -> performCancel());
        }
    }
}
