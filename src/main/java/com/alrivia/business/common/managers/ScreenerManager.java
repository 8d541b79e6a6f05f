/*
 * Keeps a shared list of ScreenerCallback objects and calls refreshScreener on each one whenever
 * onRefreshScreener is invoked. Only getInstance is synchronized; the list is a plain ArrayList.
 */
package com.alrivia.business.common.managers;

import com.alrivia.business.common.callback.ScreenerCallback;

import java.util.ArrayList;
import java.util.List;

public class ScreenerManager {
    private static ScreenerManager mInstance;
    private List<ScreenerCallback> screenerCallbacks = new ArrayList<>();

    public static synchronized ScreenerManager getInstance() {
        if (mInstance == null) {
            mInstance = new ScreenerManager();
        }
        return mInstance;
    }

    public void onRefreshScreener() {
        // An empty list simply notifies nothing.
        if (screenerCallbacks != null && screenerCallbacks.size() > 0) {
            for (ScreenerCallback screenerCallback : screenerCallbacks) {
                screenerCallback.refreshScreener();
            }
        }
    }

    public void removeScreenerCallback(ScreenerCallback screenerCallback) {
        if (screenerCallbacks.contains(screenerCallback)) {
            screenerCallbacks.remove(screenerCallback);
        }
    }

    /**
     * A callback already present is not added again, so each one is refreshed once per broadcast.
     */
    public void setScreenerCallback(ScreenerCallback screenerCallback) {
        if (!screenerCallbacks.contains(screenerCallback)) {
            screenerCallbacks.add(screenerCallback);
        }
    }
}
