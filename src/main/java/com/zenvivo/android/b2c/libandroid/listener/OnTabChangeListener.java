/*
 * Callback receiving bar and item indices, the selected view and its TabItemView, plus an
 * onlyShowView flag.
 */
package com.zenvivo.android.b2c.libandroid.listener;

import android.view.View;

import com.zenvivo.android.b2c.libandroid.view.TabItemView;

public interface OnTabChangeListener {

    void show(int barPos, int itemPos, View selectedView, TabItemView selectedTabView, boolean onlyShowView);
}
