/*
 * Immutable pair of a regular advertisement and the fragment that will handle it. It is built only
 * through of(), and both values are fixed at construction. toString names the fragment first and
 * then the advertisement, for log output.
 */
package com.evtanix.plat.ad.collection;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.evtanix.plat.ad.idea.RegularAdvertisement;

/**
 * 待处理的广告和将处理它的 Fragment
 */

public final class PendingAdvertisement {

    @NonNull
    public static PendingAdvertisement of(
            @NonNull Fragment handler, @NonNull RegularAdvertisement advertisement
    ) {
        return new PendingAdvertisement(handler, advertisement);
    }

    @NonNull private final Fragment mFragment;
    @NonNull private final RegularAdvertisement mAdvertisement;

    private PendingAdvertisement(
            @NonNull Fragment fragment, @NonNull RegularAdvertisement advertisement
    ) {
        mFragment = fragment;
        mAdvertisement = advertisement;
    }

    @NonNull
    public RegularAdvertisement getAdvertisement() {
        return mAdvertisement;
    }

    @NonNull
    public Fragment getFragment() {
        return mFragment;
    }

    @Override
    public String toString() {
        return String.format("%1$s will handle advertisement: %2$s", mFragment, mAdvertisement);
    }
}
