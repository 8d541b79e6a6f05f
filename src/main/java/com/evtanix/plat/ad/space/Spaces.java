/*
 * Keeps the most recently parsed list of ad spaces in a static field for lookup by key, and routes
 * logging to the shared Ads logger. SpacesAccession replaces the list after each successful parse;
 * until then getSpaces returns null.
 */
package com.evtanix.plat.ad.space;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtanix.plat.ad.Ads;

import java.util.List;

import unnamed.Logger18;

public abstract class Spaces {

    @Nullable
    private static List<AdSpace> sSpaces;
    @NonNull
    public static final ImageView.ScaleType[] SCALE_TYPES = new ImageView.ScaleType[]
            {ImageView.ScaleType.MATRIX, ImageView.ScaleType.FIT_XY, ImageView.ScaleType.FIT_START, ImageView.ScaleType.FIT_CENTER, ImageView.ScaleType.FIT_END, ImageView.ScaleType.CENTER, ImageView.ScaleType.CENTER_CROP, ImageView.ScaleType.CENTER_INSIDE};

    /**
     * Throws so that even reflective instantiation fails; the class offers only static members.
     */
    private Spaces() {
        throw new UnsupportedOperationException("Cannot instance Spaces.");
    }

    @Nullable
    public static AdSpace getSpace(@NonNull String key) {
        // No list yet and an empty list both yield null without streaming.
        if (sSpaces == null || sSpaces.isEmpty()) {
            return null;
        }

        AdSpace nullableMatchedSpace = null;
        // Takes the first space whose key equals the given one; later entries with the same key
        // are ignored.
        final var optMatchedSpace = sSpaces.stream()
                                           .filter(space -> space.getKey()
                                                                 .equals(key))
                                           .findFirst();
        if (optMatchedSpace.isPresent()) {
            nullableMatchedSpace = optMatchedSpace.get();
        }
        return nullableMatchedSpace;
    }

    @NonNull
    public static Logger18 logger() {
        return Ads.logger();
    }

    @Nullable
    public static List<AdSpace> getSpaces() {
        return sSpaces;
    }

    public static void setSpaces(@NonNull List<AdSpace> spaces) {
        sSpaces = spaces;
    }

}
