/*
 * Static helpers for stock display and logging: building an icon address from a stock code and
 * turning a resource id into its entry name.
 */
package com.alrivia.business.quote.monitor.stock;

import android.content.Context;
import android.util.Log;

import androidx.annotation.AnyRes;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.alrivia.idea.Stock;

/**
 * Utilities about {@link Stock}
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public abstract class Stocks {
    @NonNull
    private static final String TAG = "Stocks";

    /**
     * Throws so that no instance can be made, even through reflection; the class is also abstract.
     */
    private Stocks() {
        throw new UnsupportedOperationException("No instance of " + getClass());
    }

    @NonNull
    public static String iconUrlOf(@NonNull Stock stock) {
        return String.format("https://cdn.quotes.example/icon/stock/%s.png", stock.getCode());
    }

    /**
     * Falls back to "unknown" and logs a warning when the id has no resource entry, so the
     * navigation logging in StockMonitorFragment does not throw.
     */
    @NonNull
    public static String resNameOf(@NonNull Context context, @AnyRes int resId) {
        try {
            return context
                    .getResources()
                    .getResourceEntryName(resId);
        } catch (RuntimeException cause) { // catches NotFoundException
            Log.w(TAG, cause);
            return "unknown";
        }
    }
}
