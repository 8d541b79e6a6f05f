/*
 * Supplies two ViewPager pages: the position view at index 0 and today's orders view after it.
 * Each page is inflated on demand and given the account, and the position page also gets the view
 * model. The adapter keeps the last inflated instance of each page so callers can reach them for
 * theme updates, view model changes and teardown.
 */
package com.alrivia.business.common.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.alrivia.business.common.components.LhPositionView;
import com.alrivia.business.common.components.TodayOrderView;
import com.alrivia.business.pages.trade.lhTransaction.LhTransactionViewModel;
import com.ellevik.stockscreener.R;
import com.landevex.entities.BaseUserAccount;

public class TabPagerAdapter extends PagerAdapter {

    private static final int PAGE_SIZE = 2;
    @NonNull
    private final LayoutInflater mLayoutInflater;
    private LhPositionView positionView;
    private TodayOrderView todayOrderView;
    private BaseUserAccount userAccount;
    private LhTransactionViewModel viewModel;

    public TabPagerAdapter(@NonNull LayoutInflater inflater, BaseUserAccount account, LhTransactionViewModel viewModel) {
        mLayoutInflater = inflater;
        userAccount = account;
        this.viewModel = viewModel;
    }

    @Override
    public int getCount() {
        return PAGE_SIZE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the inflated view itself as the page key, so an identity
        // comparison is enough.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The view is only detached from the container; the positionView and todayOrderView fields
        // still reference it.
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = null;
        // Any position other than 0 is treated as the orders page. The root of each layout is cast
        // to its component class, so that root must be of that class.
        if (position == 0) {
            view = mLayoutInflater.inflate(R.layout.lh_component_my_position, container, false);
            positionView = (LhPositionView) view;
            positionView.setViewModel(viewModel);
            positionView.setUserAccount(userAccount);
        } else {
            view = mLayoutInflater.inflate(R.layout.component_today_order, container, false);
            todayOrderView = (TodayOrderView) view;
            todayOrderView.setUserAccount(userAccount);
        }
        container.addView(view);
        return view;
    }

    /**
     * Returns null until the pager has created the orders page, and again after destroyItems.
     */
    public TodayOrderView getTodayOrderView() {
        return todayOrderView;
    }

    /**
     * Only an existing position page is updated. The stored viewModel field is replaced too, so a
     * page inflated later receives this one.
     */
    public void setViewModel(LhTransactionViewModel viewModel){
        this.viewModel = viewModel;
        if (positionView!=null)
        positionView.setViewModel(viewModel);
    }

    /**
     * Calls onRemove on the orders page and drops the reference to it. The position page is left
     * as it is.
     */
    public void destroyItems() {
        if (todayOrderView != null) {
            todayOrderView.onRemove();
            todayOrderView = null;
        }
    }

    /**
     * Forwards the theme refresh only to pages that have been created.
     */
    public void initTheme(){
        if (todayOrderView != null) {
            todayOrderView.initTheme();
        }
        if (positionView != null) {
            positionView.onThemeChanged();
        }
    }

}
