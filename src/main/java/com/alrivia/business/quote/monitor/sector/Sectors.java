/*
 * Static helpers for the sector screens: building a sector's icon address from its code, and
 * turning a resource id into its entry name for logging.
 */
package com.alrivia.business.quote.monitor.sector;

import android.content.Context;
import android.util.Log;

import androidx.annotation.AnyRes;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.alrivia.idea.Stock;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public abstract class Sectors {

    @NonNull
    private static final String TAG = "Sectors";

    private Sectors() {
        // Throwing here blocks instantiation even through reflection.
        throw new UnsupportedOperationException("No instance of " + getClass());
    }

    @NonNull
    public static String iconUrlOf(@NonNull final Stock sector) {
        return String.format("https://cdn.quotes.example/icon/stock/%s.png", sector.getCode());
    }

    @NonNull
    public static String resNameOf(@NonNull final Context context, @AnyRes final int resId) {
        try {
            // Any RuntimeException, such as an unknown id, is logged and answered with "unknown"
            // instead of propagating.
            return context.getResources().getResourceEntryName(resId);
        } catch (RuntimeException ex) {
            Log.w(TAG, ex);
            return "unknown";
        }
    }
}
