/*
 * Callback that is handed a single int position.
 */
package com.zenvivo.b2c.android.common_sideslipview.multisideslipview.listener;

public interface OnAverOptPosChangedListener {
    void onPositionChanged(int position);
}
