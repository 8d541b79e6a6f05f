/*
 * Callback for a tap on a head cell, receiving the SideSlipView, the tapped view and its column.
 */
package com.zenvivo.b2c.android.common_sideslipview.sideslipview.listener;

import android.view.View;

import com.zenvivo.b2c.android.common_sideslipview.sideslipview.SideSlipView;

public interface OnHeadColumnClickListener {
    void onHeadColumnClick(SideSlipView sideSlipView, View headColumnView, int column);
}
