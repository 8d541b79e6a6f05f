/*
 * Gives the splash package its logger by forwarding to Ads.logger(), and cannot be instantiated
 * because its private constructor throws.
 */
package com.evtanix.plat.ad.splash;

import androidx.annotation.NonNull;

import com.evtanix.plat.ad.Ads;

import unnamed.Logger18;

/**
 * Tools to manage splash ad.
 */
abstract class Splashes {

    private Splashes() {
        throw new UnsupportedOperationException("Cannot instance Basics.");
    }

    public static @NonNull
    Logger18 logger() {
        return Ads.logger();
    }

}
