/*
 * Backs a view pager with a list of fragments and a matching list of titles, one of each per page.
 * instantiateItem adds a page's fragment to the pager container on its first visit and shows it,
 * and destroyItem hides that fragment rather than removing it, so pages stay attached as the user
 * swipes. The constructor passes null to the superclass, so fragmentManager, fragments and titles
 * must all be set before the pager first asks for a page.
 */
package com.ellevik.stockscreener.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class BaseTabAdapter extends FragmentStatePagerAdapter {

    public FragmentManager fragmentManager;

    public List<Fragment> fragments;

    public List<String> titles;

    protected BaseTabAdapter() {
        super(null);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }


    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = fragments.get(position);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // A fragment already added on an earlier visit is only shown again, not added a second
        // time.
        if (!fragment.isAdded()) {
            transaction.add(container.getId(), fragment);
        }
        transaction.show(fragment)
                .commit();
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Fragment fragment = fragments.get(position);
        fragmentManager.beginTransaction()
                .hide(fragment)
                .commit();
    }
}
