/*
 * Non-instantiable holder of static helpers for this package; logger() forwards to the shared Ads
 * logger.
 */
package com.evtanix.plat.ad.repo;

import androidx.annotation.NonNull;

import com.evtanix.plat.ad.Ads;

import unnamed.Logger18;

abstract class Repositories {
    private Repositories() {
        throw new UnsupportedOperationException("Cannot instance Repositories.");
    }

    @NonNull
    public static Logger18 logger() {
        return Ads.logger();
    }
}
