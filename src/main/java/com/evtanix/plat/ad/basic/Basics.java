/*
 * Static holder that hands this package the shared ad logger; the private constructor throws, so
 * the class is never instantiated, not even by reflection.
 */
package com.evtanix.plat.ad.basic;

import androidx.annotation.NonNull;

import com.evtanix.plat.ad.Ads;

import unnamed.Logger18;

@SuppressWarnings("WeakerAccess")
abstract class Basics {

    private Basics() {
        throw new UnsupportedOperationException("Cannot instance Basics.");
    }

    @NonNull
    public static Logger18 logger() {
        return Ads.logger();
    }

}
