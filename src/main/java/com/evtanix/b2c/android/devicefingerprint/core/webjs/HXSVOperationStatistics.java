package com.evtanix.b2c.android.devicefingerprint.core.webjs;

/**
 * Holds the one listener for the result of the slider verification that is showing. A new
 * listener replaces the last one, and remove clears it when the dialog leaves the window.
 */
public final class HXSVOperationStatistics {

    public interface HXSVResultListener {
        void onSuccess();

        void onFailed();
    }

    private static volatile HXSVResultListener resultListener;

    private HXSVOperationStatistics() {
    }

    public static void addHXSVResultListener(HXSVResultListener listener) {
        resultListener = listener;
    }

    public static void removeHXSVResultListener() {
        resultListener = null;
    }
}
