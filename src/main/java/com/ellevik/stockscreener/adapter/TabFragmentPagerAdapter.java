/*
 * Supplies a list of fragments and optional tab titles to a pager. getItem logs any missing or
 * null entry, tagged with the name from setPageName, and returns a new empty Fragment so the pager
 * still gets a page. getPageTitle returns an empty string when titles is null or too short for the
 * position.
 */
package com.ellevik.stockscreener.adapter;

import unnamed.Logger;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabFragmentPagerAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments;
    public String[] titles;
    public String pageName;

    public TabFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        // Only this constructor turns a null list into an empty one. The three-argument
        // constructor stores null as given, and getCount and getItem both check for null.
        this.fragments = fragmentList != null ? fragmentList : new ArrayList<>();
    }

    public TabFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        if(fragments == null || position >= fragments.size()){
            // The name set through setPageName, which stays null if never set, appears in the log
            // so failures from different pagers can be told apart.
            Logger.log("TabFragmentPagerAdapter", "getItem index error:"+position+" pageName:"+pageName);
            return new Fragment();
        }

        Fragment fragment = fragments.get(position);
        if(fragment != null) {
            return fragment;
        } else {
            Logger.log("TabFragmentPagerAdapter", "getItem error:"+position+" pageName:"+pageName);
        }
        return new Fragment();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles == null || position >= titles.length ? "" : titles[position];
    }

    /**
     * This returns the adapter itself so the call can be chained onto the constructor.
     */
    public TabFragmentPagerAdapter setPageName(String name) {
        this.pageName = name;
        return this;
    }
}
