/*
 * Removes ads whose validity period is present but does not contain the current local date and
 * time. ofImmediate is the only factory and returns an anonymous subclass that checks against the
 * time of each call. Ads without a validity period always pass.
 */
package com.evtanix.plat.ad.collection;

import androidx.annotation.NonNull;

import com.evtanix.plat.ad.Ads;
import com.evtanix.plat.ad.idea.RegularAdvertisement;
import com.evtanix.plat.ad.util.Filter;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * 有效期过滤器
 *
 */

public abstract class ValidityFilter implements Filter<List<RegularAdvertisement>> {

    @NonNull private static final String TAG = "ValidityFilter";

    @NonNull
    public static ValidityFilter ofImmediate() {
        return new ValidityFilter() {
            @NonNull
            @Override
            public List<RegularAdvertisement> filter(@NonNull List<RegularAdvertisement> input) {
                // The time is read once per call, so every ad in the list is compared against the
                // same instant.
                LocalDateTime t = LocalDateTime.now();
                List<RegularAdvertisement> drops = new ArrayList<>();
                for (RegularAdvertisement a: input) {
                    if (a.isValidityPresent() && !a.getValidity().contains(t)) {
                        drops.add(a);
                    }
                }
                // When nothing is dropped, the input list itself is returned, with no copy made.
                if (drops.isEmpty()) return input;
                List<RegularAdvertisement> out = new ArrayList<>(input);
                Ads.logger().d(TAG, "Remove " + Ads.toString(drops) + " from " + input);
                // removeAll matches by equals, so any entry equal to a dropped ad is removed too,
                // including duplicates.
                out.removeAll(drops);
                return out;
            }
        };
    }
}
