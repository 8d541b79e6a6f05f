/*
 * Trims an ad list to the space's capacity while letting ads flagged isBreakCapacity past that
 * limit, with a hard ceiling of MAX_CAPACITY.
 */
package com.evtanix.plat.ad.collection;

import androidx.annotation.NonNull;

import com.evtanix.plat.ad.idea.RegularAdvertisement;
import com.evtanix.plat.ad.util.Filter;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告空间容量过滤器
 *
 */
final class SpaceFilter implements Filter<List<RegularAdvertisement>> {

    private static final int MAX_CAPACITY = 8; // 最大广告容量

    private final int mCapacity;

    public SpaceFilter(int capacity) {
        mCapacity = capacity;
    }

    @NonNull
    @Override
    public List<RegularAdvertisement> filter(@NonNull List<RegularAdvertisement> input) {
        int size = input.size();
        // A list within capacity is returned as the same instance. A negative capacity would make
        // subList below throw.
        if (size <= mCapacity) return input;
        // Example: capacity 3, six ads, only the fifth flagged. The output holds the first three
        // plus the fifth, four in total, and the final cut to 8 keeps all four. With capacity 0,
        // only flagged ads survive.
        List<RegularAdvertisement> out = new ArrayList<>(input.subList(0, mCapacity));
        for (int i = mCapacity; i < size; i++) {
            RegularAdvertisement a = input.get(i);
            if (a.isBreakCapacity()) {
                out.add(a);
            }
        }
        return out.subList(0, Math.min(out.size(), MAX_CAPACITY));
    }
}
