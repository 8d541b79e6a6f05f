/*
 * Serves a fixed list of child fragments to a ViewPager by position. The list given at
 * construction sets the order and count of pages, and the behaviour flag goes to the base adapter.
 */
package com.zenvivo.android.b2c.falcon.page;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class TabFragmentPagerAdapter extends FragmentPagerAdapter {
    @NonNull
    private List<Fragment> fragments;

    public TabFragmentPagerAdapter(@NonNull FragmentManager fm, int behavior, @NonNull List<Fragment> fragments) {
        super(fm, behavior);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
