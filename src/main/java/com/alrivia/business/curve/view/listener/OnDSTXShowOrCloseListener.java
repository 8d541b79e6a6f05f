/*
 * Single-method callback receiving a boolean visibility flag from the chart code.
 */
package com.alrivia.business.curve.view.listener;

public interface OnDSTXShowOrCloseListener {

    /**
     * 是否显示动态提醒
     */
    void showDSTX(boolean isShow);
}
