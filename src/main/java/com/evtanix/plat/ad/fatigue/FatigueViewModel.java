/*
 * Keeps an advertisement's Fatigue counters and fatigue state up to date as ad events arrive, with
 * one instance per Fragment. Each SHOW or ACTION event adds one to today's show or action count
 * through the fragment's FatigueRepository. When a FatigueRule is known for the ad, the updated
 * counters are read back and a state is chosen from them. Rules are kept in an in-memory map keyed
 * by advertisement id, filled by setRegularAds and by each handleEvent call that passes a rule.
 * Later events that arrive without a rule reuse the stored one.
 */
package com.evtanix.plat.ad.fatigue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.evtanix.plat.ad.event.AdEvent;
import com.evtanix.plat.ad.idea.Advertisement;
import com.evtanix.plat.ad.idea.RegularAdvertisement;

import java.util.List;
import java.util.Map;

/**
 * Fatigue 's ViewModel.
 */
public final class FatigueViewModel extends ViewModel {
    @NonNull
    private static final String TAG = "FatigueViewModel";

    @NonNull
    private final FatigueRepository mRepository;
    @NonNull
    private final Map<String, FatigueRule> mRuleMap = new ArrayMap<>();

    private FatigueViewModel(@NonNull Fragment fragment) {
        mRepository = FatigueRepository.of(fragment);
    }

    /**
     * 将Fragment对应的ViewModel创建出来，或者如果之前的范围内已经创建过了，则返回旧的ViewModel
     *
     * @param fragment fragment
     * @return viewModel
     */
    @NonNull
    public static FatigueViewModel of(@NonNull final Fragment fragment) {
        // The factory runs only when the provider has no FatigueViewModel for this fragment yet.
        // Otherwise the existing instance is returned, with its repository and stored rules.
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @NonNull
            @SuppressWarnings("unchecked")
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                if (modelClass.isAssignableFrom(FatigueViewModel.class)) {
                    return (T) new FatigueViewModel(fragment);
                }
                throw new IllegalArgumentException("Unknown class: " + modelClass);
            }
        };
        return ViewModelProviders.of(fragment, factory).get(FatigueViewModel.class);
    }

    @VisibleForTesting
    public void handleActionFatigue(@NonNull Advertisement advertisement) {
        // The counter is read from the repository, incremented by one and written back. The state
        // check in handleEvent then reads this stored value.
        Fatigue fatigue = mRepository.getFatigue(advertisement).plusTodayActionCounts(1);
        mRepository.setAdFatigue(advertisement, fatigue);
        Fatigues.logger().d(TAG, "Fatigue of Advertisement{id=" + advertisement.getId() + "} is: " + fatigue);
    }

    /**
     * Handle ad event with the rule stored for its advertisement.
     *
     * @param event ad event
     */
    public void handleEvent(@NonNull AdEvent event) {
        // An ad with no registered rule yields null here, so its counters still change but no
        // state is set.
        handleEvent(event, mRuleMap.get(event.getAdvertisement().getId()));
    }

    @VisibleForTesting
    public void handleShowFatigue(@NonNull Advertisement advertisement) {
        Fatigue fatigue = mRepository.getFatigue(advertisement).plusTodayShowCounts(1);
        mRepository.setAdFatigue(advertisement, fatigue);
        Fatigues.logger().d(TAG, "Fatigue of Advertisement{id=" + advertisement.getId() + "} is: " + fatigue);
    }

    /**
     * Handle ad event, update the counters and, if a rule is given, the fatigue state.
     *
     * @param event ad event
     * @param rule  rule
     */
    public void handleEvent(@NonNull AdEvent event, @Nullable FatigueRule rule) {
        Advertisement advertisement = event.getAdvertisement();

        switch (event.getType()) {
            case SHOW:
                handleShowFatigue(advertisement);
                break;
            case ACTION:
                handleActionFatigue(advertisement);
                break;
            default:
                break;
        }

        // Counters are updated before this check, so events are counted even when there is no
        // rule.
        if (rule == null) {
            return;
        }
        mRuleMap.put(advertisement.getId(), rule);

        // The counters are read again after the update so the checks below see the incremented
        // counts.
        Fatigue fatigue = mRepository.getFatigue(advertisement);

        // Checks run in priority order ALWAYS, NEXT_DAY, TODAY, and only the first match is
        // written. If none match, the stored state is left as it was, not reset to NONE. For
        // example, with limitShowDays 3 and 2 show days, NEXT_DAY is written even when a daily
        // limit is also reached.
        if (rule.isAlwaysFatigued(fatigue)) {
            mRepository.setFatigueState(advertisement, FatigueState.ALWAYS);
        } else if (rule.isNextDayFatigued(fatigue)) {
            mRepository.setFatigueState(advertisement, FatigueState.NEXT_DAY);
        } else if (rule.isFatigued(fatigue)) {
            // Fatigued for today only; the state is cleared on the next day.
            mRepository.setFatigueState(advertisement, FatigueState.TODAY);
        }
    }

    @NonNull
    public FatigueViewModel setRegularAds(@NonNull List<RegularAdvertisement> ads) {
        for (RegularAdvertisement ad : ads) {
            // Ads without a rule are skipped and keep any rule stored for them earlier.
            if (ad.isFatigueRulePresent()) {
                mRuleMap.put(ad.getId(), ad.getFatigueRule());
            }
        }
        return this;
    }
}
