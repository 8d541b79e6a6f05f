/*
 * Callback that receives a fixed view and a decorated view when sticky status changes.
 */
package com.zenvivo.android.b2c.libandroid;

import android.view.View;

public interface OnStickyStatusChangeListener {
    void onStickyChanged(View fixedView, View decoratedView);
}
