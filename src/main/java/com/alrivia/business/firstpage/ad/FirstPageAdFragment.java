/*
 * Hosts a child ad fragment and shows or hides itself in the parent fragment manager according to
 * whether that child reports an ad present. The layout is passed to the constructor, the inflated
 * view is cached and reused until onDestroy, and onViewCreated wires the child's presence LiveData
 * to setVisible and its pager to the nested scroll host.
 */
package com.alrivia.business.firstpage.ad;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alrivia.business.ad.SimpleSpaceFragment;
import com.alrivia.discovery.component.NestedScrollableHost;
import com.ellevik.stockscreener.R;

import java.util.Objects;

import unnamed.EnvironmentUtil;
import unnamed.Logger18;

public class FirstPageAdFragment extends Fragment {

    @Nullable
    private View mView;

    public FirstPageAdFragment() {
        super(R.layout.commonent_first_page_advertisement);
    }

    private void setVisible(boolean visible) {
        FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
        if (visible) {
            transaction.show(this);
        } else {
            transaction.hide(this);
        }
        // Lets the show or hide go through even after state is saved, at the cost of that change
        // not being restored.
        transaction.commitAllowingStateLoss();
    }

    @Nullable
    @Override
    public View getView() {
        return mView;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates only once; later onCreateView calls return the same view until onDestroy clears
        // it.
        if (mView == null) {
            mView = super.onCreateView(inflater, container, savedInstanceState);
        }
        return mView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mView = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (EnvironmentUtil.isLogEnabled() && mView != null && mView.getVisibility() == View.VISIBLE) {
            Logger18.ofDefault().i("ScreenerQuoteBanner", "Ad banner is show");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        NestedScrollableHost nestedScrollableHost = view.findViewById(R.id.nested_scrollable_host);
        SimpleSpaceFragment adFragment = (SimpleSpaceFragment) getChildFragmentManager().findFragmentById(R.id.fragment_home_ad);
        // requireNonNull throws at once if the layout holds no fragment_home_ad child; both
        // observers use the view lifecycle, so they stop when the view is destroyed.
        Objects.requireNonNull(adFragment).getLivePresent().observe(getViewLifecycleOwner(), FirstPageAdFragment.this::setVisible);
        adFragment.getLiveViewPager().observe(getViewLifecycleOwner(), nestedScrollableHost::setChildView);
    }
}
