/*
 * Lays out a page with two tabs, trade confirmations and other documents, where a CommonTabLayout
 * and a ViewPager are kept on the same index. Setup runs only when the host calls
 * onPageFinishInflate: it finds both widgets, inflates and caches the two page views behind a
 * PagerAdapter, then fills the tab titles and listeners. A tab tap moves the pager and records a
 * tracking event, while a swipe reports back through onPageSelected to move the tab highlight. The
 * remaining container, lifecycle and lock callbacks do no work.
 */
package com.alrivia.business.pages;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.evtanix.app.event.param.EQParam;
import com.ellevik.stockscreener.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.CbasTracker;
import unnamed.ComponentContainerCallback;
import unnamed.PageEventListener;
import unnamed.ThemeResourceManager;
import unnamed.TitleBarFactory;
import unnamed.TitleStruct;

public class UserDocuments extends LinearLayout implements
        ComponentContainerCallback, PageEventListener, View.OnClickListener, ViewPager.OnPageChangeListener {

    private CommonTabLayout mTab;
    private ViewPager mVp;

    /**
     * Tab entries, titles and page views share indexes: position 0 is trade confirmations and
     * position 1 is other documents, so adding a page means adding to all three lists in the same
     * order.
     */
    private ArrayList<CustomTabEntity> mTabEntityList = new ArrayList<>();
    private List<String> mTitleList = new ArrayList<>();
    private List<View> mPagerList = new ArrayList<>();

    public UserDocuments(Context context) {
        super(context);
    }

    public UserDocuments(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private int getColor(int id) {
        return ThemeResourceManager.getThemedColor(getContext(), id);
    }

    private void inflateAllPagers() {
        TabAdapter adapter = new TabAdapter();

        // The casts require each layout's root element to be that view class; otherwise a
        // ClassCastException is thrown here.
        TradeConfirmView firstPage = (TradeConfirmView) inflatePagerById(R.layout.confirm_trade_view);
        OtherDocView secondPage = (OtherDocView) inflatePagerById(R.layout.other_documents_view);

        mPagerList.add(firstPage);
        mPagerList.add(secondPage);

        // initView assigns mTab before this listener is registered, so onPageSelected finds the
        // tab already assigned.
        mVp.addOnPageChangeListener(this);
        // The adapter is set only after both views are in mPagerList, because getCount reads the
        // list size.
        mVp.setAdapter(adapter);
        mVp.setCurrentItem(0);
    }

    /**
     * Inflating with no parent returns the layout's root view unattached, so the adapter can add
     * it to the pager when the page is needed.
     */
    private View inflatePagerById(int layoutId) {
        return LayoutInflater.from(getContext()).inflate(layoutId, null);
    }

    private void initTab() {
        mTitleList.add(getResources().getString(R.string.trade_confirms));
        mTitleList.add(getResources().getString(R.string.other_documents));
        // Each anonymous entry captures its own title, and both icon getters return 0, giving the
        // tabs no icon resource.
        for (String title : mTitleList) {
            mTabEntityList.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return title;
                }

                @Override
                public int getTabSelectedIcon() {
                    return 0;
                }

                @Override
                public int getTabUnselectedIcon() {
                    return 0;
                }

            });
        }
        mTab.setTabData(mTabEntityList);
        mTab.setCurrentTab(0);
        mTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int index) {
                mVp.setCurrentItem(index);
                // Index 0 is tracked as "confirms" and any other index as "other".
                CbasTracker.trackSimple(index == 0? "confirms" : "other");
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Text and indicator colors are resolved through ThemeResourceManager, like the background
        // in initView, so they follow the current theme.
        mTab.setTextSelectColor(getColor(com.alrivia.business.R.color.lh_color_title_rank2));
        mTab.setTextUnselectColor(getColor(com.alrivia.business.R.color.lh_color_assist_99A1AD));
        mTab.setIndicatorColor(getColor(com.alrivia.business.R.color.lh_red));
    }

    private void initView() {
        setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(),
                com.alrivia.business.R.color.lh_color_bg_white));
        mTab = findViewById(R.id.inquire_tab);
        mVp = findViewById(R.id.inquire_vp);

        // inflateAllPagers runs before initTab, so the adapter and its pages exist by the time a
        // tab selection moves the pager.
        inflateAllPagers();
        initTab();
    }

    @Override
    public void parseRuntimeParam(EQParam eqParam) {

    }

    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {

        return false;
    }

    @Override
    public boolean getBottomVisiable() {
        return false;
    }

    @Override
    public TitleStruct getTitleStruct() {
        // The title bar text comes from the user_documation string resource.
        return TitleBarFactory.create(getResources().getString(R.string.user_documation));
    }

    @Override
    public void onRemove() {
    }

    @Override
    public void onComponentContainerBackground() {
    }

    @Override
    public void onComponentContainerForeground() {
    }

    public int OnNotifyProcess(String str) {
        return 0;
    }

    /**
     * Entry point of all setup; the constructors initialise nothing, so mTab and mVp stay null
     * until the host calls this.
     */
    @Override
    public void onPageFinishInflate() {
        initView();
    }

    @Override
    public void onActivity() {

    }

    @Override
    public void onForeground() {

    }

    @Override
    public void onBackground() {

    }

    @Override
    public void lock() {

    }

    @Override
    public void unlock() {

    }

    @Override
    public void onComponentContainerRemove() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the tab highlight on the page reached by a swipe or by setCurrentItem.
        mTab.setCurrentTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Serves the cached views from mPagerList instead of creating new pages, so each page keeps
     * its content when it scrolls out and back.
     */
    public class TabAdapter extends PagerAdapter {
        private TabAdapter() {
        }

        @Override
        public int getCount() {
            return mPagerList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // instantiateItem returns the page view itself, so an identity check matches a view to
            // its key.
            return view == o;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Only detaches the view; it stays in mPagerList and is added again by a later
            // instantiateItem.
            container.removeView(mPagerList.get(position));
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes mTitleList, which initTab fills in the same order as mPagerList.
            return mTitleList.get(position);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(mPagerList.get(position));

            return mPagerList.get(position);
        }

    }

}
