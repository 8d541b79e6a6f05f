/*
 * Shows a tab bar over a paging view, where each tab is a SinglePageFragment built from a tab
 * config's models. onAttach reads the config from the arguments. The first onCreateView builds the
 * child pages and adapter, links the tab bar to the pager and replaces each tab with a TabItemView
 * coloured for its selected or unselected state. Models without a page model get no page and no
 * tab, so pager positions differ from model indexes, and setTabLayout and switchTab count
 * positions past those models. App show/hide events go to the child fragments that listen for
 * them.
 */
package com.zenvivo.android.b2c.falcon.page;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.zenvivo.android.b2c.falcon.api.menu.Menu;
import com.zenvivo.android.b2c.falcon.config.PageModel;
import com.zenvivo.android.b2c.falcon.config.TabConfig;
import com.zenvivo.android.b2c.falcon.config.TabModel;
import com.zenvivo.android.b2c.falcon.core.R;
import com.zenvivo.android.b2c.falcon.util.ColorUtil;
import com.zenvivo.android.b2c.falcon.util.FalconLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TabPageFragment extends Fragment implements AppLifeCycleListener {

    private static final String TAG = "TabPageFragment";

    private static final String PARAM_TAB_CONFIG = "tabConfig";

    private TabConfig tabConfig;
    /**
     * Inflated once and returned again on view recreation, so the tab setup in onCreateView runs
     * only the first time.
     */
    @Nullable
    private LinearLayout tabPageContainer;
    @Nullable
    private TabFragmentPagerAdapter adapter;
    @Nullable
    private ViewHolder viewHolder;

    /**
     * The config's tab list in model order, including entries without a page model.
     */
    private List<TabModel> tabModels;

    public static class ViewHolder {
        @NonNull
        public CustomViewPager viewPager;

        @NonNull
        public TabLayout tabLayout;

        public ViewHolder(@NonNull View view) {
            this.viewPager = view.findViewById(R.id.viewpager);
            this.tabLayout = view.findViewById(R.id.tab_layout);
        }
    }

    /**
     * Forwards to each child fragment the child fragment manager currently holds, which need not
     * be every tab's page.
     */
    @Override
    public void onAppShow() {
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment instanceof AppLifeCycleListener) {
                ((AppLifeCycleListener) fragment).onAppShow();
            }
        }
    }

    @Override
    public void onAppHide() {
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment instanceof AppLifeCycleListener) {
                ((AppLifeCycleListener) fragment).onAppHide();
            }
        }
    }

    public static TabPageFragment newInstance(@NonNull TabConfig tabConfig) {
        TabPageFragment fragment = new TabPageFragment();
        Bundle args = new Bundle();
        args.putParcelable(PARAM_TAB_CONFIG, tabConfig);
        fragment.setArguments(args);
        return fragment;
    }

    public TabPageFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            this.tabConfig = getArguments().getParcelable(PARAM_TAB_CONFIG);
            // tabModels stays null when the arguments or config are missing; createChildFragments
            // and switchTab treat that as having no tabs.
            if (tabConfig != null) {
                this.tabModels = tabConfig.getTabs();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FalconLog.FALCON_PAGE().i(TAG, "fragment onCreate,this={}", this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (tabPageContainer == null) {
            tabPageContainer = (LinearLayout) inflater.inflate(R.layout.falcon_tab_page_container, container, false);
            viewHolder = new ViewHolder(tabPageContainer);
            setTabChildren();
        }
        return tabPageContainer;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FalconLog.FALCON_PAGE().i(TAG, "fragment onViewCreated,this={}", this);
        notifyLifeCycle("onCreate");
    }

    @Override
    public void onResume() {
        super.onResume();
        FalconLog.FALCON_PAGE().i(TAG, "fragment onResume,this={}", this);
        notifyLifeCycle("onAppear");
    }

    @Override
    public void onPause() {
        super.onPause();
        FalconLog.FALCON_PAGE().i(TAG, "fragment onPause,this={}", this);
        notifyLifeCycle("onDisappear");
    }

    @Override
    public void onStop() {
        super.onStop();
        FalconLog.FALCON_PAGE().i(TAG, "fragment onStop,this={}", this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        FalconLog.FALCON_PAGE().i(TAG, "fragment onDestroyView,this={}", this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FalconLog.FALCON_PAGE().i(TAG, "fragment onDestroy,this={}", this);
        notifyLifeCycle("onDestroy");
    }

    /**
     * Must run after viewHolder is set. The adapter uses the child fragment manager so the pages
     * belong to this fragment. Resume-only-current behaviour lets only the visible page reach
     * onResume, where SinglePageFragment loads its content. setupWithViewPager creates one tab per
     * adapter page, so setTabLayout has to run afterwards to replace those tabs with custom views.
     */
    private void setTabChildren() {
        Objects.requireNonNull(viewHolder);
        if (adapter == null) {
            adapter = new TabFragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, createChildFragments());
        }
        viewHolder.viewPager.setAdapter(adapter);
        viewHolder.tabLayout.setupWithViewPager(viewHolder.viewPager);
        setTabLayout();
    }

    private List<Fragment> createChildFragments() {
        final List<Fragment> result = new ArrayList<>();
        if (tabModels == null) {
            return result;
        }
        for (TabModel tab : tabModels) {
            if (tab.getPageModel() != null) {
                // Every child is marked as both a root and a tab page, and both flags reach its
                // navigation bar.
                SinglePageFragment fragment = SinglePageFragment.newInstance(tab.getPageModel(), true, true);
                result.add(fragment);
            }
        }
        return result;
    }

    private void setTabLayout() {
        int selectColor = ColorUtil.parseColor(tabConfig.getTextSelectedColor());
        int unSelectColor = ColorUtil.parseColor(tabConfig.getTextColor());
        viewHolder.tabLayout.setBackgroundColor(ColorUtil.parseColor(tabConfig.getBackgroundColor()));
        // Screen width split evenly over the tab count, with at least one as divisor; for example,
        // 1080 px over 4 tabs gives 270 px per item.
        int itemWidth = getResources().getDisplayMetrics().widthPixels / Math.max(1, viewHolder.tabLayout.getTabCount());
        int tabIndex = 0;
        for (int index = 0; index < tabModels.size(); index++) {
            // Models without a page model have no tab, so they are skipped.
            if (tabModels.get(index).getPageModel() == null) {
                continue;
            }
            // position counts only models with a page model, in the order createChildFragments
            // added pages; for example, models [A, B without page, C] put C at position 1.
            final int position = tabIndex++;
            TabLayout.Tab tab = viewHolder.tabLayout.getTabAt(position);
            if (tab != null) {
                TabItemView tabItemView = new TabItemView(getContext(), tabModels.get(index));
                tabItemView.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.MATCH_PARENT));
                // The first tab starts out selected because the pager opens at item 0.
                if (position == 0) {
                    tabItemView.setChildViews(selectColor, tabModels.get(index).getSelectedIconPath());
                } else {
                    tabItemView.setChildViews(unSelectColor, tabModels.get(index).getIconPath());
                }
                tab.setCustomView(tabItemView);
            }
        }
        // Later selection changes recolour the tabs and swap their icons; the casts rely on the
        // loop above having set a TabItemView on each tab.
        viewHolder.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TabItemView tabItemView = (TabItemView) tab.getCustomView();
                tabItemView.setChildViews(selectColor, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TabItemView tabItemView = (TabItemView) tab.getCustomView();
                tabItemView.setChildViews(unSelectColor, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void notifyLifeCycle(@LifeCycle String lifecycle) {
    }

    public void setNavigationBarButtons(List<Menu.Companion.NavigationBarButton> buttons) {
        if (viewHolder != null && adapter != null) {
            // Does nothing before both the view and the adapter exist.
            final int currentItemPosition = viewHolder.viewPager.getCurrentItem();
            // Returns the fragment attached for the visible page, so the buttons reach only the
            // current tab.
            adapter.startUpdate(viewHolder.viewPager);
            // startUpdate and finishUpdate bracket instantiateItem, following the pager adapter's
            // update protocol.
            Object fragment = adapter.instantiateItem(viewHolder.viewPager, currentItemPosition);
            adapter.finishUpdate(viewHolder.viewPager);
            if (fragment instanceof SinglePageFragment) {
                ((SinglePageFragment) fragment).setNavigationBarButtons(buttons);
            }
        }
    }

    /**
     * Maps a page name to a pager position, counting only models with a page model as
     * createChildFragments does. For example, with models [A, B without page, C], the name of C
     * selects position 1. The first match wins; the method returns false when tabs or view are
     * missing or no name matches.
     */
    public boolean switchTab(String pageName) {
        if (tabModels == null || viewHolder == null) {
            return false;
        }
        int page = 0;
        for (int i = 0; i < tabModels.size(); i++) {
            TabModel tabModel = tabModels.get(i);
            PageModel pageModel = tabModel.getPageModel();
            if (pageModel != null && TextUtils.equals(pageModel.getName(), pageName)) {
                viewHolder.viewPager.setCurrentItem(page);
                return true;
            }
            if (pageModel != null) {
                page++;
            }
        }
        return false;
    }
}
