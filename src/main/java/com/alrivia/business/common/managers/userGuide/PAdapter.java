/*
 * ViewPager2 adapter that turns parallel arrays into guide pages: the entries at each position of
 * titles, resIds and areGif, plus one shared image height, become a GuideFragment created on
 * demand. It can be hosted by a Fragment or an Activity, and the four-argument constructors pass a
 * height of 0, which leaves each page's layout height unchanged.
 */
package com.alrivia.business.common.managers.userGuide;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

class PAdapter extends FragmentStateAdapter {

    public String[] titles;
    public int[] resIds;
    public boolean[] areGif;
    public int imageHeight;

    public PAdapter(Fragment fragment, String[] titles, int[] resIds, boolean[] areGif) {
        this(fragment, titles, resIds, areGif, 0);
    }

    public PAdapter(Fragment fragment, String[] titles, int[] resIds, boolean[] areGif, int imageHeight) {
        super(fragment);
        // Titles and resIds must match in length, because getItemCount counts titles while
        // createFragment indexes both; for example, 3 titles with 2 ids throws here rather than
        // failing at page 3.
        if (titles == null || resIds == null || areGif == null || titles.length != resIds.length) {
            throw new IllegalArgumentException("Invalid params");
        }
        this.titles = titles;
        this.resIds = resIds;
        this.areGif = areGif;
        this.imageHeight = imageHeight;
    }

    public PAdapter(FragmentActivity fragmentActivity, String[] titles, int[] resIds, boolean[] areGif) {
        this(fragmentActivity, titles, resIds, areGif, 0);
    }

    public PAdapter(FragmentActivity fragmentActivity, String[] titles, int[] resIds, boolean[] areGif, int imageHeight) {
        super(fragmentActivity);
        if (titles == null || resIds == null || areGif == null || titles.length != resIds.length) {
            throw new IllegalArgumentException("Invalid params");
        }
        this.titles = titles;
        this.resIds = resIds;
        this.areGif = areGif;
        this.imageHeight = imageHeight;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return GuideFragment.newInstance(resIds[position], titles[position], areGif[position], imageHeight);
    }

    @Override
    public int getItemCount() {
        return titles != null ? titles.length : 0;
    }
}
