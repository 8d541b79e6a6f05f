/*
 * Single-method callback; callers invoke refreshScreener with no arguments or result.
 */
package com.alrivia.business.common.callback;

public interface ScreenerCallback {
    void refreshScreener();
}
