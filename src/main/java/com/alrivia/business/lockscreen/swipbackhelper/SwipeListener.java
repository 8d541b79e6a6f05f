/*
 * Callback contract for a swipe-back gesture: edge touch, scroll progress, and closing.
 */
package com.alrivia.business.lockscreen.swipbackhelper;

public interface SwipeListener {

    void onEdgeTouch();

    void onScroll(float percentage, int px);

    void onScrollToClose();
}
