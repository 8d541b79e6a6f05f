/*
 * Callback interface with a single no-argument method, onTouchDown.
 */
package com.zenvivo.android.b2c.libandroid.listener;

public interface OnTouchListener {

    /**
     * 按下回调
     */
    void onTouchDown();

}
