/*
 * Holds no state; its factory ignores the given fragment and builds a new, unshared instance on
 * every call.
 */
package com.evtanix.plat.ad.basic;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

public final class AdvertisementViewModel extends ViewModel {

    @NonNull
    public static AdvertisementViewModel of(@NonNull Fragment fragment) {
        return new AdvertisementViewModel();
    }

}
