/*
 * Hosts the market monitor page: a tab bar that switches a nested navigation host between the
 * sector and stock monitor destinations, plus back and share buttons. Its context and layout
 * inflater are replaced by the ContextOwner context, so every view inflated here picks up the
 * app's night mode and the module theme. A tab change goes first through NavSetup, which
 * navigates, then through CbasTabSelectedListener, which reports an analytics event. Back and
 * share each report an event before delegating to a host bridge action or to the global
 * MessageHandler. On creation it posts a module context to AiMeViewModel.
 */
package com.alrivia.business.quote.monitor;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.alrivia.business.aime.AiMeViewModel;
import com.alrivia.business.aime.idea.AiMeContext;
import com.alrivia.business.quote.monitor.sector.SectorMonitorFragment;
import com.alrivia.business.quote.monitor.stock.StockMonitorFragment;
import com.google.android.material.tabs.TabLayout;
import com.zenvivo.b2c.android.futures.apt2.SupportPage;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import unnamed.BackAction;
import unnamed.EventReporterBuilder;
import unnamed.ServiceLocator5;
import unnamed.WebHostBridge;

@SupportPage(cbasId = "lhsg_monitor", frameId = MarketMonitorDetailFragment.FRAME_ID, stackLevel = 30)
public final class MarketMonitorDetailFragment extends Fragment {
    public static final int FRAME_ID = 2600;

    /**
     * 板块监控、脉冲监控 菜单
     */
    public enum Menu {
        /**
         * Declaration order is the tab order: initTabs maps tab position i to values()[i], so the
         * layout's tabs must appear in the same order.
         */
        SECTOR(R.id.quote_monitor_nav_to_sector_monitor),
        STOCK(R.id.quote_monitor_nav_to_stock_monitor);

        @IdRes
        private final int mId;

        Menu(@IdRes int id) {
            mId = id;
        }

        /**
         * Linear search over the constants; an id that matches none of them throws
         * IllegalArgumentException.
         */
        @NonNull
        public static Menu of(@IdRes int id) {
            for (Menu value : values()) {
                if (value.getId() == id) return value;
            }

            throw new IllegalArgumentException("Unknown id: " + id);
        }

        @IdRes
        public int getId() {
            return mId;
        }

    }

    /**
     * Reports the selected tab's display text. It is added after NavSetup's listener, so it runs
     * after navigation has been attempted.
     */
    public static final class CbasTabSelectedListener implements TabLayout.OnTabSelectedListener {

        private CbasTabSelectedListener() {
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // If the tab has no text, String.valueOf reports the literal string "null".
            EventReporterBuilder.create().eventId("lhsg_monitor.switchmonitortype")
                    .actionType(0)
                    .param("tab", String.valueOf(tab.getText()))
                    .report();
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            // Do nothing
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            // Do nothing
        }

    }

    /**
     * Binds a TabLayout to the host's NavController using a list of destination ids, where the tab
     * at position i navigates to ids.get(i).
     */
    public static final class NavSetup {
        @NonNull
        private final NavHostFragment mHostFragment;

        @NonNull
        private static final String TAG = "NavSetup";

        private NavSetup(@NonNull NavHostFragment hostFragment) {
            mHostFragment = hostFragment;
        }

        /**
         * Requires the graph to already have a current destination. The initial tab is selected
         * before the listener is added, so that first selection neither navigates nor reports.
         */
        public void setup(@NonNull TabLayout tabLayout, @NonNull List<Integer> ids) {
            NavController navController = mHostFragment.getNavController();
            NavDestination currentDestination = navController.getCurrentDestination();
            Objects.requireNonNull(currentDestination);
            // If the current destination is not in ids, indexOf gives -1 and getTabAt returns
            // null.
            tabLayout.selectTab(tabLayout.getTabAt(ids.indexOf(currentDestination.getId())));
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    try {
                        int id = ids.get(tab.getPosition());
                        // Skipping navigation when the tab already matches the current destination
                        // avoids stacking a duplicate entry.
                        if (id == navController.getCurrentDestination().getId()) return;
                        navController.navigate(id);
                    } catch (Exception e) {
                        Monitors.logger().w(TAG, "Fail to navigate by tab=" + tab, e);
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    // Do nothing
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    // Do nothing
                }
            });
        }

    }

    public MarketMonitorDetailFragment() {
        super(R.layout.quote_monitor_fragment_market_monitor_detail);
    }

    @NonNull
    private String getCurrentStockName() {
        NavHostFragment hostFragment = requireNavHostFragment();
        // The nav host's child manager keeps the visible destination in the host's own container,
        // so looking it up by the host's id yields the current monitor fragment. Any other
        // fragment type gives an empty string.
        Fragment currentFragment = hostFragment.getChildFragmentManager().findFragmentById(hostFragment.getId());
        if (currentFragment instanceof SectorMonitorFragment fragment) return fragment.getCurrentSectorName();
        if (currentFragment instanceof StockMonitorFragment fragment) return fragment.getCurrentStockName();
        return "";
    }

    private void initTabs() {
        TabLayout tabLayout = requireView().findViewById(R.id.tab_layout);
        new NavSetup(requireNavHostFragment()).setup(tabLayout, Arrays.stream(Menu.values()).map(Menu::getId).collect(Collectors.toList()));
        tabLayout.addOnTabSelectedListener(new CbasTabSelectedListener());
    }

    private void performBack() {
        EventReporterBuilder.create().eventId("lhsg_monitor.back")
                .actionType(0)
                .report();
        // The back action is executed by the WebHostBridge service, not by this fragment's own
        // back stack.
        BackAction action = new BackAction(1);
        ServiceLocator5.getService(WebHostBridge.class).executeAction(action);
    }

    private void performShare() {
        EventReporterBuilder.create().eventId("lhsg_monitor.share")
                .actionType(0)
                .param("content", getCurrentStockName())
                .report();
        // The event is reported with the name at tap time; the share itself is posted to the main
        // thread and runs later through the installed MessageHandler.
        Monitors.messageHandler().sendShare(this);
    }

    @NonNull
    private NavHostFragment requireNavHostFragment() {
        // Valid only after the layout containing fragment_nav_host has been inflated; otherwise
        // the lookup yields null and requireNonNull throws.
        return Objects.requireNonNull((NavHostFragment) getChildFragmentManager().findFragmentById(R.id.fragment_nav_host));
    }

    @Override
    @NonNull
    public Context getContext() {
        // Callable only while attached to an activity, because creating the ContextOwner requires
        // one.
        return ContextOwner.of(this).getContext();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AiMeContext context = AiMeContext.Companion.builder()
                .module("MarketMonitorDetailPage")
                .build();
        AiMeViewModel.of(this).post(context);
    }

    @Override
    @NonNull
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        // Cloning into requireContext(), which goes through the overridden getContext(), is what
        // makes the inflated views use the themed, night-mode-adjusted context.
        return super.onGetLayoutInflater(savedInstanceState).cloneInContext(requireContext());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((ImageButton) view.findViewById(R.id.ib_back)).setOnClickListener(v -> performBack());
        ((ImageButton) view.findViewById(R.id.ib_share)).setOnClickListener(v -> performShare());
        // Runs last because it needs the inflated tab layout and nav host.
        initTabs();
    }

}
