/*
 * Callback for a scroll's start and end, and for each step with previous and current x values.
 */
package com.zenvivo.android.b2c.libandroid.listener;

public interface OnTableScrollListener {

    void onScrollStart();

    void onScrollEnd();

    void onScrolled(int previousX, int currentX);
}
