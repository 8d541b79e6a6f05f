package com.zenvivo.android.b2c.libandroid;

import android.content.Context;

import androidx.annotation.NonNull;

import com.zenvivo.android.b2c.libandroid.PopGuide.PopGuide;

/**
 * Entry to the user guides of this library: each method starts a guide of its kind, which the caller
 * then configures and shows.
 */
public final class UserGuide {

    private UserGuide() {
    }

    /** A pop-up tip with an arrow, pointing at a target view. */
    @NonNull
    public static PopGuide popGuide(@NonNull Context context) {
        return new PopGuide(context);
    }
}
