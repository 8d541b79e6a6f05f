/*
 * Callbacks for vertical and horizontal scroll deltas per side, plus idle flags for fling and
 * scroll states along each axis.
 */
package com.zenvivo.b2c.android.common_sideslipview.multisideslipview.listener;

public interface OnMultiSideSlipScrollListener {
    void onVerScroll(int side, int dy);

    void onHorScroll(int side, int dx);

    void onVerFlingStateChanged(boolean isIdle);

    void onHorFlingStateChanged(boolean isIdle);

    void onVerScrollStateChanged(boolean isIdle);

    void onHorScrollStateChanged(boolean isIdle);
}
