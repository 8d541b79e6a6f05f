/*
 * Serves ad pages to a ViewPager as a looping carousel. With more than one ad it reports 200
 * copies of the list so swiping seems endless, and it maps each page position back to an ad with a
 * modulo. Every page is a new ImageFragment for its ad. Because POSITION_NONE is returned for
 * every page, the pager rebuilds all pages after setAdvertisements.
 */
package com.evtanix.plat.ad.collection;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.evtanix.plat.ad.basic.ImageFragment;
import com.evtanix.plat.ad.idea.Advertisement;
import com.evtanix.plat.ad.idea.RegularAdvertisement;

import java.util.List;

final class PagerBannerAdapter extends FragmentStatePagerAdapter {

    /**
     * E.g. 3 ads give 600 pages; a single ad is not looped.
     */
    private static final int LOOPER_COUNT = 200;

    @NonNull
    private List<RegularAdvertisement> mAdvertisements = java.util.Collections.emptyList();

    public PagerBannerAdapter(@NonNull FragmentManager fragmentManager) {
        super(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount() {
        int itemCount = getItemCount();
        return itemCount > 1 ? itemCount * LOOPER_COUNT : itemCount;
    }

    public int getInfinitePosition(int position) {
        return getInfinitePosition(position, getCount() / 2);
    }

    @Override
    @NonNull
    public Fragment getItem(int position) {
        RegularAdvertisement advertisement = mAdvertisements.get(getItemPositionByInfinite(position));
        Advertisement ad = advertisement.getAdvertisement();
        return ImageFragment.builder()
                .advertisement(ad)
                .build();
    }

    public int getItemCount() {
        return mAdvertisements.size();
    }

    public int getItemPositionByInfinite(int position) {
        // max(..., 1) avoids division by zero when the list is empty; e.g. 3 ads at position 301
        // give item 1.
        return position % Math.max(getItemCount(), 1);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    public void setAdvertisements(@NonNull List<RegularAdvertisement> advertisements) {
        // An equal list leaves the adapter unchanged, so the pages are not rebuilt for the same
        // data.
        if (mAdvertisements.equals(advertisements)) {
            return;
        }
        mAdvertisements = java.util.Collections.unmodifiableList(advertisements);
        notifyDataSetChanged();
    }

    /**
     * Moves currentItem forward by whole cycles so it shows the same ad near the center. E.g. 3
     * ads make 600 pages with center 300, and currentItem 1 steps by 3 until 1 + p ≥ 299, which
     * returns 301, and 301 % 3 = 1.
     */
    public int getInfinitePosition(int currentItem, int centerPosition) {
        int itemCount = getItemCount();
        // Equal counts mean 0 or 1 ads, where nothing loops.
        if (itemCount == getCount()) {
            return currentItem;
        }

        // A center too close to either end falls back to the pager's midpoint through the
        // one-argument overload.
        if (centerPosition < itemCount || centerPosition > getCount() - itemCount) {
            return getInfinitePosition(currentItem);
        }

        if (currentItem == centerPosition) {
            return currentItem;
        }

        // Shift by whole cycles of items until just before the center position.
        int position = 0;
        while (currentItem + position + 1 < centerPosition) {
            position += itemCount;
        }
        return currentItem + position;
    }
}
