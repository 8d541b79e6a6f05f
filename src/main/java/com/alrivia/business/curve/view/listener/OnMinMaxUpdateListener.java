/*
 * Single callback with no arguments, used purely as a change notification.
 */
package com.alrivia.business.curve.view.listener;

public interface OnMinMaxUpdateListener {
    // 修改MinMaxUImoudle里面数据后调用
    void updateMinMax();
}
