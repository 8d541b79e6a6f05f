/*
 * Callbacks for the start, progress and end of horizontal and vertical scrolls and flings;
 * horizontal ones receive the scrolling wrapper view, and onHorizontalScrollTo gets the new and
 * previous x offsets.
 */
package com.zenvivo.b2c.android.common_sideslipview.sideslipview.listener;

import android.view.View;

public interface OnScrollStateChangedListener {
    void onHorizontalScrollTo(View wrapperView, int nowX, int oldX);

    void onHorizontalFling(View wrapperView, int velocityX);

    void onStopHorizontalFling(View wrapperView);

    void onStartHorScroll(View wrapperView);

    void onStopHorScroll(View wrapperView);

    void onVerticalScroll(View wrapperView, int dy);

    void onStartVerticalScroll();

    void onStopVerticalScroll();

    void onStartVerticalFling();

    void onStopVerticalFling();
}
