/*
 * Pager adapter over a fixed array of fragments and titles. It remembers the page last made
 * primary. Bad or null slots are logged and replaced with a blank Fragment instead of failing.
 */
package com.ellevik.stockscreener.chart_old.base;

import unnamed.Logger;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class FragmentAdapter extends FragmentPagerAdapter {
    public Fragment[] mFragments;
    public String[] titles;
    /**
     * Stays -1 until setPrimaryItem is first called.
     */
    public int currentPosition = -1;

    public FragmentAdapter(FragmentManager fm, Fragment[] fragments, String[] titles) {
        super(fm);
        this.mFragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int i) {
        // Only indexes at or past the end are checked. A null array also falls through to the
        // blank fragment.
        if (null != mFragments && i < mFragments.length) {
            Fragment fragment = mFragments[i];
            if (null != fragment) {
                return fragment;
            }
            Logger.error("FragmentAdapter", "getItem error:" + i);
            return new Fragment();
        } else {
            Logger.error("FragmentAdapter", "getItem index error:" + i);
            return new Fragment();
        }
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        currentPosition = position;
    }

    @Override
    public int getCount() {
        return null != mFragments ? mFragments.length : 0;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Missing or short titles give an empty title.
        return null != titles && position < titles.length ? titles[position] : "";
    }

    public int getCurrentPosition() {
        return currentPosition;
    }
}
